/*
 * Room entity that stores one user's account, body measurements and daily goals as a row of the
 * USER_INFO table. Each property is mapped to an upper-case column by @ColumnInfo, so renaming a
 * Kotlin property leaves the schema unchanged, but editing a column string changes it. _id, weight
 * and stature have no defaults and must be passed on construction, while sleepTarget falls back to
 * 8f. All numeric fields other than sleepTarget default to 0.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 用户信息表
 */
@Entity(tableName = UserInfoTable.TABLE_NAME)
data class UserInfoTable(

    @PrimaryKey
    @ColumnInfo(name = "_id")
    var _id: Long?,

    @ColumnInfo(name = "USER_ID")
    var userId: Int = 0,

    @ColumnInfo(name = "COUNTRY_CODE")
    var countryCode: String? = null,

    @ColumnInfo(name = "COUNTRY_NAME")
    var countryName: String? = null,

    @ColumnInfo(name = "USER_PHONE")
    var userPhone: String? = null,

    @ColumnInfo(name = "PASSWORD")
    var password: String? = null,

    @ColumnInfo(name = "NICK_NAME")
    var nickName: String? = null,

    @ColumnInfo(name = "DEVICE_TYPE")
    var deviceType: String? = null,

    @ColumnInfo(name = "AVATAR")
    var avatar: String? = null,

    @ColumnInfo(name = "SEX")
    var sex: Int = 0,

    @ColumnInfo(name = "HEART_RATE")
    var heartRate: String? = null,

    @ColumnInfo(name = "LEVEL")
    var level: String? = null,

    @ColumnInfo(name = "PSY")
    var psy: String? = null,

    @ColumnInfo(name = "SA_O2")
    var saO2: String? = null,

    @ColumnInfo(name = "SLEEP")
    var sleep: String? = null,

    @ColumnInfo(name = "WAIST_LINE")
    var waistLine: String? = null,

    @ColumnInfo(name = "HIP_LINE")
    var hipLine: String? = null,

    @ColumnInfo(name = "SMS_CODE")
    var smsCode: String? = null,

    @ColumnInfo(name = "STEP_TARGET")
    var stepTarget: String? = null,

    @ColumnInfo(name = "KCAL_TARGET")
    var kcalTarget: Int = 0,

    @ColumnInfo(name = "SPORT_TIME_TARGET")
    var sportTimeTarget: Int = 0,

    @ColumnInfo(name = "WEIGHT")
    var weight: String?,

    @ColumnInfo(name = "INIT_WEIGHT")
    var initWeight: Int = 0,

    @ColumnInfo(name = "TARGET_WEIGHT")
    var targetWeight: Int = 0,

    @ColumnInfo(name = "STATURE")
    var stature: String?,

    @ColumnInfo(name = "BIRTH")
    var birth: String? = null,

    @ColumnInfo(name = "AGE")
    var age: Int = 0,

    @ColumnInfo(name = "LOGIN_TYPE")
    val loginType: String? = null,

    @ColumnInfo(name = "IDENTIFIER")
    val identifier: String? = null,
    @ColumnInfo(name = "SLEEP_TARGET")
    val sleepTarget:Float = 8f
) {
    // Holds the table name so the @Entity annotation can read it, keeping the annotation and any
    // code using the constant in step.
    companion object {
        /**
         * Must stay a const, because annotation arguments such as tableName accept only
         * compile-time constants.
         */
        const val TABLE_NAME = "USER_INFO"
    }
}
