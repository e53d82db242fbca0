package com.caldatro.alnovan.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * 手表菜单项
 */
data class WatchMenuItem(
    val index: Int, //位置
    @DrawableRes val iconResId: Int,//图标
    @StringRes val nameResId: Int //名字
) {
    //是否开启 true 开启，false 关闭
    var isOpen = false

    /**
     * Equality looks only at index, so two items at the same position are equal whatever their
     * icon, name or isOpen state.
     */
    override fun equals(other: Any?): Boolean {
        return index == (other as? WatchMenuItem)?.index
    }

    /**
     * Hashes only index, matching equals, so items that are equal by index hash the same.
     */
    override fun hashCode(): Int {
        return index
    }
}
