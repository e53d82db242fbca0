package app.view.util

import java.util.Locale

/*
 * 通用时间格式化工具
 */

/** 补零: padZero(8, 2) -> "08", padZero(75, 1) -> "75" */
fun padZero(value: Int, digits: Int): String =
    String.format(Locale.ENGLISH, "%0${digits}d", value)

/** 0显示为"--", 否则显示原值 */
fun dashIfZero(value: Int): String =
    if (value == 0) "--" else value.toString()
