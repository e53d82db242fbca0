/*
 * Function object that binds MineActivityMyTargetBinding to the root view found in the given
 * activity, returned as a plain ViewBinding.
 */
package com.brivenor.module_mine.ui.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.example.module_mine.databinding.MineActivityMyTargetBinding

class MyTargetBindingFactory : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        return MineActivityMyTargetBinding.bind(findRootView(activity))
    }
}
