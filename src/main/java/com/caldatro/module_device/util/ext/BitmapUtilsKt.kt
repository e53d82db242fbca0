/*
 * Scales bitmaps and builds a watch-face preview by drawing a face image, scaled to the band size,
 * onto a copy of a background scaled to 292 dp wide. The suspend loaders fetch each image through
 * Glide on the IO dispatcher and then pass both bitmaps to composeWatchPreview, which uses
 * getBitmap for the background and scaleBitmap for the face.
 */
package com.caldatro.module_device.util.ext

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import androidx.activity.ComponentActivity
import com.bumptech.glide.Glide
import com.caldatro.lib_common.utils.dpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//表带宽度
private var bandWidth = 115
//表带高度
private var bandHeight = 140

/**
 * 调整图片宽度
 * @param bitmap 原图
 * @param targetWidth 目标宽度
 * @return 调整后的图片
 */
fun getBitmap(bitmap: Bitmap, targetWidth: Int): Bitmap {
    val oldWidth = bitmap.width
    val oldHeight = bitmap.height

    // 计算缩放比例
    val scaleRatio = targetWidth / oldWidth.toFloat()

    // 创建矩阵：用于图像的缩放，旋转等操作
    val matrix = Matrix()

    // One ratio is applied to both axes, so the aspect ratio is kept: a 584x400 source with
    // targetWidth 292 gives 0.5, and the result is 292x200.
    matrix.postScale(scaleRatio, scaleRatio)

    return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            oldWidth,
            oldHeight,
            matrix,
            true
    )
}

/**
 * 在IO线程中同步加载图片
 */
suspend fun Activity.getBitmap(url: String?): Bitmap =
    withContext(Dispatchers.IO) {
        // submit().get() blocks until Glide finishes, which is why this runs on Dispatchers.IO; a
        // failed load surfaces as an exception from get().
        Glide.with(this@getBitmap)
            .asBitmap()
            .load(url)
            .submit()
            .get()
    }



/** 缩放
 * @param bitmap 原图
 */
fun scaleBitmap(bitmap: Bitmap, width: Float, height: Float): Bitmap {
    val oldWidth = bitmap.width
    val oldHeight = bitmap.height

    // 创建矩阵：用于图像的缩放，旋转等操作
    val matrix = Matrix()

    // Each axis is scaled on its own, so the aspect ratio is not kept: 230x280 to 115x140 gives
    // 0.5 on both axes, but a 200x200 source would be stretched.
    matrix.postScale(width / oldWidth, height / oldHeight)

    return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            oldWidth,
            oldHeight,
            matrix,
            true
    )
}

/**
 * 在IO线程中加载背景图和预览图，并合成表盘预览图
 */
suspend fun Activity.getWatchPreviewWithWatchband(backgroundUrl: String?, iconUrl: String?): Bitmap =
    withContext(Dispatchers.IO) {
        val iconBitmap = Glide.with(this@getWatchPreviewWithWatchband)
            .asBitmap()
            .load(iconUrl)
            .submit()
            .get()
        // The two loads run one after the other, not in parallel.
        val backgroundBitmap = Glide.with(this@getWatchPreviewWithWatchband)
            .asBitmap()
            .load(backgroundUrl)
            .submit()
            .get()
        composeWatchPreview(backgroundBitmap, iconBitmap)
    }

/**
 * 在IO线程中加载背景图，并与给定的预览图合成表盘预览图
 */
suspend fun ComponentActivity.getWatchPreviewWithWatchband(backgroundUrl: String?, iconBitmap: Bitmap): Bitmap =
        withContext(Dispatchers.IO) {
            val backgroundBitmap = Glide.with(this@getWatchPreviewWithWatchband)
                    .asBitmap()
                    .load(backgroundUrl)
                    .submit()
                    .get()
            composeWatchPreview(backgroundBitmap, iconBitmap)
        }

/**
 * 合成表盘预览图
 */
fun composeWatchPreview(backBitmap: Bitmap, frontBitmap: Bitmap): Bitmap {
    val background = getBitmap(backBitmap, dpToPx(292).toInt())

    // Canvas needs a mutable bitmap, so drawing goes onto this ARGB_8888 copy and the scaled
    // background is left unchanged.
    val copy = background.copy(Bitmap.Config.ARGB_8888, true)

    val icon = scaleBitmap(frontBitmap, dpToPx(bandWidth), dpToPx(bandHeight))

    // 在背景图的可编辑副本上绘制
    val canvas = Canvas(copy)

    val paint = Paint()
    paint.isAntiAlias = true
    paint.color = Color.RED
    paint.style = Paint.Style.STROKE

    // 表盘区域偏移量
    val offset = (dpToPx(292) - dpToPx(115)) / 2
    // Centers the 115x140 dp face in a 292 dp frame, 88.5 dp from the left and 76 dp from the top,
    // with the top edge raised by a further 1 dp.
    val offsetY = (dpToPx(292) - dpToPx(140)) / 2
    val dstRect = Rect(offset.toInt(),
            offsetY.toInt() - dpToPx(1).toInt(),
            (offset + dpToPx(115)).toInt(),
            (offsetY + dpToPx(140)).toInt()
    )

    // 画图
    canvas.drawBitmap(icon, Rect(0, 0, dpToPx(115).toInt(), dpToPx(140).toInt()), dstRect, paint)

    return copy
}
