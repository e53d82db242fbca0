/*
 * Reports a coordinate outside a rough latitude and longitude box as out of China.
 */
package map.location;

public class ChinaBounds {
    public static boolean isOutOfChina(double lat, double lng) {
        //先大致判断是否在中国
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271)
            return true;
        return false;
    }
}
