/*
 * Contract for switching a screen between empty, content, loading, network-error and service-error
 * states.
 */
package com.brarivia.lib_base.base

interface StatusLayoutBehavior : BaseViewBehavior {
    fun showEmptyView()
    fun showContentView()
    fun showLoadingView()
    fun showNetworkErrorView()
    fun showServiceErrorView()
}
