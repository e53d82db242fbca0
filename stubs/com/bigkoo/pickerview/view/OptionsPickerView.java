// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9, not on Maven Central): up to three wheels, linked (each column depends on the one before) or not.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private WheelView wheel1;
    private WheelView wheel2;
    private WheelView wheel3;
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;
    private int select1;
    private int select2;
    private int select3;
    public String label1;
    public String label2;
    public String label3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    private void initWheels() {
        if (wheel1 == null) {
            wheel1 = addWheel();
            wheel2 = addWheel();
            wheel3 = addWheel();
            wheel1.setLabel(label1);
            wheel2.setLabel(label2);
            wheel3.setLabel(label3);
        }
    }

    private static void fill(WheelView wheel, List<?> items) {
        boolean empty = items == null || items.isEmpty();
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        wheel.setAdapter(new ArrayWheelAdapter<>(empty ? java.util.Collections.emptyList() : items));
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    /** Linked columns: the items of column 2 depend on the row of column 1, and so on. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        initWheels();
        linked2 = options2;
        linked3 = options3;
        fill(wheel1, options1);
        wheel1.setOnItemSelectedListener(index -> refreshLinked(index, 0));
        wheel2.setOnItemSelectedListener(index -> refreshLinked(wheel1.getCurrentItem(), index));
        refreshLinked(0, 0);
        applySelection();
    }

    private void refreshLinked(int index1, int index2) {
        fill(wheel2, linked2 == null ? null : linked2.get(Math.min(index1, linked2.size() - 1)));
        wheel2.setCurrentItem(index2);
        List<List<T>> third = linked3 == null ? null : linked3.get(Math.min(index1, linked3.size() - 1));
        fill(wheel3, third == null ? null : third.get(Math.min(index2, third.size() - 1)));
        wheel3.setCurrentItem(0);
    }

    /** Independent columns. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        initWheels();
        linked2 = null;
        linked3 = null;
        fill(wheel1, options1);
        fill(wheel2, options2);
        fill(wheel3, options3);
        wheel1.setOnItemSelectedListener(null);
        wheel2.setOnItemSelectedListener(null);
        applySelection();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        select1 = option1;
        select2 = option2;
        select3 = option3;
        applySelection();
    }

    private void applySelection() {
        if (wheel1 == null) {
            return;
        }
        wheel1.setCurrentItem(select1);
        if (linked2 != null) {
            refreshLinked(select1, select2);
        }
        wheel2.setCurrentItem(select2);
        wheel3.setCurrentItem(select3);
    }

    @Override
    public void returnData() {
        if (listener != null && wheel1 != null) {
            listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(), clickView);
        }
    }
}
