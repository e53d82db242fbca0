// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.IHighlighter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A chart view: holds the data, the axes and the renderer, draws "no data" text without data. */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends com.github.mikephil.charting.data.Entry>>> extends ViewGroup {
    protected T mData = null;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Description mDescription;
    protected Legend mLegend;
    protected DataRenderer mRenderer;
    protected IHighlighter mHighlighter;
    protected IMarker mMarker;
    protected boolean mDrawMarkers = true;
    protected boolean mTouchEnabled = true;
    protected String mNoDataText = "No chart data available.";
    protected Paint mInfoPaint;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight = new Highlight[0];

    public Chart(Context context) { super(context); setupChart(); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); setupChart(); }
    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); setupChart(); }

    private void setupChart() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator();
        mViewPortHandler = new ViewPortHandler();
        mXAxis = new XAxis();
        mDescription = new Description();
        mLegend = new Legend();
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        init();
    }
    /** Called from the constructors once the animator, view port and x axis exist. */
    protected void init() { }

    public void setData(T data) {
        // This stub only stores the data, clears highlights, prepares renderer buffers and
        // redraws; the library's setData also sets up a default value formatter and calls
        // notifyDataSetChanged, so axis ranges are not recomputed here.
        mData = data;
        mIndicesToHighlight = new Highlight[0];
        if (data != null && mRenderer != null) mRenderer.initBuffers();
        invalidate();
    }
    public T getData() { return mData; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public DataRenderer getRenderer() { return mRenderer; }
    public void setRenderer(DataRenderer renderer) { if (renderer != null) mRenderer = renderer; }
    public XAxis getXAxis() { return mXAxis; }
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setDrawMarkers(boolean enabled) { mDrawMarkers = enabled; }
    public void setMarker(IMarker marker) { mMarker = marker; }
    public IMarker getMarker() { return mMarker; }
    public void setHighlighter(IHighlighter highlighter) { mHighlighter = highlighter; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }

    /** Highlights the value under a value-space x and tells the listener. */
    public void highlightValue(float x, float y) {
        Highlight h = mHighlighter == null ? null : mHighlighter.getHighlight(x, y);
        mIndicesToHighlight = h == null ? new Highlight[0] : new Highlight[]{h};
        if (mSelectionListener != null) {
            if (h == null) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(
                    mData.getDataSetByIndex(h.getDataSetIndex()).getEntryForXValue(h.getX(), h.getY()), h);
        }
        invalidate();
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewPortHandler.setChartDimens(w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }
    /**
     * Empty here, so child views get no layout; the library's Chart lays out every child over the
     * chart's full bounds.
     */
    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) { }
    @Override protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
        }
    }
    protected void drawMarkers(Canvas canvas) {
        // Draws at each highlight's stored draw position without the library's check that the
        // point lies inside the view port.
        if (mMarker == null || !mDrawMarkers) return;
        for (Highlight h : mIndicesToHighlight) {
            com.github.mikephil.charting.data.Entry e =
                    mData.getDataSetByIndex(h.getDataSetIndex()).getEntryForXValue(h.getX(), h.getY());
            if (e == null) continue;
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, h.getDrawX(), h.getDrawY());
        }
    }
}
