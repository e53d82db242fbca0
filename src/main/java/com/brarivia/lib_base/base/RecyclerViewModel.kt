/*
 * Implements RecyclerViewBehavior by writing to LiveData fields that a UI observes. Each method
 * sets value, so LiveData requires the call on the main thread. The signal fields are only ever
 * set to true. LiveData notifies observers on every set, even when the value repeats.
 */
package com.brarivia.lib_base.base

import android.app.Application
import androidx.lifecycle.MutableLiveData

abstract class RecyclerViewModel(application: Application) : StatusLayoutViewModel(application),
    RecyclerViewBehavior {
    var refreshData = MutableLiveData<Any?>()
    var loadMoreData = MutableLiveData<Any?>()
    var dataSetChanged = MutableLiveData<Boolean>()
    var pageBeanEvent = MutableLiveData<Any?>()
    var refreshRecyclerView = MutableLiveData<Boolean>()
    var refreshFinished = MutableLiveData<Boolean>()
    var loadMoreFinished = MutableLiveData<Boolean>()

    override fun showOnRefreshData(entity: Any) {
        refreshData.value = entity
    }

    override fun showOnLoadMoreData(list: List<Any>) {
        loadMoreData.value = list
    }

    override fun notifyDataSetChanged() {
        dataSetChanged.value = true
    }

    override fun getPageBean(): Any {
        // This throws NullPointerException if pageBeanEvent was never given a value. Nothing in
        // this class assigns it.
        return pageBeanEvent.value!!
    }

    override fun toRefreshRecyclerView() {
        refreshRecyclerView.value = true
    }

    override fun finishRefreshing() {
        refreshFinished.value = true
    }

    override fun finishLoadMore() {
        loadMoreFinished.value = true
    }
}
