package app.stream

import java.io.File

/** Picture files of a dial resource folder, told apart by their extension. */
object PicFiles {

    private val extensions = setOf("png", "jpg", "jpeg", "bmp")

    @JvmStatic
    fun isPicture(file: File): Boolean = file.isFile && file.extension.lowercase() in extensions
}

fun File.isPic(): Boolean = PicFiles.isPicture(this)
