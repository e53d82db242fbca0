/*
 * Shows a paged list of weight readings, with delete and save buttons on each row. Each row shows
 * the weight and its unit, plus the weighing date and time.
 */
package com.caldatro.alnovan.ui.fatweight.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldatro.alnovan.ui.fatweight.data.UnKnownWeightEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightUnitEnumKt;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.log.DateUtils;

import java.util.Date;

/**
 * Implements LoadMoreModule, so paging at the list end goes through the module that
 * addLoadMoreModule returns.
 */
public class UnKnowWeightListAdapter extends BaseQuickAdapter<UnKnownWeightEntity, BaseViewHolder> implements LoadMoreModule {

    public UnKnowWeightListAdapter() {
        // Registers both row buttons for child clicks, so a listener set on this adapter gets a
        // tap on either button together with the row position.
        super(LayoutIds.item_unknow_weight);
        addChildClickViewIds(ViewIds.tv_save_record);
        addChildClickViewIds(ViewIds.tv_right_del);
    }

    @Override
    public void convert(BaseViewHolder holder, UnKnownWeightEntity entity) {
        String value;
        String unit;
        String date;
        String time;

        // The raw weight is turned into the display value and unit by the entity's scale settings
        // and the current weight unit.
        value = WeightUnitEnumKt.getUnitWeightValue(entity.getWeight(),entity.getScales());
        unit = WeightUnitEnumKt.getWeightUnit();
        // The weighing time is in seconds and is scaled to milliseconds for Date. For example,
        // 1700000000 becomes 1700000000000 ms.
        Date dateEntity = new Date(entity.getWeighingTime() * 1000L);
        date = DateUtils.formatDate(dateEntity, "MM.dd");
        time = DateUtils.formatDate(dateEntity, "HH:mm");

        holder.setText(ViewIds.tv_weight_value,value);
        holder.setText(ViewIds.tv_weight_unit,unit);
        holder.setText(ViewIds.tv_weight_date,date);
        holder.setText(ViewIds.tv_weight_time,time);

    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {

        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
