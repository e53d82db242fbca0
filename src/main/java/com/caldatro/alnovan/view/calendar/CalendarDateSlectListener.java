/*
 * Adds an onDismiss callback to the date-select and month-scroll callbacks of IDateSelectListener.
 */
package com.caldatro.alnovan.view.calendar;

public interface CalendarDateSlectListener extends IDateSelectListener {

    void onDismiss();
}
