/*
 * Creates an ActivitySportDetailBinding from the root view of whatever activity is passed in. The
 * root view is looked up when invoke runs, not when this object is built.
 */
package com.caldatro.hayloufun.sport.ui.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.brarivia.hayloufun.databinding.ActivitySportDetailBinding

class SportDetailActivitySpecialInlinedViewBindingActivityDefaultClosure : (ComponentActivity) -> ViewBinding {

    override fun invoke(activity: ComponentActivity): ViewBinding {
        return ActivitySportDetailBinding.bind(findRootView(activity))
    }

}
