/*
 * Shows one symptom option per grid cell as a title and an icon, and picks how to load the item's
 * two icons from its isClick selection flag.
 */
package com.caldatro.module_home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.WomanSymptomBean
import app.image.ImageLoader2.loadImage
import app.image.ImageLoader2.loadWithSize

class WomanSymptomsItemAdapter(data: MutableList<WomanSymptomBean.Children>?) :
    BaseQuickAdapter<WomanSymptomBean.Children, BaseViewHolder>(
        R.layout.item_woman_symptoms,
        data
    ) {
    override fun convert(baseViewHolder: BaseViewHolder, bean: WomanSymptomBean.Children) {
        val tvTitle = baseViewHolder.getView<TextView>(R.id.tvTitle)
        val ivIcon = baseViewHolder.getView<ImageView>(R.id.ivLogo)
        tvTitle.text = bean.symptomName
        // Both branches load both icons into the same ImageView, with the rounded white drawable
        // passed to the sized load. A selected item loads symptomIcon first and then symptomIcon2,
        // and an unselected item uses the reverse order, so the two states swap which icon is
        // loaded last.
        if (bean.isClick) {
            loadImage(ivIcon, bean.symptomIcon)
            loadWithSize(
                ivIcon,
                bean.symptomIcon2,
                R.drawable.ll_conner16_white
            )
        } else {
            loadImage(ivIcon, bean.symptomIcon2)
            loadWithSize(
                ivIcon,
                bean.symptomIcon,
                R.drawable.ll_conner16_white
            )
        }
    }
}
