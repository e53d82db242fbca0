/*
 * Shows the cached user's profile (nickname, birthday, age, sex, height, weight, avatar) and lets
 * each value be edited through a picker or dialog. On start, initView copies the user from
 * UserInfoManager into the userInfo field, wires row clicks, and initData builds the picker lists,
 * works out their preselected rows and renders every value. Each edit changes userInfo in place
 * and sends it through updateUserInfo to the view model, whose success results go to handler
 * objects built with this activity. saveUserInfo rebuilds userInfo from a UserInfoBean, stores it
 * globally and posts an update event. An avatar goes through permission, camera or gallery with
 * square crop, then upload.
 */
package com.brivenor.module_mine.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import app.common.MmkvStore
import app.common.core.util.GlideEngine
import app.device.util.CropOptionsProvider
import app.device.util.DistanceUtils
import app.device.util.UnitConverter
import app.image.ImageLoader2 as ImageLoader
import app.log.DateUtils
import app.log.LogWrapper
import app.toast.ToastHelper
import app.view.util.DistanceFormatter
import app.view.util.FloatParser
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.TimeUtils
import com.example.module_mine.R
import com.example.module_mine.databinding.MineActivityPersonalInfoBinding
import com.brivenor.module_mine.view.HeightImperialDialog
import com.brivenor.module_mine.view.MineEditDialog
import com.brivenor.module_mine.viewmodel.PersonInfoViewModel
import com.caldatro.alnovan.bean.UserInfo
import com.caldatro.alnovan.event.UserInfoUpdateEvent
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.alnovan.view.dialog.PermissionRequestDialog
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.bean.UserInfoBean
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tbruyelle.rxpermissions3.RxPermissions
import com.brarivia.lib_base.ui.BaseActivity
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PersonalInfoActivity : BaseActivity(R.layout.mine_activity_personal_info) {

    private val mBinding : MineActivityPersonalInfoBinding by viewBinding(MineActivityPersonalInfoBinding::bind)
    /**
     * Internal, as are userInfo, CAMERA and ALBUM, so the separately built handler objects can
     * reach them.
     */
    internal val mViewModel : PersonInfoViewModel by viewModels()

    /**
     * The in-memory profile every picker edits and every render reads; it is only assigned when a
     * cached user exists.
     */
    internal lateinit var userInfo : UserInfo
    /**
     * The three option lists are filled once by initData and read by index in the picker
     * callbacks, so their order decides what a selected index means.
     */
    var mSexList = arrayListOf<String>()
    var mCalList = arrayListOf<String>()
    var mHeightList = arrayListOf<String>()
    var nickName = ""
    /**
     * Preselected rows, worked out from userInfo by setSelectPostion; they take effect only when a
     * picker is first built.
     */
    var sexSelectPosition = 0
    var heightSelectPosition = 0
    var weightFirstPosition = 0
    var weightSecondPosition = 0
    var mWeightIntegerList = arrayListOf<String>()
    /**
     * Tenths column of the weight picker; index n stands for n/10, so index 3 adds 0.3.
     */
    var mWeightFloatList = arrayListOf("0","0.1","0.2","0.3","0.4","0.5","0.6","0.7","0.8","0.9")
    /**
     * The sex, height and weight pickers are built on first use and then reused; the birthday
     * picker is rebuilt on each open.
     */
    private var timePickerView : TimePickerView? = null
    private var sexOptions: OptionsPickerView<String>? = null
    private var heightOptions: OptionsPickerView<String>? = null
    private var weightOptions: OptionsPickerView<String>? = null

    override fun init() {
        // initView must run first: it assigns userInfo and fills the lists that initObserver's
        // handlers and the pickers depend on. The observers are registered even when initView
        // returns early.
        initView()
        initObserver()
    }

    private fun initObserver(){
        mViewModel.userInfoState.observeState(this){
            // Each of the three view-model states only gets a success handler here; other outcomes
            // are not handled in this activity.
            doOnSuccess(PersonalInfoActivityInitObserverClosure1x1(this@PersonalInfoActivity))
        }
        mViewModel.stringState.observeState(this){
            doOnSuccess(PersonalInfoActivityInitObserverClosure2x1(this@PersonalInfoActivity))
        }

        mViewModel.uploadResult.observeState(this){
            doOnSuccess(PersonalInfoActivityInitObserverClosure3x1(this@PersonalInfoActivity))

        }
    }

    private fun initView(){

        // With no cached user the method returns before any click listener or data is set up, so
        // userInfo stays unassigned and the screen stays empty.
        if (UserInfoManager.getInstance().getUserInfo() == null){
            return
        }
        // After the null check above, the fallback only applies if the manager returns null on
        // this second call.
        userInfo = UserInfoManager.getInstance().getUserInfo()
            ?: UserInfo()
        mBinding.titleBar.setTitle(getString(R.string.mine_personnal_info),ITitleBarLayout.POSITION.LEFT)

        mBinding.nicknameLayout.setOnClickListener {
            showEditNickNameDialog()
        }
        mBinding.birthdayLayout.setOnClickListener {
            showTimePicker()
        }
        mBinding.ageLayout.setOnClickListener {

        }
        mBinding.sexLayout.setOnClickListener {
            showSexDialog()
        }
        mBinding.heightLayout.setOnClickListener {
            // Metric units use the list picker over mHeightList; otherwise the separate imperial
            // dialog is shown, since mHeightList is only filled for metric.
            if (DistanceUtils.isKmUnit()){
                showHeightTargetDialog()
            }else{
                imperialHeightDialog.show()
            }

        }
        mBinding.weightLayout.setOnClickListener {
            showWeightTargetDialog()
        }
        mBinding.hobbyLayout.setOnClickListener {

        }
        mBinding.settingPhotoLayout.setOnClickListener {

            selectPhotoDialog.showDialog(supportFragmentManager)
        }

        initData()

    }

    /**
     * Type codes for requestPermission and showNoPermissionDialog: CAMERA asks for the camera
     * permission, any other value asks for storage, and only CAMERA or ALBUM opens a picker.
     */
    internal val  CAMERA = 1
    internal val  ALBUM = 2
    var filepath : String? = null
    /**
     * Shared by camera and gallery. Only the first result is used: its cropped path when it was
     * cropped, else its real path, and a blank path shows the error toast instead of uploading. An
     * empty result or a cancel does nothing.
     */
    private val onResultCallbackListener: OnResultCallbackListener<LocalMedia> = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: List<LocalMedia>) {
            if (result.isNotEmpty()) {
                filepath = result.first()?.let {
                    if (it.isCut) {
                        it.cutPath.toString()
                    } else {
                        it.realPath.toString()
                    }
                } ?: ""

                if (filepath.isNullOrEmpty()){
                    ToastHelper.showToast(getString(R.string.common_network_error))
                    return
                }
                // The non-null assertion holds because the blank check above has just returned on
                // null or empty.
                mViewModel.uploadFile(filepath!!)
            }
        }

        override fun onCancel() {

        }
    }

    @SuppressLint("CheckResult")
    internal fun saveUserInfo(userInfoBean : UserInfoBean) {
        val userInfo = UserInfo()
        userInfo.setAvatar(userInfoBean.avatar)
        userInfo.setAge(userInfoBean.age)
        userInfo.setBirth(userInfoBean.birth)
        userInfo.setWeight(userInfoBean.currentWeight)
        userInfo.setKcalTarget(userInfoBean.kcalTarget)
        userInfo.setNickName(userInfoBean.nickName)
        userInfo.setSex(userInfoBean.sex)
        userInfo.setSportTimeTarget(userInfoBean.sportTimeTarget)
        userInfo.setStature(userInfoBean.stature)
        userInfo.setStepTarget(userInfoBean.stepTarget)
        userInfo.setUserId(userInfoBean.bindId)
        userInfo.setCountryCode(userInfoBean.countryCode)
        userInfo.setCountryName(userInfoBean.countryName)

        this.userInfo = userInfo
        UserInfoManager.getInstance().setUserInfo(userInfo)
        EventBus.getDefault().post(UserInfoUpdateEvent())
    }

    private fun setPersonalPhoto(gender : Int){
        if (gender==1){
            // Gender 1 gets the boy placeholder and any other value the girl one. The avatar URL
            // is read from the global manager, not from the local userInfo.
            ImageLoader.loadWithSize(mBinding.photo,UserInfoManager.getInstance().getUserInfo()?.getAvatar(),R.drawable.common_photo_boy)
        }else{
            ImageLoader.loadWithSize(mBinding.photo,UserInfoManager.getInstance().getUserInfo()?.getAvatar(),R.drawable.common_photo_girl)
        }

    }

    /**
     * 显示生日选择dialog
     */
    private fun showTimePicker() {
        val selectedDate = Calendar.getInstance()
        // Birth is stored as epoch seconds in a string, so it is multiplied by 1000 to get
        // milliseconds for the initial selection.
        selectedDate.time = TimeUtils.getDate(FloatParser.parseLong(userInfo.getBirth()) * 1000, 0, 1)
        val startDate = Calendar.getInstance()
        // endDate is left at now, so future dates cannot be chosen.
        val endDate = Calendar.getInstance()
        // Calendar months are zero-based, so 1 here is February.
        startDate.set(1930, 1, 30)
        // On confirm, a date that fails checkAgeIsValid only shows a toast. Otherwise birth is
        // stored back as whole seconds, the age is recomputed, and the profile is sent to the view
        // model.
        timePickerView = TimePickerBuilder(this) { date, v ->
            timePickerView?.dismiss()
            // checkAgeIsValid moves its argument forward 18 years, so it gets this copy and date
            // itself stays untouched.
            val selectCalendar = Calendar.getInstance().apply { time = date }
            if (!checkAgeIsValid(selectCalendar)) {
                ToastHelper.showToast(getString(R.string.mine_not_support_minors))
            } else {
                userInfo.setBirth((date.time / 1000).toString())
                // The age is computed from the full birth date, the same way updateCurrentData
                // computes the shown age.
                val age = DateUtils.ageFromBirthday(date)
                userInfo.setAge(age)
                updateUserInfo()
            }
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.mine_time_pickview) { v ->
                val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)!!
                val ivSub = v.findViewById<ImageView>(R.id.iv_confirm)!!
                val tvTitle = v.findViewById<TextView>(R.id.tv_title)!!
                tvTitle.text = getString(R.string.mine_birthday)
                ivCancel.setOnClickListener {
                    timePickerView?.dismiss()
                }
                ivSub.setOnClickListener {
                    // returnData fires the builder callback, which dismisses the picker itself.
                    timePickerView?.returnData()
                }
            }
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "\u65f6", "\u5206", "\u79d2")
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .setDividerColor(getColor(R.color.transparent))
            .setBgColor(getColor(R.color.transparent))
            .build()
        timePickerView?.show()
    }

    /**
     * 显示性别选择dialog
     */
    private fun showSexDialog() {
        // A built picker is reused, so sexSelectPosition only matters on the first open.
        if (sexOptions != null) {
            if (sexOptions != null) {
                sexOptions!!.show()
            }
            return
        }
        sexOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
                userInfo.setSex((option2 + 1))
                updateUserInfo()
        }
            .setLayoutRes(R.layout.mine_short_pickview) { v ->
                val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)!!
                val ivSub = v.findViewById<ImageView>(R.id.iv_confirm)!!
                val tvTitle = v.findViewById<TextView>(R.id.tv_title)!!
                tvTitle.text = getString(R.string.mine_sex)
                ivCancel.setOnClickListener { v ->
                    if (sexOptions != null) {
                        sexOptions!!.dismiss()
                    }
                }
                ivSub.setOnClickListener { v ->
                    if (sexOptions != null) {
                        sexOptions!!.dismiss()
                        // The picker is dismissed before returnData runs the save callback; the
                        // height and weight pickers do the same.
                        sexOptions!!.returnData()
                    }
                }
            }
            .setOutSideCancelable(false)
            .setDividerColor(getColor(R.color.transparent))
            .setBgColor(getColor(R.color.transparent))
            .setSelectOptions(0,sexSelectPosition,0)
            .build<String>()
        sexOptions?.setNPicker(ArrayList(), mSexList,ArrayList())

        if (sexOptions != null) {
            sexOptions!!.show()
        }
    }

    private fun showHeightTargetDialog() {
        if (heightOptions != null) {
            if (heightOptions != null) {
                heightOptions!!.show()
            }
            return
        }
        heightOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
                userInfo.setStature(mHeightList[option2])
                updateUserInfo()
        }
            .setLayoutRes(R.layout.mine_target_setting_pickview) { v ->
                val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)!!
                val ivSub = v.findViewById<ImageView>(R.id.iv_confirm)!!
                val tvTitle = v.findViewById<TextView>(R.id.tv_title)!!
                tvTitle.text = getString(R.string.mine_height)
                ivCancel.setOnClickListener {
                    if (heightOptions != null) {
                        heightOptions!!.dismiss()
                    }
                }
                ivSub.setOnClickListener {
                    if (heightOptions != null) {
                        heightOptions!!.dismiss()
                        heightOptions!!.returnData()
                    }
                }
            }.setOutSideCancelable(false)
            .setDividerColor(getColor(R.color.transparent))
            .setBgColor(getColor(R.color.transparent))
            .setSelectOptions(0,heightSelectPosition,0)
            .build<String>()
        // The outer columns hold an empty list and a single unit label, so only the middle column
        // holds a real choice.
        heightOptions?.setNPicker(ArrayList(), mHeightList, arrayListOf(getString(R.string.common_unit_cm)))

        if (heightOptions != null) {
            heightOptions!!.show()
        }
    }

    /**
     * 显示体重目标选择dialog
     */
    private fun showWeightTargetDialog() {
        if (weightOptions != null) {
            if (weightOptions != null) {
                weightOptions!!.show()
            }
            return
        }
        weightOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
                var weight ="${mWeightIntegerList[options1].toInt().toFloat() + mWeightFloatList[option2].toFloat()}"
                userInfo.setWeight(weight)
                // the picker shows pounds in this unit; the stored weight is converted back
                if ("unit_kg"!=MmkvStore.getString("key_unit_weight")){
                    weight = UnitConverter.poundsToKg(weight.toFloat()).toString()
                    userInfo.setWeight(weight)
                }
                updateUserInfo()

        }
            .setLayoutRes(R.layout.mine_target_setting_pickview) { v ->
                val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)!!
                val ivSub = v.findViewById<ImageView>(R.id.iv_confirm)!!
                val tvTitle = v.findViewById<TextView>(R.id.tv_title)!!
                tvTitle.text = getString(R.string.mine_weight)
                ivCancel.setOnClickListener {
                    if (weightOptions != null) {
                        weightOptions!!.dismiss()
                    }
                }
                ivSub.setOnClickListener {
                    if (weightOptions != null) {
                        weightOptions!!.dismiss()
                        weightOptions!!.returnData()
                    }
                }
            }
            .setOutSideCancelable(false)
            .setDividerColor(getColor(R.color.transparent))
            .setBgColor(getColor(R.color.transparent))
            .setSelectOptions(weightFirstPosition,weightSecondPosition,0)
            .build<String>()
        // The unit label comes from UnitConverter, while the integer list was chosen in initData
        // from the stored unit key.
        weightOptions?.setNPicker(mWeightIntegerList, mWeightFloatList, arrayListOf(UnitConverter.getWeightUnit()))

        if (weightOptions != null) {
            weightOptions!!.show()
        }
    }

    /**
     * Built on first tap of the photo row; its two handler objects get the layout and this
     * activity.
     */
    private val selectPhotoDialog : BaseDialogFragment<CommonDialogSelectPhotoBinding> by lazy {
        BaseDialogFragment(
            R.layout.common_dialog_select_photo,
            true,
            PersonalInfoActivitySelectPhotoDialogClosure2x1,
            PersonalInfoActivitySelectPhotoDialogClosure2x2(this)
        )
    }

    private fun openCamera(){
        // The photo is written under the app cache directory and cropped to a 1:1 square before
        // the shared callback receives it.
        PictureSelector.create(this@PersonalInfoActivity).openCamera(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine())
            .setOutputCameraPath(File(cacheDir,"pic").absolutePath).withAspectRatio(1, 1).basicUCropConfig(CropOptionsProvider.create()).isEnableCrop(true).forResult(onResultCallbackListener)
    }

    private fun openAlbum(){
        // Same crop setup as openCamera, but picks an existing image from the gallery.
        PictureSelector.create(this@PersonalInfoActivity).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine()).selectionMode(1).isEnableCrop(true).withAspectRatio(1,1).basicUCropConfig(CropOptionsProvider.create()).forResult(onResultCallbackListener)

    }


    @SuppressLint("CheckResult")
    internal fun requestPermission(type : Int){
        val rxPermissions= RxPermissions(this@PersonalInfoActivity)
        var  permissions : Array<String>
        if (type==CAMERA){
            permissions = arrayOf(Manifest.permission.CAMERA)
        }else{
            permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        rxPermissions.request(*permissions).subscribe({
            if (it){
                if (type==CAMERA){
                    openCamera()
                }else if (type==ALBUM){
                    openAlbum()
                }
            }else{
                showNoPermissionDialog(type)
            }
        },{
            LogWrapper.logWarning("PersonalInfoActivity",it.message)
        })
    }

    /**
     * The message text depends on the type; confirming opens this app's system details page, where
     * the permission can be granted by hand.
     */
    private fun showNoPermissionDialog(type : Int){
        PermissionRequestDialog.Builder()
            .setTitleRes(R.string.common_get_permission)
            .setMessageRes(if (type == CAMERA) R.string.common_image_permission_content_1 else R.string.common_image_permission_content_2)
            .setListener(object : PermissionRequestDialog.OnPermissionClickListener {
                override fun onSubmit() {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", packageName, null))
                    // NEW_TASK is added to the settings intent before it starts.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
                override fun onCancel() {

                }
            }).build().show(supportFragmentManager)
    }

    /**
     * Besides showing the age, this writes it back into userInfo, so each render updates the
     * in-memory age without sending it.
     */
    private fun setAgeView(date: Date) {
        val age = DateUtils.ageFromBirthday(date)
        mBinding.ageValue.setText(age.toString())
        userInfo.setAge(age)
    }


    private val imperialHeightDialog by lazy {
        // Used instead of the height list picker when units are not metric; its result handler
        // gets this activity.
        HeightImperialDialog(this,false,PersonalInfoActivityImperialHeightDialogClosure2x1(this))
    }


    /**
     * Fills the lists before setSelectPostion and updateCurrentData, which both read them.
     */
    private fun  initData(){
        var  i = 30
        if (DistanceUtils.isKmUnit()){
            // Heights run from 30 to 272 cm inclusive, 243 rows, and are only built for metric
            // units.
            while (i <= 272){
                mHeightList.add(i.toString())
                i++
            }
        }
        // Kilograms run from 20 to 200 (181 rows); the other unit runs from 44 to 442 (399 rows).
        if ("unit_kg"==MmkvStore.getString("key_unit_weight")){
            i = 20
            while (i <= 200){
                mWeightIntegerList.add(i.toString())
                i++
            }
        }else{
            i = 44
            while (i <= 442){
                mWeightIntegerList.add(i.toString())
                i++
            }
        }
        mSexList.add(getString(R.string.mine_male))
        mSexList.add(getString(R.string.mine_female))
        setSelectPostion()
        updateCurrentData()
    }

    private fun setSelectPostion(){
        // Any sex other than 1 preselects the female row.
        if (userInfo.getSex()!=1){
            sexSelectPosition=1
        }
        if (DistanceUtils.isKmUnit()){
            for (i in 0 until mHeightList.size){
                // When no height matches, heightSelectPosition stays 0, the 30 cm row.
                if (userInfo.getStature().toInt()==mHeightList[i].toInt()){
                    heightSelectPosition = i
                    break
                }
            }
        }
        // The weight is rounded to one decimal and split at the dot, e.g. 72.46 becomes "72.5",
        // giving row 52 of the kilogram list (72 minus 20) and row 5 of the tenths list.
        val weight = DistanceFormatter.formatDecimal(DistanceFormatter.roundToOneDecimal(userInfo.getWeight().toFloat()))
        val weightList = weight.split(".")
        for (i in mWeightIntegerList.indices) {
            if (weightList[0] == mWeightIntegerList[i]) {
                weightFirstPosition = i
                break
            }
        }
        // When the formatted text has no decimal part, the tenths row stays at its current value,
        // 0 at first.
        if (weightList.size>1) {
            for (i in mWeightFloatList.indices) {
                if (weightList[1].toInt() == (mWeightFloatList[i].toFloat() * 10).toInt()) {
                    weightSecondPosition = i
                    break
                }
            }
        }
    }

    private fun getSexText(sex:Int):String{
       return if (sex==1){
           getString(R.string.mine_male)
       }else{
           getString(R.string.mine_female)
       }
    }

    // true when the selected date lies at least 18 years before today
    private fun checkAgeIsValid(selectCalendar: java.util.Calendar?): Boolean {
        if (selectCalendar == null) {
            return false
        }
        selectCalendar.add(java.util.Calendar.YEAR, 18)
        // clear() zeroes the time fields, so the comparison is against the start of today rather
        // than the current moment.
        val currentCalendar = java.util.Calendar.getInstance().apply { clear() }
        val now = java.util.Calendar.getInstance()
        currentCalendar.set(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH), now.get(java.util.Calendar.DATE))
        return !selectCalendar.after(currentCalendar)
    }


    /**
     * Renders every profile row from userInfo and also refreshes the age stored in it; the handler
     * objects can call it again.
     */
    internal fun updateCurrentData(){
        mBinding.nicknameValue.setText(userInfo.getNickName())
        mBinding.sexValue.setText(getSexText(userInfo.getSex()))
        mBinding.heightValue.setText(DistanceFormatter.formatHeight(FloatParser.parseFloat(userInfo.getStature())))
        // Weight is shown rounded to one decimal with the unit suffix from UnitConverter appended.
        mBinding.weightValue.setText(DistanceFormatter.formatDecimal(DistanceFormatter.roundToOneDecimal(FloatParser.parseFloat(userInfo.getWeight()))) + UnitConverter.getWeightUnit())
        // Birth seconds are converted to milliseconds and formatted with the pattern from the
        // mine_yyyyMMDD string resource.
        mBinding.birthdayValue.setText(TimeUtils.getString(FloatParser.parseLong(userInfo.getBirth()) * 1000, SimpleDateFormat(getString(R.string.mine_yyyyMMDD)), 0, 1000))
        val date = TimeUtils.getDate(FloatParser.parseLong(userInfo.getBirth()) * 1000, 0, 1)
        setAgeView(date)
        setPersonalPhoto(userInfo.getSex())
    }

    /**
     * 显示输入昵称Dialog
     */
    private fun showEditNickNameDialog() {
        // The positive button only sends a non-empty nickname; an empty field keeps the old one.
        MineEditDialog.Builder(this@PersonalInfoActivity)
            .setTitle(getString(R.string.mine_nickname))
            .setSinglePositiveButton(false)
            .setNegativeText(getString(R.string.common_cancel))
            .setPositiveText(getString(R.string.common_confirm))
            .setPositiveListener { view ->
                if (!TextUtils.isEmpty(nickName)) {
                    userInfo.setNickName(nickName)
                    mViewModel.updateUserInfo(userInfo)
                }
            }
            .setEditTextChangeListener(object : MineEditDialog.OnEditTextChangeListener {
                override fun onTextChanged(editTextView: EditText, content: String) {
                    // nickName is never reset when the dialog opens, so confirming without typing
                    // reuses the text from the previous edit.
                    nickName = content
                }
            })
            .build()?.show()
    }

    /**
     * The path the picker callbacks use after changing userInfo; the nickname dialog calls the
     * view model directly with the same object.
     */
    internal fun updateUserInfo(){
        mViewModel.updateUserInfo(userInfo)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
