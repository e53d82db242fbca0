/*
 * Callback that receives the chosen date tab together with its start and end dates.
 */
package com.caldatro.alnovan.view;

import java.util.Date;

/**
 * DataTabView 切换日/周/月/年标签时的回调
 */
public interface TabSelect {
    void tabSelect(TabDateEnum tabDateEnum, Date startDate, Date endDate);
}
