/*
 * Binds layout home_activity to typed fields: the ViewPager, plus the container, icon and label of
 * each of three bottom tabs. inflate inflates the layout, attaching it to parent only when asked,
 * and then passes the root to bind.
 */
package com.caldatro.hayloufun.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.nord.nhealth.R

/** View binding of layout home_activity: the page pager and the three bottom tabs. */
class HomeActivityBinding private constructor(
    private val rootView: View,
    @JvmField val viewPager: ViewPager,
    @JvmField val item1Layout: View,
    @JvmField val item2Layout: View,
    @JvmField val item3Layout: View,
    @JvmField val imageView1: ImageView,
    @JvmField val imageView2: ImageView,
    @JvmField val imageView3: ImageView,
    @JvmField val textView1: TextView,
    @JvmField val textView2: TextView,
    @JvmField val textView3: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * bind looks up all ten ids under the given root with ViewCompat.requireViewById, which
         * throws when an id is absent. A layout missing any of them therefore fails here rather
         * than leaving a null field.
         */
        @JvmStatic
        fun bind(view: View): HomeActivityBinding = HomeActivityBinding(
            view,
            ViewCompat.requireViewById(view, R.id.viewPager),
            ViewCompat.requireViewById(view, R.id.item1Layout),
            ViewCompat.requireViewById(view, R.id.item2Layout),
            ViewCompat.requireViewById(view, R.id.item3Layout),
            ViewCompat.requireViewById(view, R.id.imageView1),
            ViewCompat.requireViewById(view, R.id.imageView2),
            ViewCompat.requireViewById(view, R.id.imageView3),
            ViewCompat.requireViewById(view, R.id.textView1),
            ViewCompat.requireViewById(view, R.id.textView2),
            ViewCompat.requireViewById(view, R.id.textView3)
        )

        /**
         * parent may be null; with a null parent nothing is attached, whatever attachToParent
         * says.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HomeActivityBinding =
            bind(inflater.inflate(R.layout.home_activity, parent, attachToParent))
    }
}
