package com.caldatro.alnovan.utils.map.control;

public final class ContentMapControl {
    /**
     * Map operations a content screen needs: moving the camera with zoom and animation time, and
     * lifecycle resume and pause.
     */
    public interface IContentMapControl {

        /**
         * 移动到指定位置
         * @param lat 纬度
         * @param lng 经度
         * @param zoomLevel 缩放级别
         * @param animTime 移动动画时间
         */
        void moveToLocation(double lat, double lng, int zoomLevel, int animTime);

        /**
         * 恢复
         */
        void onResume();

        /**
         * 暂停
         */
        void onPause();
    }
}
