/*
 * Shows a fixed list of eight watch languages with a single tick mark, and lets the user move the
 * tick by tapping a row. The chosen position lives only in chooseIndex, which the adapter reads
 * every time it binds a row. A tap just updates that index and redraws the list, and the OK button
 * then opens the watch setup screen.
 */
package com.caldatro.module_watch.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.res4.LayoutIds
import app.res4.ViewIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.alnovan.bean.WatchLanguage
import com.caldatro.module_watch.databinding.ActivityLanguageSettingBinding
import com.brarivia.lib_base.ui.BaseActivity

class SetWatchLanguageActivity : BaseActivity(LayoutIds.activity_language_setting) {
    private val mBinding by viewBinding(ActivityLanguageSettingBinding::bind)
    private lateinit var mLanguageList: ArrayList<WatchLanguage>
    private lateinit var mAdapter: BaseQuickAdapter<WatchLanguage, BaseViewHolder>
    /**
     * Starts at 0, so the first entry in the list is ticked before any tap.
     */
    private var chooseIndex = 0

    override fun init() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mLanguageList = arrayListOf()
        mLanguageList.add(WatchLanguage().apply { name = "简体中文" })
        mLanguageList.add(WatchLanguage().apply { name = "English (EN)" })
        mLanguageList.add(WatchLanguage().apply { name = "한국인" })
        mLanguageList.add(WatchLanguage().apply { name = "Deutsch" })
        mLanguageList.add(WatchLanguage().apply { name = "日本语" })
        mLanguageList.add(WatchLanguage().apply { name = "italiano" })
        mLanguageList.add(WatchLanguage().apply { name = "Portugues" })
        mLanguageList.add(WatchLanguage().apply { name = "Española" })
        mAdapter =
            object : BaseQuickAdapter<WatchLanguage, BaseViewHolder>(LayoutIds.item_watch_language_setting,
                mLanguageList) {
                override fun convert(baseViewHolder: BaseViewHolder, watchLanguage: WatchLanguage) {
                    baseViewHolder.getView<TextView>(ViewIds.tv_name).text = watchLanguage.name
                    // Matches by name rather than by position, so two entries with the same name
                    // would both show the tick. INVISIBLE keeps the icon's space, so row layout
                    // does not shift when the tick moves.
                    if (mLanguageList[chooseIndex].name.equals(watchLanguage.name)) {
                        baseViewHolder.getView<ImageView>(ViewIds.iv_choose).visibility = View.VISIBLE
                    } else {
                        baseViewHolder.getView<ImageView>(ViewIds.iv_choose).visibility = View.INVISIBLE
                    }

                }
            }
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            chooseIndex = position
            // A full refresh rebinds every row, which clears the old tick and draws the new one.
            // For example, tapping row 3 sets chooseIndex to 3, and after rebinding only that
            // row's icon is visible.
            mAdapter.notifyDataSetChanged()
        }
        mBinding.btnOk.setOnClickListener {
            SettingUpWatchActivity.start(this)
        }
    }

    companion object {

        fun launch(context: Context) {
            context.startActivity(Intent(context, SetWatchLanguageActivity::class.java))
        }

    }
}
