/*
 * Carries an image URL, its on-screen bounds and a video URL for the preview library's
 * IThumbViewInfo, and makes them Parcelable so the info can be passed between components. Only url
 * and bounds have setters, so videoUrl is set only when the object is read back from a parcel.
 */
package app.watch.preview

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import com.previewlibrary.enitity.IThumbViewInfo

class ThumbInfo : IThumbViewInfo {
    private var url: String? = null
    private var bounds: Rect? = null
    private var videoUrl: String? = null

    override fun getBounds(): Rect? {
        return bounds
    }

    override fun getUrl(): String? {
        return url
    }


    override fun getVideoUrl(): String? {
        return videoUrl
    }

    fun setBounds(bounds: Rect) {
        this.bounds = bounds
    }


    fun setUrl(url: String) {
        this.url = url
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(getUrl())
        dest.writeParcelable(bounds, flags)
        dest.writeString(getVideoUrl())
    }

    constructor()

    /**
     * Fields are read in the same order writeToParcel writes them (url, bounds, video URL), so
     * changing one side without the other mixes up the values read back.
     */
    constructor(`in`: Parcel) {
        url = `in`.readString()
        bounds = `in`.readParcelable(Rect::class.java.classLoader)
        videoUrl = `in`.readString()
    }

    class ThumbInfoCreator : Parcelable.Creator<ThumbInfo> {
        override fun createFromParcel(source: Parcel): ThumbInfo {
            return ThumbInfo(source)
        }

        override fun newArray(size: Int): Array<ThumbInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThumbInfo> = ThumbInfoCreator()
    }
}
