/*
 * Each state is a separate Boolean LiveData, and every show call sets it to true on the main
 * thread. No call resets the other fields. Observers therefore react to which field fired, not to
 * the stored values.
 */
package com.brarivia.lib_base.base

import android.app.Application
import androidx.lifecycle.MutableLiveData

open class StatusLayoutViewModel(application: Application) : BaseViewModel(application),
    StatusLayoutBehavior {

    /**
     * This field only ever becomes true. Repeated calls still re-notify observers.
     */
    var contentView = MutableLiveData<Boolean>()
    var emptyView = MutableLiveData<Boolean>()
    var networkErrorView = MutableLiveData<Boolean>()
    var serviceErrorView = MutableLiveData<Boolean>()
    var loadingView = MutableLiveData<Boolean>()

    override fun showContentView() {
        contentView.value = true
    }

    override fun showEmptyView() {
        emptyView.value = true
    }

    override fun showNetworkErrorView() {
        networkErrorView.value = true
    }

    override fun showServiceErrorView() {
        serviceErrorView.value = true
    }

    override fun showLoadingView() {
        loadingView.value = true
    }

}
