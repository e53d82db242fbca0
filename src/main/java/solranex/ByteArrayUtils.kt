/*
 * Packs int arguments into a byte array, keeping each value's low eight bits.
 */
package solranex

/**
 * 字节数组
 */
object ByteArrayUtils {
    fun toBytes(vararg nums: Int): ByteArray {
        val array = ByteArray(nums.size)
        for (i in nums.indices) {
            array[i] = nums[i].toByte()
        }
        return array
    }
}
