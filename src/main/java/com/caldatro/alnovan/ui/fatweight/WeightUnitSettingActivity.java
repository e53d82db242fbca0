/*
 * Lets the user choose a weight unit (kg, lb or st) and a height unit (cm or inch), storing each
 * choice as soon as its radio button changes. initView checks the buttons from the stored ids
 * before initListener attaches listeners, so restoring the screen does not save anything again.
 * The weight unit at opening is remembered, and setResult reports RESULT_OK only if the stored
 * weight unit differs from it when the screen closes. Height changes never affect the result.
 */
package com.caldatro.alnovan.ui.fatweight;

import android.content.Intent;
import android.view.View;

import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.base.BaseViewModel;
import com.caldatro.alnovan.base.BaseVmActivity;
import com.caldatro.alnovan.databinding.ActivityWeightUnitChangeBinding;
import com.caldatro.alnovan.ui.fatweight.data.HeightUnitEnum;
import com.caldatro.alnovan.ui.fatweight.data.WeightUnitEnum;
import com.caldatro.alnovan.ui.fatweight.data.WeightUnitEnumKt;

import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;

public class WeightUnitSettingActivity extends BaseVmActivity<ActivityWeightUnitChangeBinding, BaseViewModel> {

    /**
     * Weight unit id stored when the screen opened, compared again in setResult.
     */
    private int initWeightUnitId;

    /**
     * The caller receives RESULT_OK for requestCode only when the weight unit has changed.
     */
    public static void startForResult(BaseFunActivity context, int requestCode){
        Intent intent = new Intent(context, WeightUnitSettingActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClickView(View v) {

    }

    @Override
    public int initLayout() {
        return LayoutIds.activity_weight_unit_change;
    }

    @Override
    public void initData() {

        super.initData();
        setTitle(getStr(StringRes.my_fat_weight_unit_change_title));
        initView();
        initListener();

    }

    private void initListener(){
        mBinding.heightGroup.setOnCheckedChangeListener((group, checkedId) -> {
            HeightUnitEnum heightUnitEnum;
            // Any checked id other than the inch button, including -1 when the group is cleared,
            // stores CM.
            if (checkedId == ViewIds.rb_inch){
                heightUnitEnum = HeightUnitEnum.INCH;
            } else {
                heightUnitEnum = HeightUnitEnum.CM;
            }
            WeightUnitEnumKt.saveHeightUnitId(heightUnitEnum.getUnitId());
        });
        mBinding.weightGroup.setOnCheckedChangeListener((group, checkedId) -> {
            WeightUnitEnum weightUnitEnum;
            // Unknown ids fall back to KG, which matches the fallback in initView.
            if (checkedId == ViewIds.rb_lb){
                weightUnitEnum = WeightUnitEnum.LB;
            } else if (checkedId == ViewIds.rb_st){
                weightUnitEnum = WeightUnitEnum.ST;
            } else {
                weightUnitEnum = WeightUnitEnum.KG;
            }
            WeightUnitEnumKt.saveWeightUnit(weightUnitEnum.getUnitId());
        });

    }

    private void initView(){
        int weightUnitId = WeightUnitEnumKt.getWeightUnitId();
        // A stored id that matches neither LB nor ST checks the kg button.
        if (weightUnitId == WeightUnitEnum.LB.getUnitId()){
            mBinding.lbButton.setChecked(true);
        } else if (weightUnitId == WeightUnitEnum.ST.getUnitId()) {
            mBinding.stButton.setChecked(true);
        } else {
            mBinding.kgButton.setChecked(true);
        }
        int heightUnitId = WeightUnitEnumKt.getHeightUnitId();
        if (heightUnitId == HeightUnitEnum.INCH.getUnitId()){
            mBinding.inchButton.setChecked(true);
        } else {
            mBinding.cmButton.setChecked(true);
        }
        initWeightUnitId = weightUnitId;
    }

    @Override
    public void setResult() {
        super.setResult();
        // Example: opened on kg, switched to lb and then back to kg gives equal ids, so RESULT_OK
        // is not set.
        if (initWeightUnitId != WeightUnitEnumKt.getWeightUnitId()){
            setResult(RESULT_OK);
        }
    }
}
