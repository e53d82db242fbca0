package com.caldatro.alnovan.bean

/**
 * 轨迹点的坐标系: id 为存入运动记录的值
 */
enum class CoordType(val id: Int) {
    DEFAULT(0),
    GPS(1),
    GOOGLE(2),
    GAODE(3)
}
