/*
 * Reacts to a delivered symptom list by reselecting the activity's current date and redrawing
 * every calendar cell, so the day cells are bound again.
 */
package com.caldatro.module_home.view.activity

import com.caldatro.module_home.bean.WomanSymptomSaveBean

class WomanHealthDetailsActivityInitClosure12x1(
    private val activity: WomanHealthDetailsActivity
) : (List<WomanSymptomSaveBean>) -> Unit {
    override operator fun invoke(list: List<WomanSymptomSaveBean>) {
        activity.selectDate(activity.selectedDate)
        activity.mBinding.calendarView.notifyCalendarChanged()
    }
}
