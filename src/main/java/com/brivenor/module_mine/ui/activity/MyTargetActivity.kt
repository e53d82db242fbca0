/*
 * Lets the user view and change four goals (daily steps, calories, training minutes and target
 * weight) and passes confirmed changes to TargetViewModel. On init it builds fixed option lists,
 * draws the current targets from UserInfoManager and MmkvStore without writing them back, and
 * finds the wheel index of each current target. Each row opens a picker that is built on the first
 * tap and reused after that. Confirming a picker runs its select callback, which applies the value
 * only while the device is available. A live user-info query and the connection-state flow keep
 * the value texts and the device-error banner current.
 */
package com.brivenor.module_mine.ui.activity

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.example.module_mine.R
import com.example.module_mine.databinding.MineActivityMyTargetBinding
import com.brivenor.module_mine.viewmodel.TargetViewModel
import com.caldatro.alnovan.ext.isDeviceAvailable
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import app.url.UrlConfig
import app.device.util.UnitConverter
import app.view.util.DistanceFormatter
import app.view.util.gone
import app.view.util.visible
import app.data.repo.DatabaseRepo
import app.common.MmkvStore
import app.toast.ToastHelper
import kotlinx.coroutines.launch

/**
 * Reachable through ARouter at this path. The layout goes to BleStateActivity, and mBinding binds
 * to the view inflated from it.
 */
@Route(path = "/Mine/MyTargetActivity")
class MyTargetActivity : BleStateActivity(R.layout.mine_activity_my_target) {

    private val mBinding by viewBinding(MineActivityMyTargetBinding::bind)

    internal val mViewModel by viewModels<TargetViewModel>()

    /**
     * This picker and the three below stay null until their row is first tapped. After that the
     * same instance is reused, so reopening it keeps the wheel where it was left.
     */
    private var stepOptions: OptionsPickerView<String>? = null

    private var calOptions: OptionsPickerView<String>? = null

    private var durationOptions: OptionsPickerView<String>? = null

    private var weightOptions: OptionsPickerView<String>? = null

    /**
     * These are wheel indexes into the lists below, filled by setSelectPostion. A target that is
     * not found in its list leaves its index at 0.
     */
    var stepPosition = 0

    var calPosition = 0

    var trainDurationPosition = 0

    var weightFirstPosition = 0

    var weightSecondPosition = 0

    /**
     * Filled once in initData. A picker's chosen index maps straight back into these lists, so
     * they must not change after the pickers are built.
     */
    var mStepList = arrayListOf<String>()

    var mCalList = arrayListOf<String>()

    var mDurationList = arrayListOf<String>()

    var mWeightIntegerList = arrayListOf<String>()

    /**
     * Tenths column for weight. setSelectPostion compares a stored decimal digit with each entry
     * times ten, so "0.5" gives 5.
     */
    var mWeightFloatList = arrayListOf("0","0.1","0.2","0.3","0.4","0.5","0.6","0.7","0.8","0.9")

    var mStepValue = ""

    var mCalValue = ""

    var mDurationValue = ""

    var mWeightValue = ""

    override fun init() {
        super.init()
        // Sets the banner once from the current state. The collector started in initData keeps it
        // updated afterwards.
        if (!isDeviceAvailable()){
            mBinding.includeBleError.visible()
        }else{
            mBinding.includeBleError.gone()
        }
        initView()
        initData()
        // Runs last. Once the user-info query delivers a row, its step, kcal and minute values
        // replace the texts that initData took from UserInfoManager.
        initObserver()
    }

    /**
     * 初始化页面
     */
    fun initView() {
        //是否显示体重
        val isShowWeight = intent.getBooleanExtra("showWeight",true)

        // A title passed by the caller replaces the default heading. With no extra, the string
        // resource is used.
        val title = intent.getStringExtra("title")
            ?: getString(R.string.mine_my_target)
        mBinding.titleBar.apply {
            setTitle(title, ITitleBarLayout.POSITION.LEFT)
            setRightIcon(R.drawable.mine_ic_vector_black_about)
            // The right icon opens the help page for these targets in WebViewActivity. mContext is
            // cast to Activity for that call.
            setOnRightClickListener {
                WebViewActivity.start(
                    mContext as Activity,
                    getString(R.string.mine_data_help),
                    UrlConfig.myTargetDataDesc
                )
            }
        }
        // Each row opens one picker. The setters write steps into thirdValueText, kcal into
        // firstValueText, minutes into secondValueText and weight into fourthValueText.
        mBinding.secondRowLayout.setOnClickListener {
            showStepTargetDialog()
        }
        mBinding.firstRowLayout.setOnClickListener {
            showCalTargetDialog()
        }
        mBinding.thirdRowLayout.setOnClickListener {
            showDurationTargetDialog()
        }
        mBinding.fourthRowLayout.setOnClickListener {
            showWeightTargetDialog()
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Collected in lifecycleScope, so the collector is cancelled with the activity. Every
        // connection-state emission re-checks the banner.
        lifecycleScope.launch {
            WatchDataHelper.connectStateObserver.collect {
                setBleErrorView(!isDeviceAvailable())
            }
        }
        mViewModel.updateWatchTarget(true)

        // Fixed ranges: 2000 to 20000 steps by 1000 gives 19 entries, 10 to 60 minutes by 5 gives
        // 11, 100 to 9000 kcal by 100 gives 90, and 20 to 120 gives 101 weight integers.
        for(i in 2000..20000 step 1000){
            mStepList.add("$i")
        }
        for(i in 10..60 step 5){
            mDurationList.add("$i")
        }
        for(i in 100..9000 step 100){
            mCalList.add("$i")
        }
        for(i in 20..120){
            // Each integer goes through formatIntValue, then Float, then Int. This way every entry
            // parses with toInt() when it is matched or picked.
            mWeightIntegerList.add("${DistanceFormatter.formatIntValue(i).toFloat().toInt()}")
        }

        // With isInit = true the stored values are only drawn. Nothing is sent to the view model
        // during setup.
        setStepValue(UserInfoManager.getInstance().getStepTarget(),true)

        setCalValue(UserInfoManager.getInstance().getKcalTargetOrDefault(),true)

        setTrainDurationValue(UserInfoManager.getInstance().getSportTimeTargetOrDefault(),true)

        // Weight falls back from the stored target_weight to the profile weight and then to 70.0f.
        // setSelectPostion repeats the same lookup.
        setWeightValue(MmkvStore.getFloat("target_weight",UserInfoManager.getInstance().getUserInfo()?.weight?.toFloat() ?: 70.0f),true)

        // Must come after the lists are filled, because it searches them.
        setSelectPostion()
    }

    private fun initObserver(){
        DatabaseRepo.getUserInfoLive().observe(this) {
            // A null or empty result leaves the texts from initData in place.
            if (it.isNullOrEmpty()) return@observe
            // Only the first row is read.
            val userInfoTable = it[0]
            mBinding.thirdValueText.text = "${userInfoTable.stepTarget}${getString(R.string.mine_unit_step)}"
            mBinding.firstValueText.text = "${userInfoTable.kcalTarget}${getString(R.string.mine_unit_kcal)}"
            mBinding.secondValueText.text = "${userInfoTable.sportTimeTarget}${getString(R.string.mine_unit_minute)}"
        }
    }

    /**
     * Gate for every picker callback. With no available device the user gets a toast and the
     * chosen value is dropped, even though confirm has already dismissed the picker.
     */
    private fun isSetTarget2Watch():Boolean{
        if (!isDeviceAvailable()){
            ToastHelper.showToast(getString(R.string.common_ble_state_error))
            return false
        }
        return true
    }

    /**
     * isInit separates drawing during setup from a change made by the user. Only a user change
     * calls the view model.
     */
    private fun setStepValue(value: Int,isInit:Boolean = false) {
        mBinding.thirdValueText.text = "$value${getString(R.string.mine_unit_step)}"
        if (!isInit){
            mViewModel.updateStepTarget(value)
        }
    }

    /**
     * Same pattern as setStepValue, for kcal.
     */
    fun setCalValue(value: Int,isInit:Boolean = false) {
        mBinding.firstValueText.text = "$value${getString(R.string.mine_unit_kcal)}"
        if (!isInit){
            mViewModel.updateKcalTarget(value)
        }
    }

    /**
     * Same pattern, for training minutes.
     */
    fun setTrainDurationValue(value: Int,isInit:Boolean = false) {
        mBinding.secondValueText.text = "$value${getString(R.string.mine_unit_minute)}"
        if (!isInit){
            mViewModel.updateSportTimeTarget(value)
        }
    }

    /**
     * The value is in kilograms by the time it gets here. No unit string is appended here;
     * formatFloatValue alone decides the text.
     */
    fun setWeightValue(value: Float,isInit:Boolean = false) {
        mBinding.fourthValueText.text = DistanceFormatter.formatFloatValue(value)
        if (!isInit){
            mViewModel.updateWeightTarget(value)
        }
    }

    /**
     * Finds the initial wheel indexes by linear search for an exact match. A target outside a list
     * or off its step, such as 2500 steps, finds nothing and keeps the earlier index.
     */
    private fun setSelectPostion(){
        val step = UserInfoManager.getInstance().getStepTarget()
        val cal = UserInfoManager.getInstance().getKcalTargetOrDefault()
        val minute = UserInfoManager.getInstance().getSportTimeTargetOrDefault()
        val weight = MmkvStore.getFloat("target_weight",UserInfoManager.getInstance().getUserInfo()?.weight?.toFloat() ?: 70.0f)

        for ((index,item) in mStepList.withIndex()){
            if (step == item.toInt()){
                stepPosition = index
                break
            }
        }

        for ((index,item) in mCalList.withIndex()){
            if (cal == item.toInt()){
                calPosition = index
                break
            }
        }

        for ((index,item) in mDurationList.withIndex()){
            if (minute == item.toInt()){
                trainDurationPosition = index
                break
            }
        }

        // A zero weight is read as 70.0. The Float text is split at the dot, so 65.5f gives
        // ["65","5"] and 70.0f gives ["70","0"].
        val weightStringList = (if (weight ==0f) 70.0f else weight).toString().split(".")

        for ((index,item) in mWeightIntegerList.withIndex()){
            // The integer part is compared as a number with each entry's numeric value.
            if (weightStringList[0].toInt() == item.toInt()){
                weightFirstPosition = index
                break
            }
        }

        // The decimal digits are compared with each entry times ten, so "5" matches "0.5" at index
        // 5. A two-digit part, such as "25" from 65.25f, matches nothing and keeps the earlier
        // index.
        if (weightStringList.size > 1){
            for ((index,item) in mWeightFloatList.withIndex()){
                if (weightStringList[1].toInt() == (item.toFloat()*10).toInt()){
                    weightSecondPosition = index
                    break
                }
            }
        }
    }

    override fun bleStateChange(isOpen: Boolean) {
        // The banner follows isDeviceAvailable(), not the isOpen flag.
        setBleErrorView(!isDeviceAvailable())
    }

    /**
     * With the default false, the banner is hidden.
     */
    internal fun setBleErrorView(isShowError:Boolean = false){
        if (isShowError){
            mBinding.includeBleError.visible()
        }else{
            mBinding.includeBleError.gone()
        }
    }

    /**
     * Builds the picker on the first tap and only shows it after that. setSelectOptions therefore
     * uses stepPosition as it stood at that first tap.
     */
    private fun showStepTargetDialog(){
        if (stepOptions != null){
            stepOptions?.apply {
                show()
            }
        }else{
            // The picker has three columns: an empty one, the step list and a one-item unit label.
            // The chosen step index therefore arrives as option2, and options1 is not read.
            stepOptions = OptionsPickerBuilder(this) { options1: Int, option2: Int, _: Int, _: View? ->
                if (isSetTarget2Watch()){
                    setStepValue(mStepList[option2].toInt())
                }
            }.setLayoutRes(
                R.layout.mine_target_setting_pickview
            ) { v: View ->
                val iv_cancel = v.findViewById<ImageView>(R.id.iv_cancel)!!
                val iv_confirm = v.findViewById<ImageView>(R.id.iv_confirm)!!
                val tv_title = v.findViewById<TextView>(R.id.tv_title)!!
                tv_title.text = getString(R.string.mine_target_step)
                iv_cancel.setOnClickListener {
                    stepOptions?.apply { dismiss() }
                }
                iv_confirm.setOnClickListener {
                    stepOptions?.apply {
                        dismiss()
                        // Confirm dismisses first. returnData then hands the current wheel
                        // positions to the select callback above.
                        returnData()
                    }
                }
            }.setOutSideCancelable(false)
                .setBgColor(getColor(R.color.transparent))
                .setDividerColor(getColor(R.color.transparent))
                .setSelectOptions(0, stepPosition, 0)
                .build<String>().apply {
                    // The empty first column keeps the values in the middle wheel. This matches
                    // the 0, stepPosition, 0 preselection.
                    setNPicker(
                        arrayListOf<String>(),
                        mStepList,
                        arrayListOf(getString(R.string.mine_unit_step))
                    )
                }
            // Shown right after it is built, so the first tap both creates and opens the picker.
            stepOptions?.apply {
                show()
            }
        }
    }

    /**
     * Same lazy build-and-reuse flow as the step picker, over mCalList with calPosition
     * preselected.
     */
    private fun showCalTargetDialog(){
        if (calOptions != null){
            calOptions?.apply {
                show()
            }
        }else{
            calOptions = OptionsPickerBuilder(this) { options1: Int, option2: Int, _: Int, _: View? ->
                if (isSetTarget2Watch()){
                    // option2 indexes mCalList, so index 9 gives 100 + 9 × 100 = 1000 kcal.
                    setCalValue(mCalList[option2].toInt())
                }
            }.setLayoutRes(
                R.layout.mine_target_setting_pickview
            ) { v: View ->
                val iv_cancel = v.findViewById<ImageView>(R.id.iv_cancel)!!
                val iv_confirm = v.findViewById<ImageView>(R.id.iv_confirm)!!
                val tv_title = v.findViewById<TextView>(R.id.tv_title)!!
                tv_title.text = getString(R.string.mine_target_cal)
                iv_cancel.setOnClickListener {
                    calOptions?.apply { dismiss() }
                }
                iv_confirm.setOnClickListener {
                    calOptions?.apply {
                        dismiss()
                        returnData()
                    }
                }
            }.setOutSideCancelable(false)
                .setBgColor(getColor(R.color.transparent))
                .setDividerColor(getColor(R.color.transparent))
                .setSelectOptions(0, calPosition, 0)
                .build<String>().apply {
                    setNPicker(
                        arrayListOf<String>(),
                        mCalList,
                        arrayListOf(getString(R.string.mine_unit_kcal))
                    )
                }
            calOptions?.apply {
                show()
            }
        }
    }

    /**
     * Same flow for training minutes, over mDurationList.
     */
    private fun showDurationTargetDialog(){
        if (durationOptions != null){
            durationOptions?.apply {
                show()
            }
        }else{
            durationOptions = OptionsPickerBuilder(this) { options1: Int, option2: Int, _: Int, _: View? ->
                if (isSetTarget2Watch()){
                    // Index 4 gives 10 + 4 × 5 = 30 minutes.
                    setTrainDurationValue(mDurationList[option2].toInt())
                }
            }.setLayoutRes(
                R.layout.mine_target_setting_pickview
            ) { v: View ->
                val iv_cancel = v.findViewById<ImageView>(R.id.iv_cancel)!!
                val iv_confirm = v.findViewById<ImageView>(R.id.iv_confirm)!!
                val tv_title = v.findViewById<TextView>(R.id.tv_title)!!
                tv_title.text = getString(R.string.mine_target_train_duration)
                iv_cancel.setOnClickListener {
                    durationOptions?.apply { dismiss() }
                }
                iv_confirm.setOnClickListener {
                    durationOptions?.apply {
                        dismiss()
                        returnData()
                    }
                }
            }.setOutSideCancelable(false)
                .setBgColor(getColor(R.color.transparent))
                .setDividerColor(getColor(R.color.transparent))
                .setSelectOptions(0, trainDurationPosition, 0)
                .build<String>().apply {
                    setNPicker(
                        arrayListOf<String>(),
                        mDurationList,
                        arrayListOf(getString(R.string.mine_unit_minute))
                    )
                }
            durationOptions?.apply {
                show()
            }
        }
    }

    /**
     * Unlike the other three pickers, both the first and second columns carry data: integers and
     * tenths. The third column shows the current weight unit.
     */
    private fun showWeightTargetDialog() {
        if (weightOptions != null) {
            weightOptions?.apply {
                show()
            }
        } else {
            // options1 picks the integer and option2 the tenth. If entry 45 reads "65", indexes 45
            // and 5 give 65 + 0.5 = 65.5.
            weightOptions = OptionsPickerBuilder(this) { options1: Int, option2: Int, _: Int, _: View? ->
                var weight = mWeightIntegerList[options1].toInt() + mWeightFloatList[option2].toFloat()
                // When the weight unit is pounds (anything but kg, none stored included), the chosen value is converted to kg
                // before it is shown or saved. This means setWeightValue always receives
                // kilograms.
                if ("unit_kg" != MmkvStore.getString("key_unit_weight")){
                    weight = UnitConverter.poundsToKg(weight)
                }
                if (isSetTarget2Watch() ){
                    setWeightValue(weight)
                }
            }.setLayoutRes(
                R.layout.mine_target_setting_pickview
            ) { v: View ->
                val iv_cancel = v.findViewById<ImageView>(R.id.iv_cancel)!!
                val iv_confirm = v.findViewById<ImageView>(R.id.iv_confirm)!!
                val tv_title = v.findViewById<TextView>(R.id.tv_title)!!
                tv_title.text = getString(R.string.mine_target_weight)
                iv_cancel.setOnClickListener {
                    weightOptions?.apply { dismiss() }
                }
                iv_confirm.setOnClickListener {
                    weightOptions?.apply {
                        dismiss()
                        returnData()
                    }
                }
            }.setOutSideCancelable(false)
                .setBgColor(getColor(R.color.transparent))
                .setDividerColor(getColor(R.color.transparent))
                .setSelectOptions(weightFirstPosition, weightSecondPosition, 0)
                .build<String>().apply {
                    // The preselection comes from weightFirstPosition and weightSecondPosition.
                    // setSelectPostion derived them from the stored target_weight value.
                    setNPicker(
                        mWeightIntegerList,
                        mWeightFloatList,
                        arrayListOf(UnitConverter.getWeightUnit())
                    )
                }
            weightOptions?.apply {
                show()
            }
        }
    }
}
