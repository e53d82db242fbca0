/*
 * Default binding factory: findRootView locates the root view of the given activity's content,
 * which is bound as MineActivityPersonalInfoBinding and returned through the general ViewBinding
 * type.
 */
package com.brivenor.module_mine.ui.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

import by.kirich1409.viewbindingdelegate.internal.findRootView

import com.example.module_mine.databinding.MineActivityPersonalInfoBinding

class PersonalInfoActivitySpecialInlinedViewBindingActivityDefaultClosure : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding =
        MineActivityPersonalInfoBinding.bind(findRootView(activity))
}
