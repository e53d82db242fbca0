/*
 * Before each rebind, starts a delayed transition on the binding's root, so layout changes caused
 * by the new values animate: a slide from the top and a bounds change, run together.
 */
package com.caldatro.lib_common.base

import android.transition.ChangeBounds
import android.transition.Slide
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.ViewGroup

import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding

class BindingAdaptersBindAddOnRebindCallbackClosure : OnRebindCallback<ViewDataBinding?>() {
    override fun onPreBind(binding: ViewDataBinding?): Boolean {
        val transition = TransitionSet()
        transition.setOrdering(TransitionSet.ORDERING_TOGETHER)
        transition.addTransition(Slide(Gravity.TOP)).addTransition(ChangeBounds())
        // The binding must be non-null and its root a ViewGroup, otherwise the assertion or cast
        // throws.
        TransitionManager.beginDelayedTransition(binding!!.root as ViewGroup, transition)
        return super.onPreBind(binding)
    }
}
