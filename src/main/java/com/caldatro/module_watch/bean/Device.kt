/*
 * Serializable, open data holder for one device; every field is a mutable String that starts
 * empty, so an unset value reads as "" and never as null.
 */
package com.caldatro.module_watch.bean

import java.io.Serializable

open class Device : Serializable {
    var deviceCode: String = ""  // 标识符
    var deviceName: String = ""
    var deviceType: String = ""   // 设备类型
    var deviceModel: String = ""
    var eigenvalue: String = ""   // 特征值
    var deviceImg1: String = ""    // 设备图片1
    var deviceImg2: String = ""
    var deviceFile: String = ""
}
