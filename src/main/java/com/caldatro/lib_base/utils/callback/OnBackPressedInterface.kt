/*
 * Implemented by a host so a fragment can hand itself over as the current top fragment.
 */
package com.caldatro.lib_base.utils.callback

import me.yokeyword.fragmentation.SupportFragment

/**
 * 宿主Activity: 记录当前显示在最上面的Fragment, 返回键先交给它处理
 */
interface OnBackPressedInterface {
    fun setTopFragment(fragment: SupportFragment)
}
