/*
 * Emits one prediction map spanning 25 months, from 12 months before the current month to 12 after
 * it, both ends included; in March, for example, it runs from March of last year to March of next
 * year.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.module_home.bean.WomanHealthDateBean
import com.caldatro.module_home.manager.PredictionManger
import kotlinx.coroutines.flow.FlowCollector
import java.time.YearMonth

class WomanHealthViewModelUpdateAllCalendarClosure1x1 :
    suspend (FlowCollector<HashMap<String, WomanHealthDateBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HashMap<String, WomanHealthDateBean>>) {
        val startMonth = YearMonth.now().minusMonths(12)
        val endMonth = YearMonth.now().plusMonths(12)
        collector.emit(
            PredictionManger.getInstance()
                .getPredictionMap(startMonth, endMonth)
        )
    }
}
