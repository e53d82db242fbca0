package watch.dial.model

import com.caldatro.diywatchlib.core.DialType

/** 表盘生成用参数 */
data class DiyDialParam(
    val resPathBase: String,
    val geneBinPath: String,
    val dialId: Short,
    val faceType: Int,
    var dialType: DialType = DialType.LS_05S,
)
