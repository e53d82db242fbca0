/*
 * ARouter provider contract that updates the user's step, calorie and sport-time targets, all
 * passed as strings.
 */
package com.caldatro.lib_service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface IUserInfo: IProvider {
    override fun init(context: Context)

    fun updateTargetUserInfo(stepTarget: String, kcalTarget: String, sportTimeTarget: String)
}
