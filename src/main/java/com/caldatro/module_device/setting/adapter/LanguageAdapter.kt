/*
 * Shows language names with a check mark on the tapped row, and opens SynLanguageFragment for the
 * tapped LanguageBean. selectedPosition starts at -1, so no row is checked before a tap. Each tap
 * stores the holder's layout position and rebinds all rows, which clears the old mark.
 */
package com.caldatro.module_device.setting.adapter

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.entity.LanguageBean
import com.caldatro.module_device.setting.fragment.SynLanguageFragment
import app.resources3.LayoutIds
import app.resources3.ViewIds

class LanguageAdapter(data: MutableList<LanguageBean>) : BaseQuickAdapter<LanguageBean, BaseViewHolder>(
        LayoutIds.device_item_language, data) {

    var selectedPosition = -1
    override fun convert(holder: BaseViewHolder, languageBean: LanguageBean) {
        holder.setText(ViewIds.tv_language_name, languageBean.langName)
        holder.getView<View>(ViewIds.root_view).setOnClickListener {
            selectedPosition = holder.layoutPosition
            notifyDataSetChanged()
            openLanguageFragment(languageBean)
        }
        holder.setVisible(ViewIds.iv_check, selectedPosition == holder.layoutPosition)
    }

    fun openLanguageFragment(languageBean: LanguageBean) {
        HostActivity.startFragmentWithArgs(
                context,
                SynLanguageFragment::class.java.canonicalName,
                bundle = Bundle().apply {
                    // The bean travels in the Bundle under the key "language"; putSerializable
                    // requires LanguageBean to implement Serializable.
                    putSerializable("language", languageBean)
                })
    }
}
