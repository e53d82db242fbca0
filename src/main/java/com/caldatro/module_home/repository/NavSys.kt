/*
 * Lists the satellite navigation systems with numeric ids and display names. NONE has id 0, and
 * getAll returns them in declaration order.
 */
package com.caldatro.module_home.repository

enum class NavSys(val id: Int, val navSysName: String) {
    //卫星导航系统
    GPS(1, "GPS"),
    GALILEO(2, "Galileo"),
    QZSS(3, "QZSS"),
    GLONASS(4, "GLONASS"),
    BEIDOU(5, "BeiDou"),
    NONE(0, "");

    companion object {
        //获取所有系统
        fun getAll() = arrayOf(GPS, GALILEO, QZSS, GLONASS, BEIDOU, NONE)
    }
}
