/*
 * Wires each row of the filter popup list. The adapter calls invoke with a row's binding, which
 * attaches a click handler to the row's text. The handler uses the row's key to open either the
 * settings screen or the help web page, then closes the popup.
 */
package com.caldatro.module_home.view.activity

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import app.url.UrlConfig
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.module_home.databinding.DailyManageFilterPopItemBinding

class FilterPopItemBinder(
    private val activity: WomanHealthDetailsActivity,
    private val window: PopupWindow
) : ((ViewDataBinding) -> Unit) {
    override fun invoke(it: ViewDataBinding) {
        bindItem(it)
    }

    private fun bindItem(it: ViewDataBinding) {
        (it as DailyManageFilterPopItemBinding).apply {
            // Copies the constructor fields into locals so the click lambda captures these values
            // directly.
            val activity = activity
            val window = window
            // The row's item is asserted non-null, so binding a row that has no item throws here.
            val param = this.item!!
            textView.setOnClickListener {
                onItemClick(param, activity, window, it)
            }
        }
    }

    private companion object {
        // "1" opens the settings screen, "2" opens the help page
        fun onItemClick(
            item: KeyValueParam,
            activity: WomanHealthDetailsActivity,
            pop: PopupWindow,
            view: View
        ) {
            if (item.key == "1") {
                activity.mWomanSettingActivity.launch(
                    Intent(
                        activity.mContext,
                        WomanHealthSettingActivity::class.java
                    )
                )
            } else if (item.key == "2") {
                WebViewActivity.start(
                    activity, "", UrlConfig.physiologicalPeriodHelp
                )
            }
            // This runs for any key, including keys that match neither branch, so every tap closes
            // the popup.
            pop.dismiss()
        }
    }

}
