/*
 * Writes the fixed header of a dial file in this order: the "dial" magic, four 0xFF bytes, screen
 * width and height, file size, flags, a zero byte, element count and twelve zero bytes. fileSize
 * and elementCount start at 0 and are written as they stand, so set them before calling write.
 */
package watch.dial.model

import app.stream.writeIntLe
import app.stream.writeShortLe
import com.caldatro.diywatchlib.core.IWrite
import java.io.DataOutput
import java.io.IOException

class DialFileHeader(
  // 最大宽度
  val screenWidth: Short,
  // 最大高度
  val screenHeight: Short,
): IWrite {
  // 文件大小
  var fileSize: Int = 0
  val magic = byteArrayOf('d'.code.toByte(), 'i'.code.toByte(), 'a'.code.toByte(), 'l'.code.toByte())
  val reserved = byteArrayOf(0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte())
  // 文件标志，默认 0
  var fileFlags: Byte = 0x00
  // 元素数量
  var elementCount: Short = 0
  val padding = ByteArray(12)

  @Throws(IOException::class)
  override fun write(dataOutput: DataOutput) {
    dataOutput.write(this.magic)
    dataOutput.write(this.reserved)
    dataOutput.writeShortLe(this.screenWidth.toInt())
    dataOutput.writeShortLe(this.screenHeight.toInt())
    dataOutput.writeIntLe(this.fileSize)
    dataOutput.writeByte(this.fileFlags.toInt() and 0xFF)
    // 保留字节，写 0
    dataOutput.writeByte(0)
    // Masking with 0xFFFF passes a negative Short on as its unsigned value, so -1 is written as
    // 65535.
    dataOutput.writeShortLe(this.elementCount.toInt() and 0xFFFF)
    dataOutput.write(this.padding)
  }
}
