/*
 * Pairs each log receive and write stage with a numeric code and display text.
 */
package com.caldatro.alnovan.ui.test

enum class LogState(val state: Int, val content: String) {
    RECEIVER_START(0,"开始接收日志数据"),
    RECEIVER_ING(1,"日志数据接收中"),
    RECEIVER_FINISH(2,"日志数据接收完成"),
    RECEIVER_FAILURE(3,"日志数据接收失败"),
    WRITE_START(4,"开始写入日志"),
    WRITE_FINISH(5,"日志写入完成");
}
