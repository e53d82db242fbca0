package com.caldatro.lib_common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Holds two icon URLs; both default to empty, never null.
 */
@Parcelize
data class WatchIcon(
    var smallIconUrl: String = "",
    var largeIconUrl: String = ""
): Parcelable
