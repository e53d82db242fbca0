/*
 * Writes dial elements to one binary file in this order: the header, a reserved 28-byte slot per
 * element, each element's bitmaps, then the slots again with their real sizes and offsets.
 * addElement keeps the header fields matched to the list, and save throws if no element was added.
 */
package com.caldatro.diywatchlib.core

import androidx.annotation.Keep
import watch.dial.model.Element
import watch.dial.model.DialFileHeader
import java.io.File
import java.io.RandomAccessFile

class DiyDialFile @Keep constructor(dialType: DialType, val path:String, dialId: Short) {
    var header = DialFileHeader(dialType.value, dialId)
    val elements = arrayListOf<Element>()

    var flags: Int = 0

    init {
        this.flags += 32
    }

    fun replaceElements(elementList: List<Element>) {
        elements.clear()
        elementList.forEach {
            addElement(it)
        }
    }

    fun addElement(element: Element) {
        elements.add(element)
        // Sets the bit at the element type's ordinal, so ordinal 12 gives 0x1000.
        header.fileSize = header.fileSize or (1 shl element.elementType.ordinal)
        // The count wraps above 255; three elements give 3 * 28 + 32 = 116 below.
        header.fileFlags = elements.size.toByte()
        // 32-byte header followed by a 28-byte entry per element
        header.elementCount = ((header.fileFlags.toInt() and 0xFF) * 28 + 32).toShort()
    }

    fun save() : Boolean {
        // "rw" mode does not truncate, so leftover bytes of an old file would otherwise remain.
        File(path).deleteRecursively()
        val diyFile = RandomAccessFile(path, "rw")
        try {
            writeHeader(diyFile)
            writeElements(diyFile)
        } finally {
            diyFile.close()
        }
        return true
    }

    fun writeElements(diyFile: RandomAccessFile) {
        if (elements.isEmpty()) throw RuntimeException("Element list is empty")
        // reserve the element table; it is filled in after the bitmaps are written
        for (element: Element in elements) {
            diyFile.write(ByteArray(28))
        }
        // Offsets are relative to the start of the bitmap data, so sizes 100 and 50 give offsets 0
        // and 100.
        var offset = 0u
        for (element: Element in elements) {
            val size = element.writeBitmaps(diyFile)
            element.dataSize = size.toInt()
            element.dataOffset = offset.toInt()
            offset += size
        }

        diyFile.seek(32)
        elements.forEach {
            it.write(diyFile)
        }
    }

    fun writeHeader(diyFile: RandomAccessFile) {
        header.write(diyFile)
        println("head end pointer = ${diyFile.filePointer}")
    }
}
