/*
 * Binds SportActivitySportStartBinding to the root view that findRootView locates in the given
 * activity. The result is returned typed as a plain ViewBinding.
 */
package com.caldatro.hayloufun.sport.ui.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.brarivia.hayloufun.databinding.SportActivitySportStartBinding

class SportStartActivityBinder : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        return SportActivitySportStartBinding.bind(findRootView(activity))
    }

}
