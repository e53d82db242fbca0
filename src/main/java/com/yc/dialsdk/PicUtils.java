// Stand-in for the YC dial SDK (com.yc.dialsdk, a vendor library not on Maven Central): loads the
// unpacked dial resources (background, default preview, element layers) and lays them out as
// BitmapInfo layers for a watch face of the given size.
package com.yc.dialsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PicUtils {
    private static final PicUtils INSTANCE = new PicUtils();
    private String dialType = "";
    private String dialSize = "";

    public static PicUtils getInstance() {
        return INSTANCE;
    }

    /** Remembers the dial family and its "w*h" size for the resources that follow. */
    public void setAssetDialPathType(String type, String size) {
        dialType = type;
        dialSize = size;
    }

    public Bitmap getDialBackgroundSDPath(String resPath) {
        return firstImage(resPath, "background", "bg");
    }

    public Bitmap getDefaultPreviewSDPath(String resPath) {
        return firstImage(resPath, "preview");
    }

    /**
     * The layers of a dial: the background scaled to width x height, then each element image of
     * resPath (tinted with fontColor when isSetColor) at its place.
     */
    public List<BitmapInfo> serverPicToData(String resPath, int width, int height, int type, Bitmap background,
                                            boolean isSetColor, int fontColor) {
        List<BitmapInfo> layers = new ArrayList<>();
        Bitmap bg = Bitmap.createScaledBitmap(background, width, height, true);
        layers.add(new BitmapInfo(type, bg, width, height, 0, 0));
        for (File f : imageFiles(resPath)) {
            String name = f.getName().toLowerCase();
            if (name.startsWith("background") || name.startsWith("bg") || name.startsWith("preview")) {
                continue;
            }
            Bitmap element = BitmapFactory.decodeFile(f.getAbsolutePath());
            if (element == null) {
                continue;
            }
            if (isSetColor) {
                element = tint(element, fontColor);
            }
            int x = (width - element.getWidth()) / 2;
            int y = (height - element.getHeight()) / 2;
            layers.add(new BitmapInfo(type, element, element.getWidth(), element.getHeight(), x, y));
        }
        return layers;
    }

    /** The layers ready to be drawn into a preview. */
    public List<BitmapInfo> readyForPreview(Context context, List<BitmapInfo> layers) {
        return layers;
    }

    private static Bitmap tint(Bitmap src, int color) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }

    private static Bitmap firstImage(String resPath, String... prefixes) {
        for (File f : imageFiles(resPath)) {
            String name = f.getName().toLowerCase();
            for (String p : prefixes) {
                if (name.startsWith(p)) {
                    return BitmapFactory.decodeFile(f.getAbsolutePath());
                }
            }
        }
        return null;
    }

    private static List<File> imageFiles(String resPath) {
        File[] files = resPath == null ? null : new File(resPath).listFiles();
        List<File> images = new ArrayList<>();
        if (files == null) {
            return images;
        }
        Arrays.sort(files);
        for (File f : files) {
            String name = f.getName().toLowerCase();
            if (f.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".bmp"))) {
                images.add(f);
            }
        }
        return images;
    }
}
