/*
 * Declares DialCustom, an empty class with no state or behavior.
 */
package com.caldatro.module_device.entity

class DialCustom
