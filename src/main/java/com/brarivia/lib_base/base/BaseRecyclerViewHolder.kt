/*
 * Extends the adapter library's view holder with helpers that find a child view by id and change
 * it. Image loading always goes through the shared loader in ImageLoaderHolder, which picks its
 * resource, network or file entry point by the kind of source given. Most setters return the
 * holder so calls can be chained.
 */
package com.brarivia.lib_base.base

import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.Keep
import app.imageloader.ImageLoaderHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarivia.lib_base.utils.imageloader.IImageLoader
import java.io.File

@Keep
class BaseRecyclerViewHolder(view: View) : BaseViewHolder(view) {
    /**
     * Clears the container first, so childView ends up as its only child; the id must name a
     * FrameLayout, since the result is cast to that type.
     */
    fun addView(viewId: Int, childView: View) {
        val view: FrameLayout = getView(viewId)
        view.removeAllViews()
        view.addView(childView)
    }

    fun setChecked(viewId: Int, isChecked: Boolean) {
        // Views that are not a CompoundButton fall through the when and are left unchanged, with
        // no error.
        when (val view = `getView`<View>(viewId)) {
            is CompoundButton -> {
                view.isChecked = isChecked
            }
        }
    }

    /**
     * The level picks a drawable from level-based drawables, such as a LevelListDrawable item
     * whose range covers it.
     */
    fun setImageLevel(@IdRes viewId: Int, level: Int): BaseRecyclerViewHolder {
        val view = `getView`<ImageView>(viewId)
        view.setImageLevel(level)
        return this
    }
    /**
     * The image setters differ only in the loader call they use, and a null options value is
     * passed on unchanged.
     */
    fun setImageResource(
        @IdRes viewId: Int,
        @DrawableRes imageResId: Int,
        options: IImageLoader.LoadOptions?
    ): BaseRecyclerViewHolder {
        val view= getView<ImageView>(viewId)
        ImageLoaderHolder.imageLoader.loadResource(view, imageResId,options)
        return this
    }
    fun setImageUrl(
        @IdRes viewId: Int,
        imageUrl: String?,
        options: IImageLoader.LoadOptions?
    ): BaseRecyclerViewHolder {
        val view = getView<ImageView>(viewId)
        ImageLoaderHolder.imageLoader.loadNet(view, imageUrl,options)
        return this
    }
    fun setImageWithVideo(
        @IdRes viewId: Int,
        filePath: String?,
        options: IImageLoader.LoadOptions?
    ): BaseRecyclerViewHolder {
        val view = getView<ImageView>(viewId)
        // A null path is passed on as a null file rather than into the File constructor.
        ImageLoaderHolder.imageLoader.loadFile(view, filePath?.let { File(it) },options)
        return this
    }

    fun setImageResource(
        @IdRes viewId: Int,
        file: File?,
        options: IImageLoader.LoadOptions?
    ): BaseRecyclerViewHolder {
        val view = getView<ImageView>(viewId)
        ImageLoaderHolder.imageLoader.loadFile(view, file,options)
        return this
    }

    /**
     * Overridden so that chained calls keep this holder class as their type instead of the base
     * type.
     */
    override fun setEnabled(viewId: Int, enabled: Boolean): BaseRecyclerViewHolder {
        val view = getView<View>(viewId)
        view.isEnabled = enabled
        return this
    }
}
