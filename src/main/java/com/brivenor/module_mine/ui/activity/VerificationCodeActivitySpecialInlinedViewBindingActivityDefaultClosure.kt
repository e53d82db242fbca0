/*
 * Turns a ComponentActivity into its MineActivityVerificationCodeBinding by binding the root view
 * found for that activity, and returns it as a plain ViewBinding.
 */
package com.brivenor.module_mine.ui.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

import by.kirich1409.viewbindingdelegate.internal.findRootView

import com.example.module_mine.databinding.MineActivityVerificationCodeBinding

class VerificationCodeActivitySpecialInlinedViewBindingActivityDefaultClosure : Function1<ComponentActivity, ViewBinding> {

    override fun invoke(activity: ComponentActivity): ViewBinding =
        MineActivityVerificationCodeBinding.bind(findRootView(activity))
}
