/*
 * An immutable snapshot of an update: its stage, an integer progress and an optional error.
 */
package com.caldatro.module_device.entity

data class UpdateState(
    val state: UpdateStateEnum = UpdateStateEnum.INIT,
    val progress: Int = 0,
    val error: Throwable? = null
)
