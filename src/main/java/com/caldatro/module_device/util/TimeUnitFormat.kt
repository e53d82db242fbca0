package com.caldatro.module_device.util

/** An hour or minute as two digits: 7 gives "07", 23 gives "23". */
fun Int.formatTimeUnit(): String = if (this < 10) "0$this" else "$this"
