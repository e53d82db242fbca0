/*
 * Connection and pairing states, each with a unique Int code; states after connecting are small
 * offsets from CONNECTED (0x00044000), so they all stay below CONNECTING's next step at
 * 0x00045000.
 */
package com.brarivia.protocol.base

enum class WatchBleState(val code: Int) {

    /**
     * 初始化
     */
    NONE(0),

    /**
     * 用户主动断开连接
     */
    CONNECT_USER_CANCEL(0x00040000),

    /**
     * 连接失败
     */
    CONNECT_FAILED(0x00041000),

    /**
     * 断开连接
     */
    DISCONNECTED(0x00042000),

    /**
     * 连接中...
     */
    CONNECTING(0X00043000),

    /**
     * 已连接
     */
    CONNECTED(0x00044000),

    /**
     * 开始配对
     */
    CREATE_BOND(CONNECTED.code + 1),

    /**
     * 用户按了取消器
     */
    CONNECTED_VERIFY_CANCEL(CONNECTED.code + 17),

    /**
     * 等待用户按下验证
     */
    CONNECTED_VERIFY_START(CONNECTED.code + 18),


    /**
     * 用户按了确认器
     */
    CONNECTED_VERIFY_CONFIRM(CONNECTED.code + 19),

    /**
     * 验证超时
     */
    CONNECTED_VERIFY_TIMEOUT(CONNECTED.code + 20),

    /**
     * 配对成功
     */
    CONNECTED_VERIFY_SUCC(CONNECTED.code + 21),

    /**
     * Offset 22 gives 0x00044016, just after the verification states at offsets 17 to 21.
     */
    GET_BATT_UPDATED (CONNECTED.code + 22),

    GET_VER_UPDATED(CONNECTED.code + 23),

    BLE_INIT_SUCCESS(CONNECTED.code + 24),


    DEVICE_INIT_SUCCESS(CONNECTED.code + 25),

    /**
     * 重置验证
     */
    CONNECTED_VERIFY_RESET(CONNECTED.code + 256),
    /**
     * 收手环数据
     */
    CONNECTED_READING_DATA(CONNECTED.code + 257),

    /**
     * Offset 258 gives 0x00044102, after the reset and reading states at 0x00044100 and
     * 0x00044101.
     */
    CONNECTED_IDLE(CONNECTED.code + 258),



}
