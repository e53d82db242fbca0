/*
 * Formats a date into a string key with the given DateUtils pattern.
 */
package com.caldatro.alnovan.ui.main.home;

import androidx.annotation.NonNull;

import app.log.DateUtils;

import java.util.Date;

@Deprecated
public class StatisticsDataUtil {

    @NonNull
    public String getKeyByDate(Date date, String str) {
        return DateUtils.formatDate(date, str);
    }
}
