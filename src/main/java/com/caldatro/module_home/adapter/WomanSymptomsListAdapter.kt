/*
 * Renders symptom groups, each as a title over a nested four-column grid of its options, and
 * applies the group's selection rule when an option is tapped. A tap edits the isClick flags on
 * the group's own children and refreshes the nested adapter. It then passes the whole group to
 * selectListener so the owner can read the new selection.
 */
package com.caldatro.module_home.adapter

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.WomanSymptomBean
import com.brarivia.lib_base.utils.getLogTag

class WomanSymptomsListAdapter(data: MutableList<WomanSymptomBean>?) :
    BaseQuickAdapter<WomanSymptomBean, BaseViewHolder>(R.layout.item_woman_symptoms_list, data) {

    /**
     * Called after every tap with the group whose flags just changed. When it is null, taps only
     * update the display.
     */
    var selectListener: ((WomanSymptomBean) -> Unit)? = null

    override fun convert(baseViewHolder: BaseViewHolder, bean: WomanSymptomBean) {
        val tvTitle = baseViewHolder.getView<TextView>(R.id.tvTitle)
        val recyclerView = baseViewHolder.getView<RecyclerView>(R.id.recyclerView)
        tvTitle.text = bean.symptomName
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        // toMutableList makes a new list that holds the same Children objects, so flag changes
        // made through bean.children show up in this adapter's rows.
        val adapter = WomanSymptomsItemAdapter(
            bean.children.toMutableList()
        )
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            
            if (bean.symptomCode.equals("symptom")) {
                bean.children[i].isClick = !bean.children[i].isClick
                adapter.notifyItemChanged(i)
            } else {
                if (bean.children[i].isClick){
                    bean.children[i].isClick = false
                }else {
                    
                    bean.children.forEach {
                        it.isClick = false
                    }
                    
                    bean.children[i].isClick = !bean.children[i].isClick
                }
                // A full refresh is needed here because clearing the flags can change any row, not
                // only the tapped one.
                adapter.notifyDataSetChanged()
            }
            LogUtil.i(this.getLogTag(), "bean111 ${bean.symptomCode}")

            selectListener?.invoke(bean)
        }
    }
}
