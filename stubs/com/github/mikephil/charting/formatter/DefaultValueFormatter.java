// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultValueFormatter extends ValueFormatter {
    protected DecimalFormat mFormat;
    public DefaultValueFormatter(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) { if (i == 0) b.append("."); b.append("0"); }
        mFormat = new DecimalFormat("###,###,###,##0" + b);
    }
    @Override public String getFormattedValue(float value) { return mFormat.format(value); }
}
