/*
 * Base for sport data controls. Start and pause toggle a running flag that begins true, and the
 * other control calls default to doing nothing.
 */
package com.caldatro.hayloufun.sport.data.sportcontrol

abstract class SportBaseDataControl : SportDataControl {

    var isRunning = true

    override fun startSport() {
        isRunning = true
    }

    override fun pauseSport() {
        isRunning = false
    }

    override fun stopSport() {

    }


    override fun getStep() {

    }

    override fun getHeartRate() {

    }

    override fun getCal() {

    }

    override fun getSpeed() {

    }

    override fun getDistance() {

    }

}
