package com.caldatro.hayloufun.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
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
        @JvmStatic
        fun bind(view: View): HomeActivityBinding = HomeActivityBinding(
            view,
            view.findViewById(R.id.viewPager),
            view.findViewById(R.id.item1Layout),
            view.findViewById(R.id.item2Layout),
            view.findViewById(R.id.item3Layout),
            view.findViewById(R.id.imageView1),
            view.findViewById(R.id.imageView2),
            view.findViewById(R.id.imageView3),
            view.findViewById(R.id.textView1),
            view.findViewById(R.id.textView2),
            view.findViewById(R.id.textView3)
        )

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HomeActivityBinding =
            bind(inflater.inflate(R.layout.home_activity, parent, attachToParent))
    }
}
