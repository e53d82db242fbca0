/*
 * Wraps a list of DialDetail entries in a single value.
 */
package com.caldatro.module_device.entity

data class AllDials(val dialDetails : List<DialDetail>)
