/*
 * Shows the member's target weight and weight history curve from the activity-scoped
 * WeightDetailVm. The target weight row and the record button both go to onClick, which picks the
 * entry dialog by the current weight unit: a two-column stone/pound picker for ST, a ruler for any
 * other unit. Both dialogs send the result, tagged with the current unit id, either to
 * updateMemberTargetWeight or to uploadWeightDataByUser. The choice depends on whether the clicked
 * view's id is cl_target_weight.
 */
package com.caldatro.alnovan.ui.fatweight;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.caldatro.alnovan.base.BaseVmFragment;
import com.caldatro.alnovan.databinding.FragmentWeightHistoryBinding;
import com.caldatro.alnovan.ui.fatweight.data.ChartDataEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightChartDataEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightScaleEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightUnitEnum;
import com.caldatro.alnovan.ui.fatweight.data.WeightUnitEnumKt;
import com.caldatro.alnovan.ui.main.home.vm.WeightDetailVm;
import com.caldatro.alnovan.view.curve.ChartData;
import com.caldatro.alnovan.view.dialog.RulerDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.log.DateUtils;
import app.log.LogWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WeightChartFragment extends BaseVmFragment<FragmentWeightHistoryBinding, WeightDetailVm> implements View.OnClickListener {

    /**
     * Kept in a field because the custom submit button in the picker layout must call returnData
     * and dismiss on it.
     */
    private OptionsPickerView<String> mStPickerView;

    private void initListener() {
        mBinding.targetWeightLayout.setOnClickListener(this);
        mBinding.recordWeightButton.setOnClickListener(this);
    }

    private void showRecordWeightDialog(int viewId) {
        String title = getStr(viewId == ViewIds.cl_target_weight ? StringRes.target_weight2 : StringRes.record_weight);
        String weightUnit = WeightUnitEnumKt.getWeightUnit();
        // The ruler runs from 20 up to 400 in LB or up to 200 in every other unit, and starts at
        // 52.3.
        int maxScale = WeightUnitEnumKt.getWeightUnitId() == WeightUnitEnum.LB.getUnitId() ? 400 : 200;
        RulerDialog rulerDialog = new RulerDialog
                .Builder()
                .setTitle(title)
                .setUnit(weightUnit)
                .setInitialValue("52.3")
                .setMinScale(20)
                .setMaxScale(maxScale)
                .setScaleCount(100)
                .setListener(result -> {
                    int weightUnitId = WeightUnitEnumKt.getWeightUnitId();
                    if (viewId == ViewIds.cl_target_weight) {
                        String targetTextFormat = getStr(StringRes.my_weight_target);
                        // The target label is updated locally at once instead of waiting for the
                        // view model to emit again.
                        mBinding.targetValueText.setText(String.format(targetTextFormat, "" + result, weightUnit));
                        mViewModel.updateMemberTargetWeight(result, weightUnitId);
                    } else {
                        mViewModel.uploadWeightDataByUser(result, weightUnitId);
                    }
                })
                .build();
        rulerDialog.show(getChildFragmentManager());
    }

    private void showStSelectDialog(int viewId) {
        String title = getStr(viewId == ViewIds.cl_target_weight ? StringRes.target_weight2 : StringRes.record_weight);

        // The first column is whole stones 0 to 30 (31 entries).
        final List<String> options1Items = new ArrayList<>();
        for (int i = 0; i < 31; i++) {
            options1Items.add(String.valueOf(i));
        }

        // The second column is 0.0 to 13.9 in 0.1 steps (i = 139 gives 13.9). Locale.ENGLISH keeps
        // the decimal separator a dot.
        final List<String> options2Items = new ArrayList<>();
        for (int i = 0; i < 140; i++) {
            options2Items.add(String.format(Locale.ENGLISH, "%.1f", i * 0.1F));
        }

        //条件选择器
        mStPickerView = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            LogWrapper.logDebug("WeightChartFragment", "options1: " + options1 + ", options2: " + option2);

            // The value is built from both columns. For example, options1 = 10 and option2 = 25
            // give "10: 2.5".
            String selectStr = options1Items.get(options1) + ": " + options2Items.get(option2);
            int weightUnitId = WeightUnitEnumKt.getWeightUnitId();
            if (viewId == ViewIds.cl_target_weight) {
                mViewModel.updateMemberTargetWeight(selectStr,weightUnitId);
            } else {
                mViewModel.uploadWeightDataByUser(selectStr,weightUnitId);
            }
        }).setLayoutRes(LayoutIds.dialog_select_st, (v) -> {
            TextView txtTitle = v.findViewById(ViewIds.tv_title);
            txtTitle.setText(title);
            ImageView imgSubmit = v.findViewById(ViewIds.iv_submit);
            imgSubmit.setOnClickListener(v1 -> {
                mStPickerView.returnData();
                mStPickerView.dismiss();
            });
        }).setContentTextSize(18).setLineSpacingMultiplier(2.8f).setTextColorCenter(getResources().getColor(ColorRes.color_558aff)).setDividerColor(getResources().getColor(ColorRes.white)).setLabels(" st", " lb", "").setItemVisibleCount(5).isCenterLabel(true).setOutSideCancelable(false).isDialog(false).build();
        // Passing null for the third column leaves the picker with two columns.
        mStPickerView.setNPicker(options1Items, options2Items, null);
        // The default selection is the first stone entry "0" and the second pound entry "0.1".
        mStPickerView.setSelectOptions(0, 1);//设置默认选中的三级项目
        mStPickerView.show();
    }

    @Override
    public void initData() {
        super.initData();
        setHeadLayoutViesible(false);
        initChartView();
        initListener();
        initObserver();

    }

    private void initChartView() {
    }

    @Override
    public int initLayout() {
        return LayoutIds.fragment_weight_history;
    }

    @Override
    public void initObserver() {
        super.initObserver();
        mViewModel.getWeightChartLiveData().observe(this, weightChartEntity -> {
            if (weightChartEntity == null) {
                mBinding.weightChart.setDataList(null);
                return;
            }
            // A non-empty target must be an integer string, otherwise parseInt throws. It is
            // converted into the current unit using the entity's scales, and an empty target shows
            // "--".
            String targetValue = weightChartEntity.getTargetWeight();
            String weightUnit = WeightUnitEnumKt.getWeightUnit();
            if (!TextUtils.isEmpty(targetValue)) {
                WeightScaleEntity scales = weightChartEntity.getScales();
                String valueStr = WeightUnitEnumKt.getUnitWeightValue(Integer.parseInt(targetValue), scales) + weightUnit;
                mBinding.targetValueText.setText(valueStr);
            } else {
                mBinding.targetValueText.setText("--");
            }

            showWeightChart(weightChartEntity.getWeightHistory());
        });

    }

    /**
     * Uses the same min/max scan as the BMI chart: min starts at 0 and takes the first non-zero
     * max. Each point also carries its record's scales, and an empty or null history clears the
     * chart.
     */
    private void showWeightChart(List<WeightChartDataEntity> historyList) {
        if (historyList == null || historyList.isEmpty()) {
            mBinding.weightChart.setDataList(null);
            return;
        }

        List<ChartDataEntity> dataList = new ArrayList<>();
        float maxValue = 0;
        float minValue = 0;
        for (WeightChartDataEntity entity : historyList) {
            float weightValue = entity.getWeight();
            if (maxValue < weightValue) {
                maxValue = weightValue;
            }
            if (minValue > weightValue) {
                minValue = weightValue;
            }

            if (maxValue != 0 && minValue == 0) {
                minValue = maxValue;
            }

            // The record time is in seconds and becomes milliseconds for Date.
            String times = DateUtils.formatDate(new Date(entity.getRecordTime() * 1000L), "MM/dd");
            ChartDataEntity dataEntity = new ChartDataEntity(entity.getWeight(), times, ChartData.WEIGHT);
            dataEntity.setScales(entity.getScales());
            dataList.add(dataEntity);
        }

        mBinding.weightChart.setMinValue(minValue);
        mBinding.weightChart.setMaxData(maxValue);
        mBinding.weightChart.setDataList(dataList);

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        int weightUnitId = WeightUnitEnumKt.getWeightUnitId();
        // Only the ST unit uses the stone picker. LB and every other unit use the ruler.
        if (weightUnitId == WeightUnitEnum.ST.getUnitId()) {
            showStSelectDialog(viewId);
        } else {
            showRecordWeightDialog(viewId);
        }

    }

    @Override
    public WeightDetailVm createViewModel() {
        // Scoped to the activity, so it shares the view model and its chart data with
        // BMIChartFragment.
        return ViewModelProviders.of(getmActivtiy()).get(WeightDetailVm.class);
    }

    @Override
    public void onClickView(@NonNull View v) {

    }
}
