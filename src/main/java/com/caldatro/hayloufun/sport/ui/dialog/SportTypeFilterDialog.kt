/*
 * Shows a full-screen dialog anchored to the bottom of the screen that lists the sport main type
 * codes in a vertical list. Tapping a row marks it selected in the adapter, passes that row's
 * string to the OnTypeSelectLister given at construction, and closes the dialog. onCreate must set
 * the content layout before initView runs, because initView looks up its views in that layout.
 */
package com.caldatro.hayloufun.sport.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.caldatro.hayloufun.sport.adapter.SportTypeFilterAdapter
import com.caldatro.hayloufun.sport.adapter.itemdivider.BottomLastDecoration
import com.caldatro.hayloufun.sport.data.SportTypeData
import app.sport.res.R
import me.jessyan.autosize.utils.AutoSizeUtils

class SportTypeFilterDialog @JvmOverloads constructor(
    context: Context,
    var typeSelectLister: OnTypeSelectLister,
    themeResId: Int = R.style.SportNoBgDialog
) :
    Dialog(context, themeResId) {

    private lateinit var rv_dialog_sport_type: RecyclerView
    lateinit var mAdapter: SportTypeFilterAdapter


    private fun initView() {
        // The `!!` makes initView throw if the layout lacks either view id.
        findViewById<View>(R.id.iv_close)!!.setOnClickListener { dismiss() }
        rv_dialog_sport_type = findViewById<RecyclerView>(R.id.rv_dialog_sport_type)!!
        mAdapter = SportTypeFilterAdapter(SportTypeData.SPORT_MAIN_TYPE_CODES)
        rv_dialog_sport_type.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // 30 dp is converted to pixels for the current screen before BottomLastDecoration gets
            // it.
            addItemDecoration(
                BottomLastDecoration(
                    AutoSizeUtils.dp2px(context, 30.0f)
                )
            )
            adapter = mAdapter
        }
        // selectPosition is set before notifyDataSetChanged so that every row is rebound and can
        // reflect the new selection. The listener then gets the string at the tapped position, and
        // the dialog dismisses itself.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.selectPosition = position
            mAdapter.notifyDataSetChanged()
            typeSelectLister?.onTypeSelect(mAdapter.data[position])
            dismiss()
        }
    }

    /**
     * Receives the type code string of the tapped row.
     */
    interface OnTypeSelectLister {
        fun onTypeSelect(type: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sport_dialog_sport_filter_type)
        window?.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.BottomDialog_Animation)
            // Setting width and height to the screen size makes the window span the whole screen.
            attributes = attributes.apply {
                width = ScreenUtils.getScreenWidth()
                height = ScreenUtils.getScreenHeight()
            }
        }
        initView()
    }
}
