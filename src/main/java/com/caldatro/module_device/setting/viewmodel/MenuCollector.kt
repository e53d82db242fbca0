/*
 * Collector for the watch-menu flow: each emitted MenuBean is posted to the view model's
 * watchMenu.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.protocol.data.bean.MenuBean
import kotlinx.coroutines.flow.FlowCollector

class MenuCollector(
    private val model: DeviceConfigViewModel
) : FlowCollector<MenuBean> {
    override suspend fun emit(value: MenuBean) {
        model.watchMenu.postValue(value)
    }
}
