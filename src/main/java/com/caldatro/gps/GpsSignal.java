/*
 * Commands for the native GPS fixer: 0 for normal fixes, 1 when motion starts, and -1 when it
 * stops.
 */
package com.caldatro.gps;

public enum GpsSignal {
    /**
     * GPS 自然信号
     */
    GPS_ON(0),
    /**
     * GPS 开始运动信号
     */
    GPS_START(1),
    /**
     * GPS 停止运动信号，当停止运动时，通过该信号清除滤波器历史数据
     */
    GPS_STOP(-1);

    private int command;

    GpsSignal(int command) {
        this.command = command;
    }

    public int getCommand() {
        return command;
    }
}
