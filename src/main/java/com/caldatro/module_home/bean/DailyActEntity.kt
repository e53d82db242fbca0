/*
 * Pairs one step details list with a list of daily activity row entities.
 */
package com.caldatro.module_home.bean

import java.util.ArrayList

data class DailyActEntity(
    var stepDetailsList: StepDetailsBean.StepDetailsList,
    val itemData: ArrayList<DailyActMultipleEntity>

)
