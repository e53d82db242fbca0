/*
 * Converts user records in both directions between the stored UserInfoTable and the UserInfo bean,
 * and copies sleep tables. Each conversion builds a new object by passing every field positionally
 * to the target constructor, so values move across unchanged and without validation.
 */
package app.data.repo

import com.caldatro.alnovan.bean.UserInfo
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.UserInfoTable

object EntityMapper {
    /**
     * The arguments are positional, so their order must match UserInfo's constructor exactly: two
     * same-typed fields in swapped places would still compile and quietly exchange values, and a
     * field added to one class must be added to both mappers.
     */
    fun toUserInfo(entity: UserInfoTable): UserInfo {
        return UserInfo(
            entity._id,
            entity.userId,
            entity.countryCode,
            entity.countryName,
            entity.userPhone,
            entity.password,
            entity.nickName,
            entity.deviceType,
            entity.avatar,
            entity.sex,
            entity.heartRate,
            entity.level,
            entity.psy,
            entity.saO2,
            entity.sleep,
            entity.waistLine,
            entity.hipLine,
            entity.smsCode,
            entity.stepTarget,
            entity.kcalTarget,
            entity.sportTimeTarget,
            entity.weight,
            entity.initWeight,
            entity.targetWeight,
            entity.stature,
            entity.birth,
            entity.age,
            entity.loginType,
            entity.identifier,
            entity.sleepTarget
        )
    }

    /**
     * Mirror of toUserInfo; its argument order must stay aligned with that one so that the two
     * conversions keep carrying each field to its counterpart.
     */
    fun toUserInfoTable(entity: UserInfo): UserInfoTable {
        return UserInfoTable(
            entity._id,
            entity.userId,
            entity.countryCode,
            entity.countryName,
            entity.userPhone,
            entity.password,
            entity.nickName,
            entity.deviceType,
            entity.avatar,
            entity.sex,
            entity.heartRate,
            entity.level,
            entity.psy,
            entity.saO2,
            entity.sleep,
            entity.waistLine,
            entity.hipLine,
            entity.smsCode,
            entity.stepTarget,
            entity.kcalTarget,
            entity.sportTimeTarget,
            entity.weight,
            entity.initWeight,
            entity.targetWeight,
            entity.stature,
            entity.birth,
            entity.age,
            entity.loginType,
            entity.identifier,
            entity.sleepTarget
        )
    }

    /**
     * Create a copy of [SleepDataTable] that shares the same items list.
     */
    fun copyForSummaryAggregation(table: SleepDataTable): SleepDataTable {
        // The result is a distinct object, but items is the same reference, so changing that
        // list's contents through the copy also changes the source table.
        return SleepDataTable(
            table.recordDate,
            table.bleAddress,
            table.startTime,
            table.endTime,
            table.totalMinutes,
            table.lightSleepMinutes,
            table.deepSleepMinutes,
            table.awakeSleepMinutes,
            table.awakeTimes,
            table.items,
        )
    }
}
