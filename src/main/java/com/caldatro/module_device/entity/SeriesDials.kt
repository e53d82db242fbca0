/*
 * Groups a series' dial details under its name and plate type.
 */
package com.caldatro.module_device.entity

data class SeriesDials(
    val plateType: String,
    val seriesName: String,
    val dialDetails: List<DialDetail>
)
