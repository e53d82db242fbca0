package watch.dial.model

import app.stream.writeShortLe
import com.caldatro.diywatchlib.core.Alignment
import com.caldatro.diywatchlib.core.IWrite
import java.io.DataOutput
import java.io.IOException

/** 表盘元素的布局信息 */
data class PositionInfo(
  /* x 坐标值 */
  var x: Short = 0,
  /* y 坐标值 */
  var y: Short = 0,
  /* 宽度 */
  var width: Short = 0,
  /* 高度 */
  var height: Short = 0,
  /* 对齐方式 */
  val alignment: Alignment,
): IWrite {
  /**
   * Six little-endian shorts make a fixed 12-byte block, including alignment and a zero pad.
   */
  @Throws(IOException::class)
  override fun write(dataOutput: DataOutput) {
    writeShortLe(dataOutput, this.x.toInt())
    writeShortLe(dataOutput, this.y.toInt())
    // Width and height may already have been replaced by the decoded bitmap's size.
    writeShortLe(dataOutput, this.width.toInt())
    writeShortLe(dataOutput, this.height.toInt())
    writeShortLe(dataOutput, this.alignment.value)
    // pad
    writeShortLe(dataOutput, 0)
  }
}
