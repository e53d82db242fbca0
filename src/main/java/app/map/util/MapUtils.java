/*
 * Reports whether a coordinate lies outside a fixed latitude-longitude box; edge values count as
 * inside.
 */
package app.map.util;

/**
 * @description: 地图辅助类 方便根据经纬度判断是否在中国
 */
public class MapUtils {
    /**
     * 判断坐标是否在国内范围之外
     */
    public static boolean isOutOfChina(double lat, double lon) {
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

}
