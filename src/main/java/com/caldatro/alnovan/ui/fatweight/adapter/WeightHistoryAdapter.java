/*
 * Binds one history row per record, showing time of day, weight with its unit and one more figure.
 * Records of type 1 show body-fat rate and a device icon. All other records show BMI.
 */
package com.caldatro.alnovan.ui.fatweight.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldatro.alnovan.ui.fatweight.data.WeightHistoryEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightScaleEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightUnitEnumKt;

import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.log.ByteUtils;
import app.log.DateUtils;

import java.util.Date;

/**
 * 历史记录适配器
 */
public class WeightHistoryAdapter extends BaseQuickAdapter<WeightHistoryEntity, BaseViewHolder> {

    public WeightHistoryAdapter() {
        super(LayoutIds.item_weight_history);
    }

    @Override
    public void convert(BaseViewHolder holder, WeightHistoryEntity entity) {
        // The record time is in seconds and is multiplied by 1000 to get the milliseconds that
        // Date expects. Only hours and minutes are shown.
        String time = DateUtils.formatDate(new Date(entity.getRecordTime() * 1000L), "HH:mm");//时间
        String weight = entity.getWeight();
        WeightScaleEntity scalesEntity = entity.getScales();
        // The weight arrives as a string holding a whole number. A blank or decimal string makes
        // parseInt throw.
        String weightValue = WeightUnitEnumKt.getUnitWeightValue(Integer.parseInt(weight), scalesEntity);//体重
        String weightText = String.format(getContext().getString(StringRes.my_fat_weight_history_weight), weightValue + "", WeightUnitEnumKt.getWeightUnit());

        String bmi;
        String fat;
        int type = entity.getType();
        holder.setText(ViewIds.tv_weight_history_time, time);
        holder.setText(ViewIds.tv_weight_history_data0, weightText);
        // The device icon is shown only for type 1, which is the same test that picks fat rate
        // over BMI below.
        holder.setVisible(ViewIds.iv_weight_history_device, type == 1);//是否是本设备
        if (type == 1) {
            fat = entity.getFatRate();
            // The fat rate is a fraction shown as a percentage to one decimal. For example,
            // "0.2153" gives 21.53, which rounds to 21.5. An empty value shows "--".
            fat = TextUtils.isEmpty(fat) ? "--" : ByteUtils.roundFloat(Float.parseFloat(fat) * 100, 1) + "";
            fat = String.format(getContext().getString(StringRes.my_fat_weight_history_fat), fat);
            holder.setText(ViewIds.tv_weight_history_data1, fat);
        } else {
            bmi = entity.getBmi();
            // BMI is shown as stored, rounded to one decimal. For example, "22.46" gives 22.5. An
            // empty value shows "--".
            bmi = TextUtils.isEmpty(bmi) ? "--" : ByteUtils.roundFloat(Float.parseFloat(bmi), 1) + "";
            bmi = String.format(getContext().getString(StringRes.my_fat_weight_history_bmi), bmi);
            holder.setText(ViewIds.tv_weight_history_data1, bmi);
        }
    }
}
