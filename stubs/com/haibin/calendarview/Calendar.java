// Stand-in for haibin CalendarView 3.7.1 (com.haibin:calendarview, not served): only the members this app calls.
package com.haibin.calendarview;

import java.io.Serializable;

/** One day of the calendar (month is 1-12), with an optional scheme mark. */
public final class Calendar implements Serializable, Comparable<Calendar> {
    private int year;
    private int month;
    private int day;
    private boolean isCurrentMonth;
    private boolean isCurrentDay;
    private int schemeColor;
    private String scheme;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public boolean isCurrentMonth() { return isCurrentMonth; }
    public void setCurrentMonth(boolean currentMonth) { isCurrentMonth = currentMonth; }
    public boolean isCurrentDay() { return isCurrentDay; }
    public void setCurrentDay(boolean currentDay) { isCurrentDay = currentDay; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    /**
     * A non-null scheme, even an empty one, or any non-zero color counts as marked here; the
     * library counts only non-empty scheme text or sub-schemes.
     */
    public boolean hasScheme() { return scheme != null || schemeColor != 0; }

    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Clearing first gives local midnight of that day, whereas the library keeps the current
        // time of day and sets only year, month and day.
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }
    @Override public int compareTo(Calendar o) {
        return Integer.compare(year * 10000 + month * 100 + day, o.year * 10000 + o.month * 100 + o.day);
    }
    @Override public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month && ((Calendar) o).day == day;
    }
    @Override public int hashCode() { return year * 10000 + month * 100 + day; }
    @Override public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
