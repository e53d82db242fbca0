/*
 * Steps through path strings that are grouped, each group paired by position with one ready
 * command; the constructor rejects empty or mismatched lists. advance moves a 1-based counter and
 * sets groupIndex and itemIndex, which currentPath, currentCommand and nextPayload then read.
 */
package device.agps.progress

import unnamed.AGPSReadyCommond

class AGpsPathCursor(
    private val aGPSReadyCommandList: List<AGPSReadyCommond>,
    private val agpsPathList: List<List<String>>
) {

    var groupIndex: Int = 0
        private set
    var itemIndex: Int = 0
        private set
    private var consumedCount: Int = 0
    private var cachedTotal: Int = 0
    var isLast: Boolean = false

    init {
        if (aGPSReadyCommandList.size != agpsPathList.size || aGPSReadyCommandList.isEmpty()) {
            throw RuntimeException("数据不完整")
        }
    }

    fun hasMoreInGroup(): Boolean =
        agpsPathList[groupIndex].size > (itemIndex + 1)

    fun currentPath(): String =
        agpsPathList[groupIndex][itemIndex]

    fun currentCommand(): AGPSReadyCommond =
        aGPSReadyCommandList[groupIndex]


    fun nextPayload(): ByteArray? =
        if (hasNextGroup()) aGPSReadyCommandList[groupIndex + 1].commandBytes else null

    // 所有分组路径总数，首次计算后缓存
    val totalCount: Int
        get() {
            // A zero total is never cached, so if every group is empty the sum is recomputed on
            // each read.
            if (cachedTotal != 0) return cachedTotal
            var total = 0
            for (group in agpsPathList) {
                total += group.size
            }
            cachedTotal = total
            return total
        }

    val isExhausted: Boolean
        get() = consumedCount > totalCount

    fun hasNextGroup(): Boolean =
        aGPSReadyCommandList.size > (groupIndex + 1)

    // 移动到下一条路径并更新分组/条目下标，返回是否已全部遍历
    fun advance(): Boolean {
        // Once the counter has passed the total, further calls return true without counting again.
        if (isExhausted) return isExhausted

        var seen = 0
        consumedCount++

        for (g in agpsPathList.indices) {
            for (i in agpsPathList[g].indices) {
                seen++
                if (seen == consumedCount) {
                    groupIndex = g
                    itemIndex = i
                    // With group sizes [2, 1], calls one to three land on (0,0), (0,1) and (1,0),
                    // the third setting isLast; a fourth call finds no match and returns true.
                    isLast = (totalCount == seen)
                    return isExhausted
                }
            }
        }
        return isExhausted
    }

    companion object {}
}
