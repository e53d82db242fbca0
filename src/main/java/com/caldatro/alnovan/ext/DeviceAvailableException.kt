package com.caldatro.alnovan.ext

/**
 * 设备不可用时抛出
 */
class DeviceAvailableException(val msg: String) : RuntimeException(msg)
