/*
 * Describes one track's playback state and can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same six fields in the same
 * order: the playing flag as an int, then three strings, then two longs. isSame decides whether
 * two snapshots describe the same playback while allowing a small drift in position.
 */
package com.brarivia.protocol.data.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import kotlin.math.abs

data class MusicInfo(
    var isPlaying: Boolean = false,
    var artist: String? = "",
    var title: String? = "",
    var album: String? = "",
    var duration: Long = 0L,
    var playPosition: Long = 0L
) : Parcelable {
    fun copyMusicInfo(): MusicInfo {
        return copy()
    }

    /**
     * Maps isPlaying to 1 when true and 2 when false, so isSame can compare states as numbers.
     */
    val playState: Int
        get() {
            return if (isPlaying) {
                1
            } else {
                2
            }
        }

    /**
     * Reads values in the order writeToParcel writes them. Any nonzero int becomes isPlaying =
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun toString(): String {
        return "MusicInfo(isPlaying=$isPlaying, artist='$artist', title='$title', album='$album', duration=$duration, playPosition=$playPosition)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isPlaying) 1 else 0)
        parcel.writeString(artist)
        parcel.writeString(title)
        parcel.writeString(album)
        parcel.writeLong(duration)
        parcel.writeLong(playPosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns false for null and true for an equal object. Otherwise artist and album are ignored,
     * and positions 1500 and 2400 still match because their gap of 900 is below 1000.
     */
    fun isSame(perMusicInfo: MusicInfo?): Boolean {
        return if (perMusicInfo == null) {
            false
        } else if (perMusicInfo == this) {
            true
        } else {
            perMusicInfo.playState == playState &&
                    TextUtils.equals(perMusicInfo.title, title) &&
                    perMusicInfo.duration == duration &&
                    abs(perMusicInfo.playPosition - playPosition) < 1000L
        }
    }


    companion object CREATOR : Parcelable.Creator<MusicInfo> {
        override fun createFromParcel(parcel: Parcel): MusicInfo {
            return MusicInfo(parcel)
        }

        override fun newArray(size: Int): Array<MusicInfo?> {
            return arrayOfNulls(size)
        }
    }
}
