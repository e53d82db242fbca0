/*
 * Walks a list of AGPS command groups and their file paths in order. Each command is paired by
 * index with one list of paths. moveNext steps a one-based position through every path across all
 * groups in sequence and updates the current group and item indexes. The caller then reads
 * getCurrentPath and getCurrentCommand, and getNextCommandBytes gives the following group's
 * command in advance. The constructor rejects mismatched or empty input.
 */
package solranex

import com.caldatro.alnovan.service.watch.youcy.AGPSReadyCommond

class AgpsCursor(
    aGPSReadyCommandList: List<AGPSReadyCommond>,
    agpsPathList: List<List<String>>
) {
    private val commands: List<AGPSReadyCommond> = aGPSReadyCommandList
    private val pathGroups: List<List<String>> = agpsPathList

    /**
     * 关联
     */
    private var groupIndex = 0
    /**
     * Both indexes start at 0, so before the first moveNext the cursor reports the first path.
     */
    private var itemIndex = 0

    /**
     * 数据
     */
    private var position = 0
    /**
     * This becomes true when moveNext lands on the final path overall.
     */
    var atLast = false
    private var totalCount = 0


    fun hasNextGroup(): Boolean {
        return commands.size > groupIndex + 1
    }

    fun hasNextInGroup(): Boolean {
        return pathGroups[groupIndex].size > itemIndex + 1
    }

    fun getCurrentPath(): String {
        return pathGroups[groupIndex][itemIndex]
    }

    fun getItemIndex(): Int {
        return itemIndex
    }

    fun getGroupIndex(): Int {
        return groupIndex
    }

    fun isFinished(): Boolean {
        // This is true only after moveNext has been called once more than the total path count.
        return position > getTotalCount()
    }


    /**
     * Each call rescans from the start to find the path at the new position, so it takes time in
     * proportion to that position. For groups of sizes [2, 1], calls 1 to 3 give (0,0), (0,1) and
     * (1,0), with atLast set on the third call. The fourth call returns true and leaves the
     * indexes unchanged. It returns whether the cursor is finished.
     */
    fun moveNext(): Boolean {
        if (isFinished()) {
            return isFinished()
        }
        position++
        var count = 0
        for (gi in pathGroups.indices) {
            for (ii in pathGroups[gi].indices) {
                count++
                if (count == position) {
                    groupIndex = gi
                    itemIndex = ii
                    atLast = getTotalCount() == count
                    return isFinished()
                }
            }
        }
        return isFinished()
    }

    fun getCurrentCommand(): AGPSReadyCommond {
        return commands[groupIndex]
    }

    fun getNextCommandBytes(): ByteArray? {
        if (hasNextGroup()) {
            // The command comes from the group after the current one, not the current group.
            return commands[groupIndex + 1].getCommand()
        }
        return null
    }

    init {
        // Commands and path groups must match one to one, and at least one group is required.
        if (commands.size != pathGroups.size || commands.isEmpty()) {
            throw RuntimeException("数据不完整")
        }
    }

    /**
     * 获取总数
     */
    fun getTotalCount(): Int {
        // The cached sum is reused. A total of 0 is not cached and is summed again on every call.
        if (totalCount != 0) {
            return totalCount
        }
        var size = 0
        for (group in pathGroups) {
            size += group.size
        }
        totalCount = size
        return size
    }

    companion object {}
}
