/*
 * Binds layout activity_start, whose binding holds only the root view. inflate inflates the layout
 * into the optional parent and hands the result to bind, which wraps it without looking up any
 * child views.
 */
package com.caldatro.hayloufun.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.nord.nhealth.R

/** View binding of layout activity_start (the splash screen, which binds no views). */
class ActivityStartBinding private constructor(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ActivityStartBinding = ActivityStartBinding(view)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityStartBinding =
            bind(inflater.inflate(R.layout.activity_start, parent, attachToParent))
    }
}
