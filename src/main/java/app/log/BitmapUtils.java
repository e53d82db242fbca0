package app.log;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * 将bitmap转为输出流
     *
     * @param bm
     * @return
     */
    public static byte[] bitmapToBytes(Bitmap bm) {
        if (bm != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect.
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
            return baos.toByteArray();
        } else {
            return null;
        }
    }


    // 将一张本地图片保存到媒体库
    // 其实是将其中的数据块复制到新生成的一个媒体库中的文件中
    public static void saveImageToGallery(Context context, String gallery) {
        // 加载本地的图片文件
        File file = new File(gallery);
        // Does nothing when the source file is missing.
        if (!file.exists()) {
            return;
        }

        try {
            // 将文件插入到系统图库
            String url = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), file.getName(), null);
            // The source file is deleted only after a successful insert. The scan broadcast below
            // is sent in either case.
            if (url != null) {
                file.delete();
            }
        } catch (FileNotFoundException e) {
        }

        // 最后通知图库更新
        context.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));
    }

    /**
     * 将bitmap以PNG格式存储到指定的文件名，然后形成文件
     * @param bitmap 非空吧
     * @param targetPngFN 非空吧
     * @return
     */
    public static boolean saveBitmap(Bitmap bitmap, String targetPngFN) {
        // Returns false for a null bitmap or an empty path.
        if (bitmap == null || TextUtils.isEmpty(targetPngFN)  ) {
            return false;
        }

        File targetFile = new File(targetPngFN);

        // 一般不会为空
        if (targetFile.getParentFile() != null) {
            if (!targetFile.getParentFile().exists()) {// 如果目标文件夹不存在，则创建
                targetFile.getParentFile().mkdirs();
            }
        }
        try {
            // The result of compress is ignored, so true only
            // means the file could be opened.
            FileOutputStream fos = new FileOutputStream(targetPngFN);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, /*quality*/ 100, fos);
            } finally {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
            return true;
        } catch (FileNotFoundException e) { // 不应该出现
            return false;
        }
    }

    public static Bitmap captureLayout(FrameLayout layout){
        if(null == layout ){
            return null;
        }

        // The height is the sum of the children's heights, which assumes they are stacked
        // vertically. If the layout has not been laid out yet, the width or height is 0 and
        // createBitmap throws.
        int nH = 0;
        for (int i = 0; i < layout.getChildCount(); i++) {
            nH += layout.getChildAt(i).getHeight();
        }

        //创建一个位图
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), nH, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        layout.draw(canvas);
        return bitmap;
    }


}
