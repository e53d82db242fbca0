/*
 * Makes a tinted copy of a bitmap: the source is drawn into a new ARGB_8888 bitmap of the same
 * size through a SRC_ATOP colour filter, and the source itself is left unchanged.
 */
package image.tint

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

/**
 * Bitmap 染色器类，提供在指定颜色下对 Bitmap 进行染色处理。
 */
class BitmapTinter {
    // color 为颜色值 (ColorInt)
    fun tint(bitmap: Bitmap, color: Int): Bitmap {
        // 创建一个与原始颜色混合的颜色过滤器
        val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)

        // 创建一个和原始图片等大小的位图
        val resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

        // 创建一个画布
        val canvas = Canvas(resultBitmap)

        // 创建一个画笔
        val paint = Paint()
        // With SRC_ATOP the tint colour covers each pixel only as far as that pixel is opaque, so
        // transparent areas stay transparent.
        paint.colorFilter = filter

        // 在画布上绘制位图
        canvas.drawBitmap(bitmap, 0f, 0f, paint)

        // 返回着色后的位图
        return resultBitmap
    }
}
