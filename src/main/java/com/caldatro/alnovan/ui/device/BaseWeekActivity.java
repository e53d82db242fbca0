/*
 * Base activity that gives subclasses a one-row weekday selector and hour/minute pickers. Each
 * weekday item is a string of the form "mask--label": the part before "--" is parsed as an integer
 * mask, and the part after is shown. initWeek fills the seven items and preselects them from a
 * mask value, and taps toggle items in and out of repeatDatas. getRepeate folds the selection back
 * into one number. Both pickers hand the chosen time to selectHourMin or selectTime, which are
 * empty hooks for subclasses.
 */
package com.caldatro.alnovan.ui.device;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ColorRes;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.core.main.viewmodel.ActivityViewModel;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.bean.PickOption;
import com.caldatro.alnovan.common.recycleView.CommonAdapter;
import com.caldatro.alnovan.databinding.ItemClockAddBinding;
import com.caldatro.alnovan.view.dialog.TimePickerDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWeekActivity<T extends ViewDataBinding, V extends ActivityViewModel> extends BaseActivity<T, V> {
    public List<String> datas = new ArrayList<>();
    public List<String> repeatDatas = new ArrayList<>();
    /**
     * Field initializers run in order, so datas and repeatDatas already exist when this adapter
     * captures them.
     */
    public CommonAdapter adapter = new CommonAdapter<String, ItemClockAddBinding>(this, datas, LayoutIds.item_clock_add) {
        @Override
        public void contentConvert(ItemClockAddBinding binding, String item, int position) {
            binding.weekdayText.setText(item.split("--")[1]);
            // Selection is matched by string equality. Selected days get white text on a circle
            // drawable, and the rest get dark text on a transparent background.
            if (repeatDatas.contains(item)){
                binding.weekdayText.setTextColor(getResources().getColor(ColorRes.white));
                binding.weekdayText.setBackgroundResource(DrawableIds.shape_cicle1);
            }else{
                binding.weekdayText.setTextColor(getResources().getColor(ColorRes.color_333));
                binding.weekdayText.setBackgroundColor(getResources().getColor(ColorRes.transparent));
            }
        }

        @Override
        public void onItemClick(ItemClockAddBinding binding, String item, int position) {
            super.onItemClick(binding, item, position);
            // Tapping toggles membership, so an item is never held twice in repeatDatas.
            if (repeatDatas.contains(item)){
                repeatDatas.remove(item);
            }else{
                repeatDatas.add(item);
            }
            notifyDataSetChanged();
        }
    };

    /**
     * Sums the parsed masks of the selected items. With masks 1 and 4 selected, it returns 5. When
     * the masks are distinct bits, this sum equals their OR.
     */
    public int getRepeate() {
        int repeate = 0;
        for (String s : repeatDatas) {
            int mask = Integer.parseInt(s.split("--")[0]);
            repeate += mask;
        }
        return repeate;
    }

    public void initWeek(RecyclerView rv, int repeate) {
        // Seven columns with vertical scrolling off, so the seven days show as one fixed row.
        rv.setLayoutManager(new GridLayoutManager(this, 7) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv.setAdapter(adapter);

        // Appends to datas and repeatDatas without clearing them, so both lists are expected to
        // start empty.
        datas.add(getStr(StringRes.week0));
        datas.add(getStr(StringRes.week1));
        datas.add(getStr(StringRes.week2));
        datas.add(getStr(StringRes.week3));
        datas.add(getStr(StringRes.week4));
        datas.add(getStr(StringRes.week5));
        datas.add(getStr(StringRes.week6));
        for (String s : datas) {
            String mark = s.split("--")[0];
            // A day is preselected when its mask shares a bit with repeate. For example, repeate 5
            // selects mask 4 (5 & 4 = 4) but not mask 2 (5 & 2 = 0).
            if ((repeate & Integer.valueOf(mark)) > 0) {
                repeatDatas.add(s);
            }

        }
        adapter.notifyDataSetChanged();

    }

    /**
     * The min argument picks the preselected hour and sec picks the preselected minute.
     * Out-of-range values keep the defaults of 12 and 30. Labels are zero-padded, so 5 shows as
     * "05".
     */
    public void setHourMin(int type, int min, int sec, String tips) {
        List<PickOption> hour = new ArrayList<>();
        List<PickOption> sub_sec = new ArrayList<>();
        List<List<PickOption>> secList = new ArrayList<>();
        int currentHour = 12;
        int currentSec = 30;
        for (int i=0; i < 60; i ++){
            String value = i >= 10 ? "" + i : "0" + i;
            sub_sec.add(new PickOption(value, "", 1));
            if (sec == i) {
                currentSec = i;
            }
        }
        for (int i=0; i < 24; i ++){
            String value = i >= 10 ? "" + i : "0" + i;
            hour.add(new PickOption(value, "", 1));
            // The same minute list is linked to every hour, so the second column shows the same 60
            // values whatever hour is chosen.
            secList.add(sub_sec);
            if (min == i) {
                currentHour = i;
            }
        }


        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The two wheel indices map back to their PickOption entries. The third index is
                // not used, because only two columns are set.
                PickOption option = hour.get(options1);
                PickOption min = sub_sec.get(option2);
                selectHourMin(type, option, min);
            }
        }).setTitleText(tips)
                .setSubmitText(getResources().getString(StringRes.dialog_submit))
                .setCancelText(getResources().getString(StringRes.dialog_cancel))
                .setTitleColor(getResources().getColor(ColorRes.white))
                .setCancelColor(getResources().getColor(ColorRes.color_8A8A8D))
                .setSubmitColor(getResources().getColor(ColorRes.color_4293DF))
                .build();

        pvOptions.setPicker(hour, secList);
        pvOptions.setSelectOptions(currentHour, currentSec);
        pvOptions.show();

    }

    /**
     * Empty hook called with the type passed to setHourMin and the two chosen options.
     */
    public void selectHourMin(int type, PickOption hour, PickOption min){}

    public void showTimerPicker(int type, int hour, int minute,String title){
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder();
        builder.setTitle(title);
        builder.setHour(hour);
        builder.setMinute(minute);
        builder.setListener(new TimePickerDialog.OnTimePickListener() {
            @Override
            public void onTimePick(int hour, int minute, String actionType) {
                // 00:00
                selectTime(type,hour < 10 ? "0" + hour : "" + hour, minute < 10 ? "0" + minute : "" + minute);
            }
        }).build().show(getSupportFragmentManager());
    }


    /**
     * Empty hook that receives the padded hour and minute strings from showTimerPicker.
     */
    public void selectTime(int type, String hour, String min) {
    }

}
