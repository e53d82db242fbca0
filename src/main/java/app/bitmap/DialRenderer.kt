/*
 * Builds a dial preview bitmap from folders that each hold one element's pictures. renderDial
 * scans the folders into a name-to-ResourceDir map and sizes the canvas from the background.
 * drawTime then paints each element by name through drawElement and drawNumber. Both get their
 * pictures from findElement, which decodes a new bitmap on every call, so each bitmap is recycled
 * right after it is drawn.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.Bitmap.Config
import android.graphics.BitmapFactory
import android.graphics.BitmapFactory.Options
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.IntRange
import app.resource.ResourceDir
import app.resource.ResourceScanner
import watch.dial.model.DiyDialParam
import java.io.File
import java.util.Calendar

class DialRenderer(val diyDialParam: DiyDialParam) {

    fun drawElement(
        map: HashMap<String, ResourceDir>,
        canvas: Canvas,
        name: String,
        value: Int = 0
    ) {
        val elementInfo = findElement(map, name, value)
        if (elementInfo != null) {
            val x = elementInfo.xOff.toFloat()
            val y = elementInfo.yOff.toFloat()
            canvas.drawBitmap(elementInfo.bitmap, x, y, null as Paint?)
            // Each call decodes its own bitmap, so recycling it here does not affect later draws.
            elementInfo.bitmap.recycle()
        }
    }

    // Draws the number zero-padded to two digits, one digit picture after another.
    fun drawNumber(
        map: HashMap<String, ResourceDir>,
        canvas: Canvas,
        name: String,
        number: Int
    ) {
        // Numbers with three or more digits keep all their digits, so 2024 draws four pictures.
        val numberStr = if (number < 10) "0$number" else "$number"
        var index = 0
        for (element in numberStr) {
            val c = element
            val i = index + 1

            val info2 =
                findElement(map, name, c.toString().toInt())
            if (info2 != null) {
                // Digits sit side by side, moved right by one picture width per position: for 7
                // ("07"), picture 0 goes at x and picture 7 at x plus its width.
                val xOff = info2.xOff + (index * info2.bitmap.width)
                val xOffF = xOff.toFloat()
                val yOff = info2.yOff.toFloat()
                canvas.drawBitmap(info2.bitmap, xOffF, yOff, null as Paint?)
                info2.bitmap.recycle()

            }

            index = i
        }
    }

    fun drawTime(
        map: HashMap<String, ResourceDir>,
        canvas: Canvas,
        calendar: Calendar
    ) {
        drawElement(map, canvas, "background")
        drawNumber(map, canvas, "year", calendar.get(1))
        // Calendar months count from zero, hence the +1 so that January shows as 01.
        drawNumber(map, canvas, "month", calendar.get(2) + 1)
        drawNumber(map, canvas, "day", calendar.get(5))
        drawNumber(map, canvas, "hour", calendar.get(11))
        drawNumber(map, canvas, "minute", calendar.get(12))
        drawNumber(map, canvas, "second", calendar.get(13))
        // Calendar numbers the day of the week from 1, so subtracting 1 gives a zero-based picture
        // index.
        drawElement(map, canvas, "week", calendar.get(7) - 1)
        drawElement(map, canvas, "backslash")
        drawElement(map, canvas, "colon")
    }


    fun findElement(
        map: HashMap<String, ResourceDir>,
        name: String,
        @IntRange(from = 0, to = 18) index: Int = 0
    ): BitmapInfo? {
        val resDir = map[name]?:return null
        if (resDir.picPaths.isEmpty()) {
            return null
        }
        // Precondition: the folder holds more than index pictures. They are sorted by file name,
        // so index picks the index-th name, and a shorter list throws.
        val path: String =resDir.picPaths[index]

        if(path.isEmpty())
            return null

        val opt = Options().apply {
            inMutable = true
            inPreferredConfig = Config.ARGB_8888
        }

        // If the file cannot be decoded, decodeFile returns null and nothing is drawn.
        val bmp= BitmapFactory.decodeFile(path,opt)?:return null

        // The offset comes from the folder's config, with 0 passed as the fallback for a missing x
        // or y.
        val prop=resDir.config
        val x = prop.getInt("x",0)
        val y = prop.getInt("y",0)

        return BitmapInfo(x,y,bmp,false)
    }

    fun renderDial(
        resPathT: String = "",
        resFile: File,
        calendar: Calendar
    ): Bitmap? {

        val resPath = if (resPathT.isEmpty()) resFile.absolutePath else resPathT
        val scanner = ResourceScanner(resPath)
        val map= scanner.scanDirs().resDirs


        // The background is decoded only to get its size, then recycled, and drawTime decodes it
        // again. With no background the canvas falls back to 10 by 10 pixels.
        val bgPic: BitmapInfo? = findElement(map, "background")
        val bitmap = bgPic?.bitmap
        val height = bitmap?.height?:10
        val width = bitmap?.width?:10
        bitmap?.recycle()


        val resultBitmap=Bitmap.createBitmap(width,height,Config.ARGB_8888)
        if (resultBitmap!==null){
            drawTime(map,Canvas(resultBitmap),calendar)
        }

        return resultBitmap
    }

}
