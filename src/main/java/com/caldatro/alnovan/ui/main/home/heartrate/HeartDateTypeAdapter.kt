package com.caldatro.alnovan.ui.main.home.heartrate

import app.log.DateUtils
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Calendar

class HeartDateTypeAdapter : TypeAdapter<Calendar>() {
    /**
     * A JSON null is consumed and yields null; any other non-string token yields null and is not consumed from the reader.
     */
    override fun read(reader: JsonReader): Calendar? {
        var calendar: Calendar? = null
        if (reader.peek() == JsonToken.STRING) {
            val mDate = DateUtils.parseWithPattern(reader.nextString(), DateUtils.DEFAULT_PATTERN)
            // 将得到的日期赋值到calender对象中
            calendar = Calendar.getInstance()
            calendar.time = mDate
            println("读取到 $calendar")
        } else if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
        }
        return calendar
    }

    override fun write(out: JsonWriter, value: Calendar?) {
        if (value == null) {
            // A null Calendar is written as an empty string, not JSON null.
            out.value("")
        } else {
            out.value(DateUtils.formatDate(value.time, DateUtils.DEFAULT_PATTERN))
        }
    }
}
