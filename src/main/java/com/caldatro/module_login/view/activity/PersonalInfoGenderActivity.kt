/*
 * Collects gender and birth date during sign-up, saves them, then moves on to the height step.
 * init loads a 1991-01-01 default into mBirth, selectCalendar and mAge, limits the picker's range,
 * and adds a listener that keeps those fields matched to the picker. Both buttons end in
 * updateUserInfo, which refuses anyone under 18 or sends sex, birth and age through
 * PersonalViewModel.
 */
package com.caldatro.module_login.view.activity

import android.content.Intent
import androidx.activity.viewModels
import app.resources4.LayoutIds
import app.resources4.StringIds
import app.toast.ToastHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.caldatro.alnovan.event.UserInfoUpdateEvent
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.module_login.databinding.LogActivityPersonalInfoGenderBinding
import com.caldatro.module_login.viewmodel.PersonalViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

@Route(path = "/login/PersonalInfoGenderActivity")
class PersonalInfoGenderActivity :
    BaseActivity(LayoutIds.log_activity_personal_info_gender) {
    private val mBinding by viewBinding(LogActivityPersonalInfoGenderBinding::bind)
    private val mViewModel: PersonalViewModel by viewModels()
    /**
     * Set only inside updateUserInfo: 1 when rdbBoy is checked, otherwise 2.
     */
    var mGender = 1
    /**
     * A plain year difference that ignores month and day, so a 2006-12-31 birth counts as 18 for
     * all of 2024.
     */
    var mAge = 18
    private var selectCalendar: Calendar? = null

    var mBirth: Long = 0
    private var selectYear: String? = ""

    override fun init() {
        mBirth = TimeUtils.string2Millis("1991-1-1", "yyyy-MM-dd").div(1000)
        selectCalendar = Calendar.getInstance().apply {
            set(1991, 0, 1)
        }
        mAge = Calendar.getInstance().get(Calendar.YEAR) - selectCalendar!!.get(Calendar.YEAR)
        mBinding.pickerView.updateDate(1991, 0, 1)
        mBinding.pickerView.textAlignment

        val minDate =
            Calendar.getInstance().apply {
                set(Calendar.YEAR, 1930)
                set(Calendar.MONTH, 0)
                set(Calendar.DAY_OF_MONTH, 1)
            }
        // Dates can be picked from 1930-01-01 up to now, never in the future.
        mBinding.pickerView.minDate = minDate.timeInMillis  // 最小时间
        mBinding.pickerView.maxDate = Calendar.getInstance().timeInMillis    // 最大时间


        mBinding.pickerView.init(1991, 0, 1) { view, year, monthOfYear, dayOfMonth ->
            mBirth = TimeUtils.string2Millis("$year-${monthOfYear + 1}-$dayOfMonth", "yyyy-MM-dd").div(1000)
            selectCalendar = Calendar.getInstance().apply {
                // clear() drops the time of day, so the age check compares whole dates.
                clear()
                set(year, monthOfYear, dayOfMonth)
            }
            mAge = Calendar.getInstance().get(Calendar.YEAR) - selectCalendar!!.get(Calendar.YEAR)
        }

        mBinding.tvContinue.setOnClickListener {
            selectCalendar?.let {
                // A clone is passed because checkAgeIsValid adds 18 years to the calendar it gets.
                val c = it.clone() as Calendar
                val isAdult = checkAgeIsValid(c)
                if (isAdult) {
                    updateUserInfo()
                } else {
                    ToastHelper.showToast(getString(StringIds.log_not_support_minors))
                }
            }
        }
        mBinding.tvSkip.setOnClickListener {
            updateUserInfo()
        }
    }

    /**
     * Adds 18 years to the given birth date and passes if that is not after today at midnight, so
     * a 2006-05-10 birth passes from 2024-05-10 on; null gives false.
     */
    private fun checkAgeIsValid(selectCalendar: Calendar?): Boolean {
        return selectCalendar?.run {
            add(Calendar.YEAR, 18)
            val c = Calendar.getInstance()
            c.clear()
            // Inside apply, get reads this fresh instance, so c becomes today's date with the time
            // cleared.
            Calendar.getInstance().apply {
                c.set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
            }
            return !after(c)
        } ?: false
    }

    fun updateUserInfo() {
        // Skip also runs this check, and here the full birth date decides.
        if (mAge < 18 || !checkAgeIsValid(selectCalendar?.clone() as Calendar?)) {//年龄不够18岁 重置为默认日期
            // A refusal only moves the picker back to the default; nothing is sent.
            mBinding.pickerView.updateDate(1991, 0, 1)
            return
        }
        //记录修改的性别
        mGender = if (mBinding.rdbBoy.isChecked) 1 else 2
        launchAndCollect(
            true,
            {
                mViewModel.updateProfile(
                    sex = mGender,
                    birth = mBirth, age = mAge
                )
            }) {
            onSuccess = {
                UserInfoManager.getInstance().getUserInfo()?.run {
                    sex = mGender
                    age = mAge
                    birth = mBirth.toString()
                }
                EventBus.getDefault().post(UserInfoUpdateEvent())
                startActivity(
                    Intent(
                        mContext, PersonalInfoHeightActivity::class.java
                    )
                )
            }
        }
    }

}
