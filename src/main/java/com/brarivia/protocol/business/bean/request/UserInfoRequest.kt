package com.brarivia.protocol.business.bean.request

import ble.protocol.holder.EmptyHolder

/**
 * [language] 语言
 * [userId] 用户id
 * [age] 年龄
 * [sex] 性别
 * [height] 身高
 * [weight] 体重
 * [screenDuration] 屏幕亮屏时间
 * [stepTarget] 步数目标
 * [enableScreenWhenWristUp] 抬手亮屏
 */
class UserInfoRequest : EmptyHolder() {
    /**
     * Zero defaults for the user ID and body values mean they are unset until a caller assigns
     * them. The language defaults to code 1 and the screen duration to 5. The step target of 3000
     * matches the default sport target in InitBleRequest.
     */
    var language: Int = 1
    var screenDuration: Int = 5
    var stepTarget: Int = 3000
    var userId: Long = 0
    var age: Int = 0
    var sex: Int = 0
    var height: Int = 0
    var weight: Int = 0
    var enableScreenWhenWristUp = true
}
