/*
 * Writes an object's binary form to any DataOutput, such as RandomAccessFile.
 */
package com.caldatro.diywatchlib.core

import java.io.DataOutput

interface IWrite {
    fun write(diyFile: DataOutput)
}
