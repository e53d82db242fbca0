/*
 * Builds a map through MapFactory inside rlMapView and wires three buttons around it. Typed or
 * stored coordinates become LatlngPoint lists, which drawPoints hands to the map's
 * sportDetailMapControl. This activity acts as the load listener, so a finished path is logged.
 * Every step writes a line to tvLog through log.
 */
package com.caldatro.hayloufun.sport.test

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import app.core.feature.sport.data.SportDataConverter
import app.map.util.MapFactory
import app.resources.ResourceIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.brarivia.hayloufun.databinding.ActivitySportTestMapBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.caldatro.AppDatabase
import com.caldatro.hayloufun.sport.map.IMap
import com.caldatro.hayloufun.sport.map.control.BaseMapControl
import com.caldatro.lib_room.table.LatlngPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Test screen (test menu) for the sport map: confirm draws the points typed into the input
 * ("lat,lng" pairs split by ';' or new lines); show data draws the newest stored sport and logs it;
 * clear empties the input and the log.
 */
class SportTestMapActivity : BaseActivity(ResourceIds.activity_sport_test_map), IMap.OnMapListener,
    BaseMapControl.OnMapLoadListener {

    private val mBinding by viewBinding(ActivitySportTestMapBinding::bind)
    private var iMap: IMap? = null

    override fun init() {
        // createMap may return null. The map setup is then skipped, and drawPoints later returns
        // after logging the count.
        iMap = MapFactory.createMap(this, lifecycle)
        iMap?.let {
            mBinding.rlMapView.addView(
                it.mapView,
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            )
            // The map view is added filling the container before onCreate(null), which passes no
            // saved state. This activity is registered as map listener before initialize runs.
            it.onCreate(null)
            it.addOnMapListener(this)
            it.enableLocation(false)
            it.initialize()
        }
        mBinding.btnConfirm.setOnClickListener { drawPoints(parsePoints(mBinding.etInput.text.toString())) }
        mBinding.btnShowData.setOnClickListener { showLatestSport() }
        mBinding.btnClear.setOnClickListener {
            mBinding.etInput.setText("")
            mBinding.tvLog.text = ""
        }
    }

    /**
     * Example: "22.5,113.9;bad\n22.6, 114.0" splits into three pieces. "bad" has no second number
     * and is dropped, and spaces are trimmed, giving two points. Fields after the second are
     * ignored, and empty input gives an empty list.
     */
    private fun parsePoints(text: String): List<LatlngPoint> = text.split(';', '\n').mapNotNull { pair ->
        val parts = pair.split(',')
        val lat = parts.getOrNull(0)?.trim()?.toDoubleOrNull()
        val lng = parts.getOrNull(1)?.trim()?.toDoubleOrNull()
        if (lat != null && lng != null) LatlngPoint(lat, lng) else null
    }

    private fun drawPoints(points: List<LatlngPoint>) {
        // The count is logged before the checks, so it appears even when nothing is drawn.
        log("points: ${points.size}")
        val map = iMap ?: return
        if (points.isEmpty()) return
        // Drawing happens only when the map exposes a detail control; the coordinate type is asked
        // of the map for these same points.
        map.sportDetailMapControl?.drawSportPath(points, map.getCoordType(points), this)
    }

    private fun showLatestSport() {
        lifecycleScope.launch {
            // The database read and conversion run on the IO dispatcher. Logging and drawing
            // resume on the main thread of lifecycleScope.
            val sport = withContext(Dispatchers.IO) {
                // Only the first row of the latest query is converted; a null or empty result
                // yields null.
                AppDatabase.getInstance().sportDao.getSportDataByLatest()?.firstOrNull()
                    ?.let { SportDataConverter.convertList(listOf(it)).first() }
            }
            if (sport == null) {
                log("no sport stored")
                return@launch
            }
            log("sport type=${sport.sportType} start=${sport.startTime} end=${sport.endTime} " +
                "distance=${sport.totalDistance} duration=${sport.duration} kcal=${sport.totalKcal}")
            drawPoints(sport.points)
        }
    }

    private fun log(line: String) {
        mBinding.tvLog.append(line + "\n")
    }

    override fun onMapReady(map: IMap?) {
        log("map ready")
    }

    /**
     * Location updates are not used by this screen.
     */
    override fun onLocationChanged(bundle: Bundle?) {
    }

    override fun onMapLoadComplete() {
        log("path drawn")
    }
}
