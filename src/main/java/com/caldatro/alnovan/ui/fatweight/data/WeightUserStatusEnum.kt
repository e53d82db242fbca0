/*
 * Kinds of weight-user change, each with a fixed numeric status id.
 */
package com.caldatro.alnovan.ui.fatweight.data

enum class WeightUserStatusEnum(val statusId: Int) {
    ADD(0), DELETE(1), UPDATE(2)
}
