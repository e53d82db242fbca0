/*
 * Dial models; DiyDialFile passes the short value into its DialFileHeader.
 */
package com.caldatro.diywatchlib.core

import androidx.annotation.Keep

@Keep
enum class DialType(val value: Short) {
    LS_05S(0x0001)
}
