package com.caldatro.alnovan.view.calendar;

import java.util.Date;

/**
 * Callbacks for a day being picked and for the calendar settling on a month.
 */
public interface IDateSelectListener {

    void onSelectDate(Date date);

    /**
     * The date passed in is some day inside the month that was scrolled to.
     */
    void onScroll2Month(Date date);
}
