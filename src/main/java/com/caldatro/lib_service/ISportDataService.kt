/*
 * ARouter provider contract to start, stop and refresh the local sport data service.
 */
package com.caldatro.lib_service

import com.alibaba.android.arouter.facade.template.IProvider

interface ISportDataService : IProvider {

    fun startSportDataService()

    fun stopSportDataService()

    fun updateLocalSportData()
}
