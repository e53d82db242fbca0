/*
 * Orders alarms by id from high to low; a null alarm's id counts as null.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.module_device.entity.Alarm

class DescendingIdComparator : Comparator<Alarm> {
    override fun compare(
        o1: Alarm?,
        o2: Alarm?
    ): Int {
        return compareValues(o2?.id, o1?.id)
    }
}
