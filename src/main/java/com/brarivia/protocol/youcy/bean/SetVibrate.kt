/*
 * Vibration request; @JvmOverloads lets Java callers omit the defaulted duration and repeat.
 */
package com.brarivia.protocol.youcy.bean

data class SetVibrate @JvmOverloads constructor(
    val cancelVibrate: Boolean,//是否取消震动
    val dur: Int = 2,//震动一次的时长【默认为2】
    val repeat: Int = 8,//震动的次数【默认为8】
)
