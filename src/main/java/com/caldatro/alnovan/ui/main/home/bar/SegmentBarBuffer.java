/*
 * Converts each bar entry into rectangle coordinates for the renderer. A plain bar runs between
 * two values: the entry's data parsed as a number and the entry's y. Stacked entries are split
 * into one rectangle per stack value instead. The renderer sets phases, inversion and width, then
 * calls feed, which appends four floats per bar and rewinds the write position at the end.
 */
package com.caldatro.alnovan.ui.main.home.bar;

import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import app.log.LogWrapper;
import app.view.util.FloatParser;

public class SegmentBarBuffer extends BarBuffer {
    public SegmentBarBuffer(int size, int dataSetCount, boolean containsStacks) {
        super(size, dataSetCount, containsStacks);
    }

    @Override
    public void feed(IBarDataSet data) {
        // Only the share of entries reached by the horizontal animation phase is fed; with 10
        // entries and phaseX 0.35 the limit is 3.5, so indices 0 to 3 are used.
        float size = (float)data.getEntryCount() * this.phaseX;
        float barWidthHalf = this.mBarWidth / 2.0F;

        for(int i = 0; (float)i < size; ++i) {
            BarEntry e = data.getEntryForIndex(i);
            if (e != null) {
                float x = e.getX();
                // The value is parsed from its text form; no data or text that is not a number
                // gives 0.
                float y1 = FloatParser.parse(e.getData());
                float y2 = e.getY();
                LogWrapper.logDebug("segmentBar","x="+x+" y="+y1+" y1="+y2);
                float[] vals = e.getYVals();
                if (this.mContainsStacks && vals != null) {
                    float posY = 0.0F;
                    float negY = -e.getNegativeSum();

                    for(int k = 0; k < vals.length; ++k) {
                        float value = vals[k];
                        float y;
                        float yStart;
                        // Positive values stack upward from posY, and negative ones stack upward
                        // from minus the negative sum; a zero value becomes a flat segment at 0
                        // while either running total is still 0.
                        if (value == 0.0F && (posY == 0.0F || negY == 0.0F)) {
                            y = value;
                            yStart = y;
                        } else if (value >= 0.0F) {
                            y = posY;
                            yStart = posY + value;
                            posY = yStart;
                        } else {
                            y = negY;
                            yStart = negY + Math.abs(value);
                            negY += Math.abs(value);
                        }

                        float left = x - barWidthHalf;
                        float right = x + barWidthHalf;
                        float bottom;
                        float top;
                        if (this.mInverted) {
                            bottom = y >= yStart ? y : yStart;
                            top = y <= yStart ? y : yStart;
                        } else {
                            top = y >= yStart ? y : yStart;
                            bottom = y <= yStart ? y : yStart;
                        }

                        this.addBar(left, top * this.phaseY, right, bottom * this.phaseY);
                    }
                } else {
                    float left = x - barWidthHalf;
                    float right = x + barWidthHalf;
                    float bottom;
                    float top;
                    if (this.mInverted) {
                        // Inverted axes use only the parsed data value, spanning from it to 0.
                        top = Math.max(y1, 0.0F);
                        bottom = Math.min(y1, 0.0F);
                    } else {
                        // Both values are clamped at 0 and the larger goes to bottom: data "2"
                        // with y 5 gives bottom 5 and top 2, while data "4" with y -3 gives 4 and
                        // 0.
                        bottom = Math.max(Math.max(y1, y2), 0.0F);
                        top = Math.max(Math.min(y1, y2), 0.0F);
                    }

                    // only one end of the bar is scaled by the animation phase
                    if (bottom > 0.0F) {
                        // With phaseY 0.5, a bar from 2 to 5 is drawn from 2 to 2.5; when bottom
                        // is not above 0, the top value is scaled instead.
                        bottom *= this.phaseY;
                    } else {
                        top *= this.phaseY;
                    }

                    // The larger value goes in the second slot, so after conversion to pixels it
                    // lands above the smaller one, and the renderer reads that slot as the rect's
                    // top.
                    this.addBar(left, bottom, right, top);
                }
            }
        }

        // Rewinds the write index so the next feed overwrites the buffer from the start.
        this.reset();
    }
}
