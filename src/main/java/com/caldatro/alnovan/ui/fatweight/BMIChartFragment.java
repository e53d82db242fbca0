/*
 * Draws the BMI history curve from the WeightDetailVm that the hosting activity owns, so it sees
 * the same chart data as its sibling weight fragment. Each emission either clears the chart or
 * turns every BMI record into a chart point labelled MM/dd, then sets the chart's value range
 * before handing over the points.
 */
package com.caldatro.alnovan.ui.fatweight;

import androidx.lifecycle.ViewModelProviders;

import com.caldatro.alnovan.base.BaseVmFragment;
import com.caldatro.alnovan.databinding.FragmentBmiHistoryBinding;
import com.caldatro.alnovan.ui.fatweight.data.BmiChartDataEntity;
import com.caldatro.alnovan.ui.fatweight.data.ChartDataEntity;
import com.caldatro.alnovan.ui.main.home.vm.WeightDetailVm;
import com.caldatro.alnovan.view.curve.ChartData;

import app.resources2.LayoutIds;
import app.log.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BMIChartFragment extends BaseVmFragment<FragmentBmiHistoryBinding, WeightDetailVm> {

    /**
     * minValue starts at 0, so the check at 192 fires only for negative values, and 196 raises it
     * to the first non-zero maximum. For BMIs 22.5, 21.0, 23.1: after the first, max = min = 22.5;
     * after the second, min = 21.0; after the third, max = 23.1.
     */
    private void showBmiChart(List<BmiChartDataEntity> historyList) {
        if (historyList == null || historyList.isEmpty()) {
            return;
        }
        List<ChartDataEntity> dataList = new ArrayList<>();
        float maxValue = 0;
        float minValue = 0;
        for (BmiChartDataEntity entity : historyList) {
            float weightValue = entity.getBmi();
            if (maxValue < weightValue) {
                maxValue = weightValue;
            }
            if (minValue > weightValue) {
                minValue = weightValue;
            }

            if (maxValue != 0 && minValue == 0) {
                minValue = maxValue;
            }

            // The record time is in seconds, so it is multiplied by 1000 to get the milliseconds
            // that Date expects.
            String times = DateUtils.formatDate(new Date(entity.getRecordTime() * 1000L), "MM/dd");
            dataList.add(new ChartDataEntity(weightValue, times, ChartData.BMI));
        }

        // Min and max are set before setDataList, so the chart has its range when the points
        // arrive.
        mBinding.bmiChart.setMinValue(minValue);
        mBinding.bmiChart.setMaxData(maxValue);
        mBinding.bmiChart.setDataList(dataList);

    }

    @Override
    public void initData() {
        super.initData();
        setHeadLayoutViesible(false);
    }

    @Override
    public int initLayout() {
        return LayoutIds.fragment_bmi_history;
    }

    @Override
    public void initObserver() {
        super.initObserver();
        mViewModel.getWeightChartLiveData().observe(this, weightChartEntity -> {
            // A null entity, a null history or an empty history all clear the chart, so
            // showBmiChart receives only non-empty lists from here.
            if (weightChartEntity == null || weightChartEntity.getBmiHistory() == null || weightChartEntity.getBmiHistory().isEmpty()) {
                mBinding.bmiChart.setDataList(null);
                return;
            }
            showBmiChart(weightChartEntity.getBmiHistory());
        });
    }

    @Override
    public WeightDetailVm createViewModel() {
        // Scoped to the activity, so this fragment and the activity share one view model instance.
        return ViewModelProviders.of(getmActivtiy()).get(WeightDetailVm.class);
    }
}
