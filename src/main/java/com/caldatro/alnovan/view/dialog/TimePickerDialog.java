/*
 * Shows a bottom sheet with two scroll pickers for hour and minute, and reports the chosen time in
 * 24-hour form. Builder.build fills zero-padded hour and minute labels, resolves the starting
 * indexes and passes itself to the dialog, which keeps it as shared state. The picker listeners
 * write the selected indexes back into the builder, and the confirm button reads them to produce
 * the result.
 */
package com.caldatro.alnovan.view.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.caldatro.alnovan.databinding.DialogTimePickerBinding;
import com.caldatro.alnovan.view.scrollpick.ScrollPickerView;

import app.lib.base.AnimRes;
import app.resources2.LayoutIds;
import app.lib.base.ui.holder.DialogViewHolder;
import app.log.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimePickerDialog extends BaseDialog<DialogTimePickerBinding>  {


    /**
     * Holds the labels, selected indexes and listener; the dialog reads and changes it directly.
     */
    public Builder builder;

    public TimePickerDialog(Builder builder) {
        this.builder = builder;
        setSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setShowBottom(true);
        setAnimStyle(AnimRes.animate_dialog_bottom_in);
        setOutCancel(true);
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        // Without a title the layout's default text stays.
        if (!TextUtils.isEmpty(builder.title)){
            mBinding.tvTitle.setText(builder.title);
        }
        mBinding.pickerHour.setData(builder.hours);
        mBinding.pickerMin.setData(builder.minutes);
        // Each index equals its hour or minute value because the labels start at 00.
        mBinding.pickerHour.setSelectedPosition(builder.selectedHour);
        mBinding.pickerMin.setSelectedPosition(builder.selectedMinute);
        mBinding.pickerHour.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView view, int position) {
                // Stores the index, which equals the hour since the labels run from 00 to 23.
                builder.selectedHour = position;
            }
        });

        mBinding.pickerMin.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView view, int position) {
                builder.selectedMinute = position;
            }
        });
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener runs after the close has been
                // requested.
                dismiss();
                if (builder.listener != null){
                    // Labels are parsed back to numbers, e.g. index 7 gives "07" and hour 7; with
                    // minute 5 the time string is "07:05".
                    int hour = Integer.valueOf(builder.hours.get(builder.selectedHour));
                    int minute = Integer.valueOf(builder.minutes.get(builder.selectedMinute));
                    String time = String.format("%02d:%02d",hour,minute);
                    builder.listener.onTimePick(hour,minute,time);
                }
            }
        });
    }

    @Override
    public int setUpLayoutId() {
        return LayoutIds.dialog_time_picker;
    }

    public static class Builder {

        public String title;

        /**
         * Requested start time; a negative value means build takes the current time.
         */
        public int hour = -1;
        public int minute = -1;

        /**
         * Indexes into hours and minutes, updated by the pickers while the dialog is open.
         */
        public int selectedHour = -1;
        public int selectedMinute = -1;

        public List<String> hours = new ArrayList<>();
        public List<String> minutes = new ArrayList<>();

        public OnTimePickListener listener;
        public Builder() {
        }

        public Builder setListener(OnTimePickListener listener) {
            this.listener = listener;
            return this;
        }

        public TimePickerDialog build() {
            // Clearing first lets build run again without duplicating labels.
            hours.clear();
            minutes.clear();
            if (hour < 0) {
                // toTimeOfDayArray supplies the hour at index 0 and the minute at index 1.
                hour = DateUtils.toTimeOfDayArray(new Date())[0];
            }
            if (minute < 0) {
                minute = DateUtils.toTimeOfDayArray(new Date())[1];
            }
            String item;
            for (int i = 0; i < 24; i++) {
                if (i < 10) {
                    item = "0" + i;
                } else {
                    item = "" + i;
                }
                hours.add(item);
                // A value outside 0 to 23 matches no label, so selectedHour keeps its earlier
                // value.
                if (i == hour) {
                    selectedHour = i;
                }
            }
            for (int i = 0; i < 60; i++) {
                if (i < 10) {
                    item = "0" + i;
                } else {
                    item = "" + i;
                }
                minutes.add(item);
                if (i == minute) {
                     selectedMinute = i;
                }
            }
            return new TimePickerDialog(this);
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }

        /**
         * Unlike the other setters this returns nothing, so it cannot be chained, and it must be
         * called before build to take effect.
         */
        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }
    }

    public interface OnTimePickListener {
        void onTimePick(int hour, int minute, String time);
    }

}
