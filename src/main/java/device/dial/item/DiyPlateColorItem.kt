/*
 * Pairs two color resources with flags marking whether each is current.
 */
package device.dial.item

import androidx.annotation.ColorRes

data class DiyPlateColorItem(
    @ColorRes val colorUp: Int,
    @ColorRes val colordown: Int,
    var isUpCurColor: Boolean = false,
    var isDownCurColor: Boolean = false
)
