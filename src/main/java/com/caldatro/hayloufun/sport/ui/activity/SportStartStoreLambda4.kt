/*
 * Each invocation returns the viewModelStore of the activity given to the constructor, read fresh
 * at that moment.
 */
package com.caldatro.hayloufun.sport.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SportStartStoreLambda4 : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

    constructor(activity: ComponentActivity) { this.activity = activity; }

    private val activity: ComponentActivity
}
