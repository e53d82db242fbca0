/*
 * Carries only a page number, fixed at construction, as this event's payload.
 */
package com.caldatro.module_home.bean

class SleepScreenshotEvent(val page: Int)
