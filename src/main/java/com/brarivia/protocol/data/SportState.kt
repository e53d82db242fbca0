package com.brarivia.protocol.data

/**
 * 注释:运动状态
 */
enum class SportState(val state: Int) {
    /**
     * 运动结束
     */
    STOP(0),
    /**
     * 运动开始
     */
    START(17),
    /**
     * 运动暂停
     */
    PAUSE(34),
    /**
     * 运动继续
     */
    CONTINUE(51),
    /**
     * 实时数据更新
     */
    UPDATE(68)
}
