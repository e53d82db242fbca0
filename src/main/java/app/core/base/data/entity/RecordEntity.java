package app.core.base.data.entity;

/**
 * The record a calendar view (com.caldatro.alnovan.view.calendar.CalendarView) is given for its days.
 */
public class RecordEntity {
}
