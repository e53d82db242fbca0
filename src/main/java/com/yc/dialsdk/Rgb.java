// Stand-in for the YC dial SDK (com.yc.dialsdk, a vendor library not on Maven Central): draws dial
// layers into one bitmap and packs a dial (its layers and its preview) into the bytes sent to
// the watch, each picture as RGB565 after a small header.
package com.yc.dialsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

public class Rgb {
    private static final Rgb INSTANCE = new Rgb();
    /** Size of the preview the watch shows in its dial list. */
    private static final int PREVIEW_SIZE = 150;

    public static Rgb getInstance() {
        return INSTANCE;
    }

    /** The bitmap cut to a circle (a round dial); null stays null. */
    public Bitmap roundedCornerBitmap(Bitmap src) {
        if (src == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, src.getWidth(), src.getHeight()), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, 0, 0, paint);
        return out;
    }

    /** All layers drawn in order onto a canvas the size of the first (the background). */
    public Bitmap mergeBitmap(List<BitmapInfo> layers) {
        BitmapInfo base = layers.get(0);
        Bitmap out = Bitmap.createBitmap(base.picWidth, base.picHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        for (BitmapInfo layer : layers) {
            canvas.drawBitmap(layer.bitmap, layer.x, layer.y, null);
        }
        return out;
    }

    /** The preview scaled down for the watch's dial list. */
    public Bitmap compositePreviewBitmap(Context context, Bitmap preview, int type, String resPath) {
        return Bitmap.createScaledBitmap(preview, PREVIEW_SIZE, PREVIEW_SIZE, true);
    }

    /**
     * Layer count, then per layer x, y, width, height (16-bit little-endian) and its RGB565
     * pixels; the preview comes last in the same form at 0, 0.
     */
    public byte[] compositePreviewToByte(List<BitmapInfo> layers, Bitmap preview) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(layers.size() + 1);
        for (BitmapInfo layer : layers) {
            writePicture(out, layer.x, layer.y, layer.bitmap);
        }
        writePicture(out, 0, 0, preview);
        return out.toByteArray();
    }

    private static void writePicture(ByteArrayOutputStream out, int x, int y, Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        ByteBuffer head = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        head.putShort((short) x).putShort((short) y).putShort((short) w).putShort((short) h);
        out.write(head.array(), 0, 8);
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int p : pixels) {
            int v = (((p >> 16) & 0xF8) << 8) | (((p >> 8) & 0xFC) << 3) | ((p & 0xFF) >> 3);
            out.write(v & 0xFF);
            out.write((v >> 8) & 0xFF);
        }
    }
}
