/*
 * Stores received bind info on the activity, including null, and calls setAccountView only for a
 * non-null value.
 */
package com.brivenor.module_mine.ui.activity

import com.brivenor.module_mine.bean.ResponseBindInfo

class AccountAndSecurityActivityInitObserverClosure1x1(
    private val activity: AccountAndSecurityActivity
) : (ResponseBindInfo?) -> Unit {
    override fun invoke(bindInfo: ResponseBindInfo?) {
        activity.mBindInfo = bindInfo
        bindInfo?.let { activity.setAccountView(it) }
    }
}
