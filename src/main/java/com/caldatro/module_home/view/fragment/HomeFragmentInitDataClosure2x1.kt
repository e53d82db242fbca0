/*
 * A suspend callback that takes two integers, ignores both and returns at once.
 */
package com.caldatro.module_home.view.fragment

/**
 * [HomeFragment.initData] 中接收两个整数的挂起 lambda，忽略参数，不做任何处理。
 */
class HomeFragmentInitDataClosure2x1 : suspend (Int, Int) -> Unit {

    override suspend fun invoke(first: Int, second: Int) {
    }
}
