package com.caldatro.module_home.view.activity

import com.brarivia.lib_base.observer.ResultBuilder

/**
 * Handles the save result. Success does nothing further, and no failure handler is set here.
 */
class WomanHealthSettingActivitySaveWomanConfigClosure2 : (ResultBuilder<String>) -> Unit {
    override fun invoke(builder: ResultBuilder<String>) {
        // Nothing else is done once the config is saved
        builder.onSuccess = {
        }
    }
}
