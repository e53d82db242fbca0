/*
 * Declares a class with no fields, methods or behavior of its own.
 */
package com.caldatro.module_home.bean

class AcrossDayEvent {
}
