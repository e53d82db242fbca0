// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9, not on Maven Central): year / month / day / hour / minute / second wheels within a date range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date = Calendar.getInstance();
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = new String[6];
    private final WheelView[] wheels = new WheelView[6];
    private final int[] firsts = new int[6];

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    private void initWheels() {
        if (wheels[0] != null) {
            return;
        }
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, Calendar.JANUARY, 1);
        }
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(2100, Calendar.DECEMBER, 31);
        }
        for (int i = 0; i < 6; i++) {
            wheels[i] = addWheel();
            wheels[i].setLabel(labels[i]);
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
        }
        wheels[0].setOnItemSelectedListener(i -> refreshDays());
        wheels[1].setOnItemSelectedListener(i -> refreshDays());
        fillRange(0, startDate.get(Calendar.YEAR), endDate.get(Calendar.YEAR), date.get(Calendar.YEAR));
        // Months always run from 1 to 12 and days over the whole month here, even in the start and
        // end years, whereas Android-PickerView narrows these wheels at the range ends; this stub
        // clamps the returned date instead.
        fillRange(1, 1, 12, date.get(Calendar.MONTH) + 1);
        fillRange(2, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH));
        fillRange(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        fillRange(4, 0, 59, date.get(Calendar.MINUTE));
        fillRange(5, 0, 59, date.get(Calendar.SECOND));
    }

    private void fillRange(int wheel, int first, int last, int value) {
        List<Integer> items = new ArrayList<>();
        for (int v = first; v <= last; v++) {
            items.add(v);
        }
        firsts[wheel] = first;
        wheels[wheel].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[wheel].setCurrentItem(Math.max(0, Math.min(value - first, items.size() - 1)));
    }

    private void refreshDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(firsts[0] + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int day = firsts[2] + wheels[2].getCurrentItem();
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        fillRange(2, 1, max, Math.min(day, max));
    }

    @Override
    public void show() {
        initWheels();
        super.show();
    }

    @Override
    public void returnData() {
        if (listener == null || wheels[0] == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) {
            int value = firsts[i] + wheels[i].getCurrentItem();
            c.set(FIELDS[i], i == 1 ? value - 1 : value);
        }
        if (c.before(startDate)) {
            c = (Calendar) startDate.clone();
        } else if (c.after(endDate)) {
            c = (Calendar) endDate.clone();
        }
        listener.onTimeSelect(c.getTime(), clickView);
    }
}
