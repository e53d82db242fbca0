/*
 * Mutable float triple giving a preview's width, height and corner rounding. The no-argument
 * constructor leaves all three at 0.0.
 */
package com.yc.dialsdk;

public class PreviewScaleInfo {
    public float previewWidth;
    public float previewHeight;//预览高度
    public float previewRound;//圆边的弧度、

    public float getPreviewHeight() {
        return previewHeight;
    }

    public float getPreviewRound() {
        return previewRound;
    }

    public float getPreviewWidth() {
        return previewWidth;
    }

    public void setPreviewHeight(float previewHeight) {
        this.previewHeight = previewHeight;
    }

    public void setPreviewRound(float previewRound) {
        this.previewRound = previewRound;
    }

    public void setPreviewWidth(float previewWidth) {
        this.previewWidth = previewWidth;
    }

    /**
     * Assigns through the setters, so a subclass that overrides a setter also changes what this
     * constructor stores.
     */
    public PreviewScaleInfo(float previewWidth, float previewHeight, float previewRound) {
        setPreviewWidth(previewWidth);
        setPreviewHeight(previewHeight);
        setPreviewRound(previewRound);
    }

    public PreviewScaleInfo() {

    }
}
