/*
 * Holds an element's position, size and alignment and writes them as six writeShortLe fields, the
 * last of which is zero padding.
 */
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
  @Throws(IOException::class)
  override fun write(dataOutput: DataOutput) {
    dataOutput.writeShortLe(this.x.toInt())
    dataOutput.writeShortLe(this.y.toInt())
    // Element.loadPixelBytes overwrites width and height with the decoded image's size, so the
    // values written depend on whether images were loaded first.
    dataOutput.writeShortLe(this.width.toInt())
    dataOutput.writeShortLe(this.height.toInt())
    dataOutput.writeShortLe(this.alignment.value.toInt())
    // pad
    dataOutput.writeShortLe(0)
  }
}
