/*
 * Shows a full-screen dialog with two wheels, one for feet (1 to 8) and one for inches (0 to 11),
 * and reports the chosen height in decimal feet. onCreate inflates the layout, sizes the window
 * and wires the buttons, then calls initWheelView. initWheelView fills both lists and calls
 * setSelection to preselect the stored stature. Each wheel's listener writes its chosen label into
 * mFoot or mInch, which the confirm button turns into feet plus inches over twelve.
 */
package com.brivenor.module_mine.view

import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.contrarywind.listener.OnItemSelectedListener
import com.example.module_mine.databinding.MineImperialHeightPickviewBinding
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.lib_common.base.BaseDialog
import app.res.Layout
import app.res.Style
import app.device.util.UnitConverter
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import kotlin.math.floor

/**
 * description: 身高选择英制弹窗
 */
class HeightImperialDialog(context: Context,
                           private val isCancelableOnTouchOutside: Boolean = false,
                           val confirm: (Float) -> Unit)
    : BaseDialog(context, Style.CommonDialog) {

    lateinit var binding: MineImperialHeightPickviewBinding
    var mHeightList = arrayListOf<String>()
    var mInchHeightList = arrayListOf<String>()

    /**
     * Starting item of each wheel; setSelection changes them only when the stored height matches a
     * list entry, otherwise they stay 0.
     */
    var footHeightSelectPosition = 0
    var inchHeightSelectPosition = 0

    /**
     * These hold the labels of the current choices, not indexes, and the confirm button parses
     * them with toFloat.
     */
    var mFoot = "1"
    var mInch = "1"

    private fun setSelection() {
        //获取当前身高
        val userInfo = UserInfoManager.getInstance().getUserInfo()
        // With no user info or stature, 33 is passed to the conversion instead.
        val stature: Float = userInfo?.stature?.toFloat() ?: 33f
        val metersToFeet: Float = UnitConverter.cmToFeet(stature)
        // Whole feet come from the floor, and the remainder times 12 gives inches, e.g. 5.5 ft
        // gives foot 5 and 6 inches.
        var foot = floor(metersToFeet).toInt()

        //四舍五入
        val f = (metersToFeet - foot) * 12
        // Adding 0.5 before truncating rounds to the nearest inch, so 5.99 ft gives foot 5 and
        // inch 12, which is carried over to foot 6 and inch 0.
        var inch = (f + 0.5f).toInt()
        if (inch >= 12) {
            foot += 1
            inch -= 12
        }
        mFoot = foot.toString()
        mInch = inch.toString()

        // 未找到时保留原来的选中位置
        val footIndex = mHeightList.indexOfFirst { it.toInt() == foot }
        if (footIndex >= 0) {
            footHeightSelectPosition = footIndex
        }
        val inchIndex = mInchHeightList.indexOfFirst { it.toInt() == inch }
        if (inchIndex >= 0) {
            inchHeightSelectPosition = inchIndex
        }
    }

    fun initWheelView() {
        mHeightList.clear()
        mInchHeightList.clear()
        (1..8).forEach {
            mHeightList.add(it.toString())
        }
        (0..11).forEach {
            mInchHeightList.add(it.toString())
        }

        // This must run after both lists are filled, because it searches them for the stored
        // height.
        setSelection()

        binding.optionFoot.apply {
            setCyclic(false)
            currentItem = footHeightSelectPosition
            adapter = ArrayWheelAdapter(mHeightList)
            setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    mFoot = mHeightList[index]
                }
            })
        }
        binding.optionInch.apply {
            setCyclic(false)
            currentItem = inchHeightSelectPosition
            adapter = ArrayWheelAdapter(mInchHeightList)
            setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    mInch = mInchHeightList[index]
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, Layout.mine_imperial_height_pickview, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(isCancelableOnTouchOutside)
        window?.run {
            val lp = attributes
            // 设置宽高点
            lp.width = ScreenUtils.getScreenWidth()
            lp.height = ScreenUtils.getScreenHeight()
            //设置成最大的高度
            attributes = lp
        }

        binding.ivConfirm.setOnClickListener {
            dismiss()
            // Foot 5 and inch 6 give 5 + 6/12 = 5.5; the dialog is dismissed before the callback
            // runs.
            val height = mFoot.toFloat() + (mInch.toFloat() / 12)
            confirm.invoke(height)
        }

        binding.ivCancel.setOnClickListener {
            dismiss()
        }
        initWheelView()
    }
}
