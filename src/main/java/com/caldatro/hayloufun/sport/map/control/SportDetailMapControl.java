/*
 * Holds ISportDetailMapControl for the sport detail map. It covers drawing a stored LatlngPoint
 * path in a given CoordType with a load callback, taking a screenshot through a callback, and
 * mapping points to screen Points.
 */
package com.caldatro.hayloufun.sport.map.control;

import android.graphics.Point;

import com.caldatro.alnovan.bean.CoordType;
import com.caldatro.lib_room.table.LatlngPoint;

import java.util.List;

public final class SportDetailMapControl {
    public interface ISportDetailMapControl {
        void drawSportPath(List<LatlngPoint> latlngPoints, CoordType coordType, BaseMapControl.OnMapLoadListener mapLoadListener);
        void screenshotMap(BaseMapControl.OnMapScreenshotListener mapScreenshotListener);
        List<Point> getViewPointFromLatLngPoint(List<LatlngPoint> latlngPoints);
    }
}
