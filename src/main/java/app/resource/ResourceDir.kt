/*
 * Loads one element folder: its config.txt as a PropertyMap and the absolute paths of its
 * pictures. The paths are sorted by file name, so list positions match index lookups.
 */
package app.resource

import app.PropertyMap
import app.stream.isPic
import java.io.File
import java.util.Collections

class ResourceDir(resPath:String) {
    val config:PropertyMap
    val picPaths= mutableListOf<String>()
    private var dirName=""

    init {
        val parent= File(resPath)

        dirName=parent.name

        config = PropertyMap(File(parent,"config.txt"))
        val files = parent.listFiles { pathname, picName ->
            val child= File(pathname,picName)
            child.isPic()
        }

        val fileListTemp = files.toMutableList()
        Collections.sort(fileListTemp, FileNameComparator())
        for (cur in fileListTemp) {
            picPaths.add(cur.absolutePath)
        }
    }


}
