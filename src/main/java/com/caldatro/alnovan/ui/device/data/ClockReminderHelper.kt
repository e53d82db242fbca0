/*
 * Converts alarm repeat settings between three forms: a seven-bit day mask (0x01 Sunday up to 0x40
 * Saturday), display text, and ClockCustomReminder collections. The masks 0x7f and 0x3e, and
 * 0xffff for ONCE, map to single mode labels. Other masks map to comma-joined day names, Monday
 * first. parseContent2ClockReminder classifies text before parseCustomReminder2Code picks a
 * branch. All labels come from StringResResolver, so text matches only in the active language.
 */
package com.caldatro.alnovan.ui.device.data

import app.log.text.StringResResolver
import com.caldatro.lib_room.table.AlarmTable

// 闹位码数组转成整数，也就是位图，不含0时为127
fun getRepeatCodeFromArray(array: IntArray): Int {
    // Any size other than seven yields 0, meaning no days.
    if (array.size != 7) return 0
    // With no 0 entry the result is 0x7f at once, whatever the entries hold.
    if(!array.contains(0))return 0x7f
    val map = mutableMapOf(
        0 to 0x01, 1 to 0x02, 2 to 0x04, 3 to 0x08, 4 to 0x10, 5 to 0x20, 6 to 0x40
    )
    // Only entries equal to 1 add 1 shl index, so [1,0,0,0,0,0,1] gives 0x01 + 0x40 = 0x41.
    return array.indices.sumOf {
        if (array[it] == 0x01)
            map[it] ?: 0
        else
            0
    }

}

/**
 * Builds three disabled 07:00 alarms for one device, with id address_turn and turn 1 to 3.
 */
fun getDefaultAlarmList(address:String): List<AlarmTable> {
    val a1 = AlarmTable().apply {
        this.address = address
        //默认关闭闹钟
        this.enable = 0
        this.turn = 1
        this.id = "${this.address}_${this.turn}"
        this.time = "07:00"
        // 0x3e decodes to Monday through Friday, shown as the work day label.
        this.repeate = 0x3e
        this.name = ""
    }

    val a2 = AlarmTable().apply {
        this.address = address
        //默认关闭闹钟
        this.enable = 0
        this.turn = 2
        this.id = "${this.address}_${this.turn}"
        this.time = "07:00"
        this.repeate = 0x7f
        this.name = ""
    }

    val a3 = AlarmTable().apply {
        this.address = address
        //默认关闭闹钟
        this.enable = 0
        this.turn = 3
        this.id = "${this.address}_${this.turn}"
        this.time = "07:00"
        // 0x41 sets the Sunday and Saturday bits.
        this.repeate = 0x41
        this.name = ""
    }
   return listOf(a1,a2,a3)
}


// 将文本描述转成整数
fun parseCustomReminder2Code(reminderContent:String):Int{
    // Any text that is not a mode label, including a list of days, lands in CUSTOMS.
    when(parseContent2ClockReminder(reminderContent)){
        ClockReminder.ONCE->{
            return 0xffff
        }
        ClockReminder.WORK_DAY->{
            return 0x3e
        }
        ClockReminder.CUSTOMS->{
            // Each token must equal a day label exactly, with no trimming, and unknown tokens add
            // 0. Monday and Friday give 0x02 + 0x20 = 0x22, while the CUSTOMS label alone gives 0.
            val reminderArray = reminderContent.split(",")
            return reminderArray.sumOf {
                when(it){
                    StringResResolver.getString(ClockCustomReminder.SUNDAY.nameResId)->0x01
                    StringResResolver.getString(ClockCustomReminder.MONDAY.nameResId)->0x02
                    StringResResolver.getString(ClockCustomReminder.TUESDAY.nameResId)->0x04
                    StringResResolver.getString(ClockCustomReminder.WEDNESDAY.nameResId)->0x08
                    StringResResolver.getString(ClockCustomReminder.THURSDAY.nameResId)->0x10
                    StringResResolver.getString(ClockCustomReminder.FRIDAY.nameResId)->0x20
                    StringResResolver.getString(ClockCustomReminder.SATURDAY.nameResId)->0x40
                    else->0x00
                }
            }
        }
        ClockReminder.EVERY_DAY->{
            return 0x7f
        }
        ClockReminder.EMPTY->return 0
    }
}

// 将位图转成文本描述
fun parseReminderCode(reminderCode:Int):String{
    // Empty text maps back to EMPTY in parseContent2ClockReminder.
    if(reminderCode==0){
        return ""
    }
    // Whole-code checks run before bit decoding, so 0x7f shows the every day label rather than
    // seven names.
    if(reminderCode == 0xffff){
        return StringResResolver.getString(ClockReminder.ONCE.nameResId)
    }
    if(reminderCode == 0x7f){
        return StringResResolver.getString(ClockReminder.EVERY_DAY.nameResId)
    }
    if(reminderCode == 0x3e){
        return StringResResolver.getString(ClockReminder.WORK_DAY.nameResId)
    }

    // Day names are sorted Monday first and comma-joined, the form parseCustomReminder2Code
    // splits; 0x41 gives Saturday, then Sunday.
    val selectList = parseCode2ReminderList(reminderCode)
    val reminderContent = selectList.asSequence().sortedBy { it.id }.map {
        StringResResolver.getString(it.nameResId)
    }.toList()
    return reminderContent.joinToString(",")
}

// 根据闹位数据，生成选中的周一到周日，可能为空
fun parseCode2ReminderList(reminderCode:Int):MutableList<ClockCustomReminder>{
    val selectList = mutableListOf<ClockCustomReminder>()
    // Bits above 0x40 are ignored; with none of the low seven bits set the list is empty.
    if((reminderCode and 0x01)>0){
        selectList.add(ClockCustomReminder.SUNDAY)
    }
    if((reminderCode and 0x02)>0){
        selectList.add(ClockCustomReminder.MONDAY)
    }
    if((reminderCode and 0x04)>0){
        selectList.add(ClockCustomReminder.TUESDAY)
    }
    if((reminderCode and 0x08)>0){
        selectList.add(ClockCustomReminder.WEDNESDAY)
    }
    if((reminderCode and 0x10)>0){
        selectList.add(ClockCustomReminder.THURSDAY)
    }
    if((reminderCode and 0x20)>0){
        selectList.add(ClockCustomReminder.FRIDAY)
    }
    if((reminderCode and 0x40)>0){
        selectList.add(ClockCustomReminder.SATURDAY)
    }
   // Sorting by id puts Monday first even though Sunday's bit is tested first.
   return  selectList.sortedBy { it.id }.toMutableList()
}
// 将文本描述转成 ClockReminder，其余文本视为自定义
fun parseContent2ClockReminder(reminderContent:String?):ClockReminder{
    // Null matches no case and falls through to CUSTOMS; empty text gives EMPTY.
    when(reminderContent){
        StringResResolver.getString(ClockReminder.ONCE.nameResId)->return ClockReminder.ONCE
        StringResResolver.getString(ClockReminder.WORK_DAY.nameResId)->return ClockReminder.WORK_DAY
        StringResResolver.getString(ClockReminder.EVERY_DAY.nameResId)->return ClockReminder.EVERY_DAY
        StringResResolver.getString(ClockReminder.CUSTOMS.nameResId)->return ClockReminder.CUSTOMS
        ""->return ClockReminder.EMPTY
    }
    return ClockReminder.CUSTOMS
}

// 将选中的星期转成文本描述
fun parseCustomReminder(selectList: Set<ClockCustomReminder>): String {
    if(selectList.isEmpty()){
        return ""
    }
    // A set holds distinct days, so five without Saturday and Sunday means exactly Monday to
    // Friday.
    if(selectList.size == 7 ){
        return StringResResolver.getString( ClockReminder.EVERY_DAY.nameResId)
    }
    if(selectList.size == 5
        && !selectList.contains(ClockCustomReminder.SATURDAY)
        &&!selectList.contains(ClockCustomReminder.SUNDAY)
        ){
        return StringResResolver.getString( ClockReminder.WORK_DAY.nameResId)
    }

    // This builds the same text parseReminderCode gives for the matching mask.
    val reminderContent = selectList.asSequence().sortedBy { it.id }.map {
        StringResResolver.getString(it.nameResId)
    }.toList()
    return reminderContent.joinToString(",")
}
