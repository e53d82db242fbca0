/*
 * Base for screens that show a date title with a slide-down calendar. The title TextView's tag
 * holds the selected Date: setDate writes it, and date selection, last and next read it.
 * isCalendarShowing picks the title format and decides whether last and next move by month or by
 * day. Subclasses supply the views and get onDateChange whenever the selected day changes.
 * initCalendar must run before last, next or the calendar callbacks, because it sets the first tag
 * and the cached today and thisMonth strings.
 */
package com.caldatro.alnovan.ui.main.home;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.view.calendar.CalendarView;
import com.caldatro.alnovan.view.calendar.IDateSelectListener;

import app.core.res.AnimRes;
import app.log.DateUtils;
import app.core.main.viewmodel.ActivityViewModel;

import java.util.Date;

public abstract class BaseCalendarActivity<T extends ViewDataBinding, V extends ActivityViewModel> extends BaseActivity<T, V> {
    public Animation animShow;
    public Animation animBgShow;
    public Animation animHide;
    public Animation animBgHide;
    /**
     * Flipped by showCalendar and hideCalendar before setDate(null), so the title is redrawn in
     * the matching format.
     */
    public boolean isCalendarShowing = false;
    /**
     * today and thisMonth are computed once in initCalendar and compared in setNextVisible to hide
     * the next arrow.
     */
    public String today;
    public String thisMonth;

    /**
     * Called only after setDate has stored the new tag, so implementations can read either the
     * argument or the title tag.
     */
    public abstract void onDateChange(Date date);

    public abstract TextView getDateTitle();

    public abstract CalendarView getCalendarView();

    public abstract View getCalendarViewLayout();

    public abstract View getNextView();

    public void initCalendar() {
        initCalendar(new Date());
    }

    /**
     * The listener is set before setDate, so the tag already exists when the first selection
     * arrives.
     */
    public void initCalendar(Date selectedDate) {
        today = DateUtils.formatDate(new Date(), "");
        thisMonth = DateUtils.formatDate(new Date(), "yyyy.MM");
        getCalendarView().setDateSelectListener(new IDateSelectListener() {
            @Override
            public void onSelectDate(Date date) {
                // Picking the day that is already selected skips setDate and onDateChange, but the
                // calendar still closes.
                if (!DateUtils.formatDate(date, "").equals(DateUtils.formatDate((Date) getDateTitle().getTag(), ""))) {
                    setDate(date);
                    onDateChange(date);
                }
                hideCalendar();
            }

            @Override
            public void onScroll2Month(Date date) {
                // Scrolling months only changes the title text and arrow, and the tag keeps the
                // selected day.
                getDateTitle().setText(DateUtils.formatDate(date, "yyyy.MM"));
                setNextVisible(date);
            }
        });
        setDate(selectedDate);

        ((View) getCalendarView().getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCalendar();
            }
        });
    }

    /**
     * With the calendar open this pages one month back; otherwise it steps the tag one day back
     * and notifies the subclass.
     */
    public void last() {
        if (isCalendarShowing) {
            getCalendarView().lastMonth();
        } else {
            setDate(DateUtils.previousDay((Date) getDateTitle().getTag()));
            onDateChange((Date) getDateTitle().getTag());
        }
    }

    public void next() {
        if (isCalendarShowing) {
            getCalendarView().nextMonth();
        } else {
            Date end = (Date) getDateTitle().getTag();
            Date now = DateUtils.stripTime(new Date());
            // Stops stepping past today: any tag at or after today's start from stripTime returns
            // early, so the tag set from new Date() in initCalendar cannot move forward.
            if (end.getTime() >= now.getTime()) {
                return;
            }
            setDate(DateUtils.nextDay((Date) getDateTitle().getTag()));
            onDateChange((Date) getDateTitle().getTag());
        }
    }

    private void setDate(Date date) {
        // A null date reuses the current tag; hide and show pass null just to redraw the title
        // after the flag changes.
        if (date == null)
            date = (Date) getDateTitle().getTag();
        getDateTitle().setText(DateUtils.formatDate(date, isCalendarShowing ? "yyyy.MM" : ""));
        getDateTitle().setTag(date);
        setNextVisible(date);
    }

    private void setNextVisible(Date date) {
        // The next arrow is hidden on today's date, and with the calendar open also on the current
        // month, so neither mode can move into the future.
        if (DateUtils.formatDate(date, "").equals(today) || (isCalendarShowing && DateUtils.formatDate(date, "yyyy.MM").equals(thisMonth))) {
            // getNextView may return null, and then visibility is left alone.
            if (getNextView() != null)
                getNextView().setVisibility(View.INVISIBLE);
        } else {
            if (getNextView() != null)
                getNextView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * what 0 plays the show pair and any other value plays the hide pair. Each animation is loaded
     * on first use and kept in its field for reuse.
     */
    public void anim(int what) {
        Animation objShow;
        Animation objBgShow;
        if (what == 0) {
            if (animShow == null)
                animShow = AnimationUtils.loadAnimation(this, AnimRes.anim_translate_down);
            if (animBgShow == null)
                animBgShow = AnimationUtils.loadAnimation(this, AnimRes.anim_alpha_show);
            objShow = animShow;
            objBgShow = animBgShow;
        } else {
            if (animHide == null)
                animHide = AnimationUtils.loadAnimation(this, AnimRes.anim_translate_up);
            if (animBgHide == null)
                animBgHide = AnimationUtils.loadAnimation(this, AnimRes.anim_alpha_hide);
            animHide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    getCalendarView().scroll2Selectday();//滑动到选择的日期的月
                    getCalendarView().setScrollEnable(false);
                    getCalendarViewLayout().setEnabled(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            objShow = animHide;
            objBgShow = animBgHide;
        }

        // The calendar slides while its background layout fades, both starting together.
        getCalendarView().startAnimation(objShow);
        getCalendarViewLayout().startAnimation(objBgShow);
    }

    public void hideCalendar() {
        // The flag is cleared before setDate(null), so the title goes back to the day format.
        anim(1);
        isCalendarShowing = false;
        setDate(null);
    }

    public void showCalendar() {
        // Scrolling and the layout are enabled again here, because the hide animation's end turned
        // them off.
        getCalendarView().setScrollEnable(true);
        getCalendarViewLayout().setEnabled(true);
        getCalendarViewLayout().setVisibility(View.VISIBLE);

        anim(0);
        isCalendarShowing = true;
        setDate(null);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open calendar first and leaves the activity only when it is closed.
        if (isCalendarShowing) {
            hideCalendar();
        } else {
            super.onBackPressed();
        }
    }
}
