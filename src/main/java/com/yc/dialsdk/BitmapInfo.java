/*
 * Mutable holder that pairs a Bitmap with an integer type, a picture width and height, and an x, y
 * position. The public fields and the getters and setters reach the same values.
 */
package com.yc.dialsdk;

import android.graphics.Bitmap;

public class BitmapInfo {
    public int type = 0;
    public Bitmap bitmap;
    public int picWidth = 0;
    public int picHeight = 0;
    public int x = 0;
    public int y = 0;

    /**
     * Stores each argument as given, with no checks. The bitmap may be null, and the widths and
     * heights are not compared with the bitmap's own size.
     */
    public BitmapInfo(int type, Bitmap bitmap, int picWidth, int picHeight, int x, int y) {
        this.type = type;
        this.bitmap = bitmap;
        this.picWidth = picWidth;
        this.picHeight = picHeight;
        this.x = x;
        this.y = y;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
    }

    public int getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
