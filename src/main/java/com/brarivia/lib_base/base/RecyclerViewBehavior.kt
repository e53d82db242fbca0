/*
 * Contract for list screens: delivering refresh and load-more data, supplying a page object, and
 * signalling when refresh or load-more has finished.
 */
package com.brarivia.lib_base.base

interface RecyclerViewBehavior : BaseViewBehavior {
    fun showOnRefreshData(entity: Any)
    fun showOnLoadMoreData(list: List<Any>)
    fun getPageBean(): Any
    fun notifyDataSetChanged()
    fun toRefreshRecyclerView()
    fun finishRefreshing()
    fun finishLoadMore()
}
