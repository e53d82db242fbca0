package com.caldatro.alnovan.ext

/**
 * 设备忙时抛出
 */
class DeviceBuysException(val msg: String) : RuntimeException(msg)
