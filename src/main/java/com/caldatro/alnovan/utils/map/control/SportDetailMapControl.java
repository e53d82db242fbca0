package com.caldatro.alnovan.utils.map.control;

import com.caldatro.alnovan.bean.CoordType;
import com.caldatro.lib_room.table.LatlngPoint;

import java.util.List;

public final class SportDetailMapControl {
    /**
     * Map operations for a finished sport record: drawing the saved path once and capturing the map as
     * an image.
     */
    public interface ISportDetailMapControl {

        /**
         * 绘制运动轨迹
         * @param latlngPointList 坐标列表
         * @param coordType 坐标类型
         * @param mapLoadListener 回调
         */
        void drawSportPath(List<LatlngPoint> latlngPointList, CoordType coordType, BaseMapControl.OnMapLoadListener mapLoadListener);

        /**
         * 截取地图图片
         * @param mapScreenshotListener 回调
         */
        void screenshotMap(BaseMapControl.OnMapScreenshotListener mapScreenshotListener);
    }
}
