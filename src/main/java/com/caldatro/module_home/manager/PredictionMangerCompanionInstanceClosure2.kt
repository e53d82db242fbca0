/*
 * Function object that builds a fresh PredictionManger each time it is invoked.
 */
package com.caldatro.module_home.manager

object PredictionMangerCompanionInstanceClosure2 : () -> PredictionManger {
    override fun invoke(): PredictionManger = PredictionManger()
}
