/*
 * Wraps block in a single-value flow so the activity's loading indicator shows before it runs and
 * is dismissed afterwards; any exception from block is logged and swallowed.
 */
package com.brarivia.lib_base.utils

import com.blankj.utilcode.util.LogUtils
import com.brarivia.lib_base.ui.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class BaseActivityKtxLaunchWithLoadingClosure(
    private val block: suspend () -> Unit,
    private val activity: BaseActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        flow<Unit> {
            block()
            emit(Unit) // 键入Unit类型
        }.catch {
            LogUtils.d(this.getLogTag(), "异常Caught exception $it")
        }.onStart {
            activity.showLoading()
        }.onCompletion {
            // Because catch sits upstream, this also runs after a logged failure or a
            // cancellation.
            activity.dismissLoading()
        }.collect()
    }
}
