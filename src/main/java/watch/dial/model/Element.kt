/*
 * Describes one dial element, which is written in two parts. write emits the element's fixed table
 * entry, and writeBitmaps emits each resource image's pixel data in list order. Loading an image
 * replaces positionInfo's width and height with that image's size, so after writeBitmaps the entry
 * carries the last image's size. dataSize and dataOffset are never computed here.
 */
package watch.dial.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import app.stream.writeIntLe
import com.caldatro.diywatchlib.core.ElementType
import com.caldatro.diywatchlib.core.IWrite
import com.caldatro.diywatchlib.core.IconType
import java.io.DataOutput
import java.io.IOException
import java.nio.ByteBuffer

/** 表盘元素 */
data class Element(
  /* 位置信息 */
  val positionInfo: PositionInfo,
  /* 随意赋值 */
  var atWill: UInt = 0u,
  /* 图标类型 */
  val iconType: IconType,
  /* 元素类型 */
  val elementType: ElementType,
  /* 该元素包含的资源路径列表 */
  val resPathList: List<String>,
): IWrite {
  /* 元素数据大小 */
  var dataSize: Int = 0
  /* 元素在文件中的偏移量 */
  var dataOffset: Int = 0
  /* 标志位 */
  var flags: Byte = 0x00
  /* 该元素的资源数（图片个数） */
  val resCount: UByte = resPathList.size.toUByte()

  private fun loadPixelBytes(output: DataOutput, path: String): ByteArray {
    val options = BitmapFactory.Options()
    options.inPreferredConfig = Bitmap.Config.RGB_565 // 设置RGB565格式
    val origin = BitmapFactory.decodeFile(path, options)
    // 用 bitmap 的宽高替换掉 PositionInfo 中的宽高信息
    val height = origin.height
    val width = origin.width
    this.positionInfo.height = height.toShort()
    this.positionInfo.width = width.toShort()
    // inPreferredConfig is only a preference, so the image is redrawn into a bitmap that is surely
    // RGB_565, at two bytes per pixel.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    val canvas = Canvas(bitmap)
    canvas.drawBitmap(origin, 0f, 0f, Paint())
    origin.recycle()
    // 转换成 ByteBuffer，转大端写入 byte array
    val buffer = ByteBuffer.allocate(bitmap.byteCount)
    bitmap.copyPixelsToBuffer(buffer)
    val bytes = buffer.array()
    // 每 2 字节逆序一次，转为大端序
    val end = bytes.size - 1
    // For an 8-byte buffer end is 7, so i runs 0, 2, 4 and 6, and the two bytes of every pixel are
    // swapped.
    for (i in 0..end - end % 2 step 2) {
      // 交换位置i和i+1的字节
      bytes[i] = bytes[i + 1].also { bytes[i + 1] = bytes[i] }
    }
    bitmap.recycle()
    return bytes
  }

  /**
   * 把所有的 bitmap 写入
   *
   * 返回写入的字节总长度
   */
  @Throws(IOException::class)
  fun writeBitmaps(dataOutput: DataOutput): UInt {
    // The total counts only pixel bytes; for example, two 10×10 RGB_565 images give 400.
    var sum = 0u
    this.resPathList.forEach { resPath ->
      val bytes = loadPixelBytes(dataOutput, resPath)
      dataOutput.write(bytes)
      sum += bytes.size.toUInt()
    }
    return sum
  }

  @Throws(IOException::class)
  override fun write(dataOutput: DataOutput) {
    dataOutput.writeIntLe(this.dataSize)
    dataOutput.writeIntLe(this.dataOffset)
    this.positionInfo.write(dataOutput)
    dataOutput.writeIntLe(this.atWill.toInt())
    // icon 类型
    dataOutput.writeByte(this.iconType.ordinal)
    // 本 element 的类型，可参考 ElementType
    dataOutput.writeByte(this.elementType.ordinal)
    dataOutput.writeByte(this.flags.toInt() and 0xFF)
    // 该元素的资源数（图片个数）
    dataOutput.writeByte(this.resCount.toInt())
  }
}
