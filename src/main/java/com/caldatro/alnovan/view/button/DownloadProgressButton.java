/*
 * A pill-shaped text button that shows download progress. setState, setProgress and setCurrentText
 * each update the label through refreshText. The label shows the whole-number percent while
 * downloading and the caller's text in every other state. onDraw paints the pill in the background
 * colour, overlays a translucent fill proportional to progress while downloading or paused, adds
 * an optional outline, and then lets TextView draw the centred label on top.
 */
package com.caldatro.alnovan.view.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 下载进度按钮: 状态 0 普通, 1 下载中 (按进度从左填充并显示百分比), 2 暂停, 3 完成
 */
public class DownloadProgressButton extends AppCompatTextView {
    private static final int NORMAL = 0;
    private static final int DOWNLOADING = 1;
    private static final int PAUSE = 2;
    private static final int FINISH = 3;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int state = NORMAL;
    private float progress;
    private boolean showBorder = true;
    private CharSequence currentText = "";
    private int backgroundColor = 0xFF4293DF;

    public DownloadProgressButton(Context context) {
        this(context, null);
    }

    public DownloadProgressButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setState(int state) {
        this.state = state;
        refreshText();
    }

    public void setProgress(float progress) {
        // Clamped to 0 to 100, so the fill never runs past either end.
        this.progress = Math.max(0, Math.min(100, progress));
        refreshText();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setCurrentText(CharSequence text) {
        currentText = text;
        refreshText();
    }

    @Override
    public void setBackgroundColor(int color) {
        // The colour is kept for the pill that onDraw paints, not set as a rectangular view
        // background.
        backgroundColor = color;
        invalidate();
    }

    private void refreshText() {
        // The cast truncates, so 99.9 shows as 99%.
        setText(state == DOWNLOADING ? ((int) progress) + "%" : currentText);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        fillPaint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, r, r, fillPaint);
        if (state == DOWNLOADING || state == PAUSE) {
            fillPaint.setColor(0x664293DF);
            canvas.save();
            // The full rounded rectangle is clipped to the progress width, so the filled part
            // keeps the rounded left end. For example, 40 on a 200px button fills 80px.
            canvas.clipRect(0, 0, getWidth() * progress / 100f, getHeight());
            canvas.drawRoundRect(rect, r, r, fillPaint);
            canvas.restore();
        }
        if (showBorder) {
            borderPaint.setColor(0xFF4293DF);
            canvas.drawRoundRect(rect, r, r, borderPaint);
        }
        // Drawn last, so the text lies above the fill and the outline.
        super.onDraw(canvas);
    }
}
