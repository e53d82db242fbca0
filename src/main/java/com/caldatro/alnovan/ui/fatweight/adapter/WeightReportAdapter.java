/*
 * Binds one body-report row per measured metric. Each row gets a formatted value with its unit, an
 * icon, a title, an optional description and a result label. When the entity has standards, a
 * multi-segment progress bar is shown too. The value format depends on the metric. Weight-like
 * metrics use the scale settings taken from the item bound at position 0. Ratios are shown as
 * percentages. Before the progress bar draws, each standard's text and colour are filled in from a
 * per-metric lookup. Weight and fat-free weight are written back to the entity divided by 1000, so
 * the adapter tracks those entities to keep later rebinds consistent.
 */
package com.caldatro.alnovan.ui.fatweight.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldatro.alnovan.ui.fatweight.data.BMIStandardEnum;
import com.caldatro.alnovan.ui.fatweight.data.BMRStandardEnum;
import com.caldatro.alnovan.ui.fatweight.data.BodyAgeStandardEnum;
import com.caldatro.alnovan.ui.fatweight.data.BoneStandardEnum;
import com.caldatro.alnovan.ui.fatweight.data.FATStandardEnum;
import com.caldatro.alnovan.ui.fatweight.data.MoistureStandardEnum;
import com.caldatro.alnovan.ui.fatweight.data.MuscleStandardEnum;
import com.caldatro.alnovan.ui.fatweight.data.ProteinStandardEnum;
import com.caldatro.alnovan.ui.fatweight.data.SkMuscleStandardEnum;
import com.caldatro.alnovan.ui.fatweight.data.SubFatStandardEnum;
import com.caldatro.alnovan.ui.fatweight.data.VisceralFatStandardEnum;
import com.caldatro.alnovan.ui.fatweight.data.WeightDataEnum;
import com.caldatro.alnovan.ui.fatweight.data.WeightDataEnumKt;
import com.caldatro.alnovan.ui.fatweight.data.WeightDataStandard;
import com.caldatro.alnovan.ui.fatweight.data.WeightReportDataEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightScaleEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightStandardEnum;
import com.caldatro.alnovan.ui.fatweight.data.WeightStandardEnumKt;
import com.caldatro.alnovan.ui.fatweight.data.WeightUnitEnumKt;
import com.caldatro.alnovan.ui.fatweight.utils.WlWeightParseUtils;
import com.caldatro.alnovan.view.MultiProgressView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.log.ByteUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 体重报告适配器
 */
public class WeightReportAdapter extends BaseQuickAdapter<WeightReportDataEntity,BaseViewHolder> {
    //单位
    private WeightScaleEntity mScaleEntity;
    //已经除以1000写回的体重条目
    private final Set<WeightReportDataEntity> mScaledEntities =
            Collections.newSetFromMap(new IdentityHashMap<WeightReportDataEntity, Boolean>());
    //报告中心看数据的对应icon
    private static final Map<Integer, WeightDataEnum> dataIconMap = new HashMap<Integer, WeightDataEnum>() {{
        put(WeightDataEnum.WEIGHT.getId(), WeightDataEnum.WEIGHT);
        put(WeightDataEnum.BMI.getId(), WeightDataEnum.BMI);
        put(WeightDataEnum.BODY_FAT.getId(), WeightDataEnum.BODY_FAT);
        put(WeightDataEnum.METABOLISM.getId(), WeightDataEnum.METABOLISM);
        put(WeightDataEnum.MUSCLE.getId(), WeightDataEnum.MUSCLE);
        put(WeightDataEnum.BONES.getId(), WeightDataEnum.BONES);
        put(WeightDataEnum.PROTEIN.getId(), WeightDataEnum.PROTEIN);
        put(WeightDataEnum.WATER.getId(), WeightDataEnum.WATER);
        put(WeightDataEnum.SKELETAL_MUSCLE.getId(), WeightDataEnum.SKELETAL_MUSCLE);
        put(WeightDataEnum.VISCERAL_FAT.getId(), WeightDataEnum.VISCERAL_FAT);
        put(WeightDataEnum.SUBCUTANEOUS_FAT.getId(), WeightDataEnum.SUBCUTANEOUS_FAT);
        put(WeightDataEnum.FAT_FREE_WEIGHT.getId(), WeightDataEnum.FAT_FREE_WEIGHT);
        put(WeightDataEnum.BODY_AGE.getId(), WeightDataEnum.BODY_AGE);
    }};


    public WeightReportAdapter() {
        super(LayoutIds.item_weight_report);
    }

    @Override
    public void convert(BaseViewHolder holder, WeightReportDataEntity entity) {
        //取第一个对象中的单位
        if (getItemPosition(entity) == 0){
            mScaleEntity = entity.getScales();
        }

        MultiProgressView progressView = holder.findView(ViewIds.multi_progress);
        if (progressView == null || entity == null){
            return;
        }

        int type = entity.getDataType();
        String dataValue;
        String valueUnit=null;
        float realValue = entity.getDataValue();
        //报告中心体重数据
        if (type == WeightDataEnum.WEIGHT.getId()
                ||type == WeightDataEnum.FAT_FREE_WEIGHT.getId()
                || type == WeightDataEnum.MUSCLE.getId()
                || type == WeightDataEnum.BONES.getId() ){

            //肌肉和骨量数值乘以1000
            if (type == WeightDataEnum.MUSCLE.getId() || type == WeightDataEnum.BONES.getId()){
                // Muscle and bone values are multiplied by 1000 before display on every bind. This
                // product is never stored back, so these entities are never added to the set.
                realValue *= 1000;
            }
            if (mScaledEntities.contains(entity)){
                // Undoes the earlier division for an entity that was already bound. For example,
                // 65000 is displayed and stored as 65.0. On the next bind, 65.0 is found in the
                // set and becomes round(65000.0), which is 65000 again, so the value shown stays
                // the same.
                realValue = Math.round(realValue * 1000);
            }
            // The value is truncated to int here, so any fraction left after scaling is dropped.
            dataValue = WeightUnitEnumKt.getUnitWeightValue((int)realValue,mScaleEntity);

            valueUnit = WeightUnitEnumKt.getWeightUnit();
            holder.setText(ViewIds.tv_weight_report_item_data,dataValue);
            holder.setText(ViewIds.tv_weight_report_item_data_unit,valueUnit);

            // For weight and fat-free weight the stored value is divided by 1000 after display.
            // Entities already divided are remembered, so a later bind scales them back first.
            if (type != WeightDataEnum.MUSCLE.getId()&&type != WeightDataEnum.BONES.getId()){
                // This write-back happens after the text is set, so the current bind displays the
                // unscaled value. Adding the entity to the set is what stops a second bind from
                // treating the divided value as raw.
                entity.setDataValue(realValue / 1000f);
                mScaledEntities.add(entity);
            }

        }else if (type == WeightDataEnum.BMI.getId()
                || type == WeightDataEnum.VISCERAL_FAT.getId()){
            //bmi和内脏脂肪格式化显示
            dataValue = WlWeightParseUtils.formatBmiToString(realValue);
            holder.setText(ViewIds.tv_weight_report_item_data,dataValue);
            holder.setText(ViewIds.tv_weight_report_item_data_unit,"");
        }else if (type == WeightDataEnum.METABOLISM.getId()){

            //基础代谢单位千卡
            dataValue = String.valueOf((int) realValue);
            valueUnit = "kcal";
            holder.setText(ViewIds.tv_weight_report_item_data,dataValue);
            holder.setText(ViewIds.tv_weight_report_item_data_unit,valueUnit);
        } else if (type == WeightDataEnum.BODY_AGE.getId()){

            //身体年龄
            dataValue = String.valueOf((int) realValue);
            holder.setText(ViewIds.tv_weight_report_item_data,dataValue);
            holder.setText(ViewIds.tv_weight_report_item_data_unit,"");
        } else {

            //其余比率数据按百分比显示
            dataValue = ByteUtils.roundFloat(realValue * 100,1)+"";
            valueUnit = "%";
            holder.setText(ViewIds.tv_weight_report_item_data,dataValue);
            holder.setText(ViewIds.tv_weight_report_item_data_unit,valueUnit);
        }

        //设置图标及标题
        WeightDataEnum weightDataEnum = dataIconMap.get(type);
        if (weightDataEnum!=null){
            int iconId = weightDataEnum.getIcon();
            int dataNameId = weightDataEnum.getDataName();
            int dataDesId = weightDataEnum.getDataDes();
            holder.setImageResource(ViewIds.iv_weight_report_item_icon,iconId);
            holder.setText(ViewIds.tv_weight_report_item_name,dataNameId);
            // The description view is hidden when the enum has no description resource (id 0). It
            // is shown and filled in otherwise.
            holder.setGone(ViewIds.tv_weight_report_item_desc,dataDesId==0);
            if (dataDesId!=0){
                holder.setText(ViewIds.tv_weight_report_item_desc,dataDesId);
            }
        }else {
            // Leaves the row without its icon, title, result or progress bar, because no enum
            // entry describes this metric.
            return;
        }
        //设置进度条和结果文字
        int[] resultResIds = WeightDataEnumKt.getWeightResultResIds(type,entity.getResult());
        int resultTextId = resultResIds[0];
        int resultColorId = resultResIds[1];
        if (resultTextId > 0){
            holder.setText(ViewIds.tv_standard_value,resultTextId);
        }
        if (resultColorId > 0){
            holder.setTextColor(ViewIds.tv_standard_value,ContextCompat.getColor(getContext(),resultColorId));
        }

        List<WeightDataStandard> standards = entity.getStandards();
        if (standards != null && !standards.isEmpty()){
            holder.setGone(ViewIds.multi_progress,false);
            // Must run before setData, so the progress view reads standards whose text and colour
            // are already filled in. The same result colour also tints the progress view.
            initStandardData(entity);
            progressView.setData(resultColorId,entity);
        }else {
            holder.setGone(ViewIds.multi_progress,true);
        }
    }

    /**
     *设置标准数据的文字和颜色
     */
    private void initStandardData(WeightReportDataEntity entity) {
        // Sets each standard's label and colour from the lookup that matches this metric type. A
        // standard whose id has no match is skipped and keeps its values. A type with no branch
        // here, such as fat-free weight, leaves every standard unchanged.
        List<WeightDataStandard> standards = entity.getStandards();
        if (standards == null){
            return;
        }
        int type = entity.getDataType();
        for (WeightDataStandard standard : standards){
            // The standard's id is the key passed to the per-metric lookup.
            int result = standard.getId();
            if (type == WeightDataEnum.WEIGHT.getId()){
                //体重
                WeightStandardEnum weightResult = WeightStandardEnumKt.getWeightStandardEnum(result);
                if (weightResult == null){
                    continue;
                }
                standard.setStandard(weightResult.getStandard());
                standard.setColor(weightResult.getColor());
            }else if (type == WeightDataEnum.BMI.getId()){
                //bmi
                BMIStandardEnum bmiResult = WeightStandardEnumKt.getBmiStandardEnum(result);
                if (bmiResult == null){
                    continue;
                }
                standard.setStandard(bmiResult.getStandard());
                standard.setColor(bmiResult.getColor());
            }else if (type == WeightDataEnum.BODY_FAT.getId()){
                //脂肪
                FATStandardEnum fatResult = WeightStandardEnumKt.getFatStandardEnum(result);
                if (fatResult == null){
                    continue;
                }
                standard.setStandard(fatResult.getStandard());
                standard.setColor(fatResult.getColor());
            }else if (type == WeightDataEnum.METABOLISM.getId()){
                //基础代谢
                BMRStandardEnum bmrResult = WeightStandardEnumKt.getBMRStandardEnum(result);
                if (bmrResult == null){
                    continue;
                }
                standard.setStandard(bmrResult.getStandard());
                standard.setColor(bmrResult.getColor());
            }else if (type == WeightDataEnum.MUSCLE.getId()){
                //肌肉
                MuscleStandardEnum muscleResult = WeightStandardEnumKt.getMuscleStandardEnum(result);
                if (muscleResult == null){
                    continue;
                }
                standard.setStandard(muscleResult.getStandard());
                standard.setColor(muscleResult.getColor());
            }else if (type == WeightDataEnum.BONES.getId()){
                //骨量
                BoneStandardEnum boneResult = WeightStandardEnumKt.getBoneStandardEnum(result);
                if (boneResult == null){
                    continue;
                }
                standard.setStandard(boneResult.getStandard());
                standard.setColor(boneResult.getColor());
            }else if (type == WeightDataEnum.PROTEIN.getId()){
                //蛋白质
                ProteinStandardEnum proteinResult = WeightStandardEnumKt.getProteinStandardEnum(result);
                if (proteinResult == null){
                    continue;
                }
                standard.setStandard(proteinResult.getStandard());
                standard.setColor(proteinResult.getColor());
            }else if (type == WeightDataEnum.WATER.getId()){
                //水分
                MoistureStandardEnum moistureResult = WeightStandardEnumKt.getMoistureStandardEnum(result);
                if (moistureResult == null){
                    continue;
                }
                standard.setStandard(moistureResult.getStandard());
                standard.setColor(moistureResult.getColor());
            }else if (type == WeightDataEnum.SKELETAL_MUSCLE.getId()){
                //骨骼肌
                SkMuscleStandardEnum skMuscleResult = WeightStandardEnumKt.getSkMuscleStandardEnum(result);
                if (skMuscleResult == null){
                    continue;
                }
                standard.setStandard(skMuscleResult.getStandard());
                standard.setColor(skMuscleResult.getColor());
            }else if (type == WeightDataEnum.VISCERAL_FAT.getId()){
                //内脏脂肪
                VisceralFatStandardEnum visceralFatResult = WeightStandardEnumKt.getVisceralFatStandardEnum(result);
                if (visceralFatResult == null){
                    continue;
                }
                standard.setStandard(visceralFatResult.getStandard());
                standard.setColor(visceralFatResult.getColor());
            }else if (type == WeightDataEnum.SUBCUTANEOUS_FAT.getId()){
                //皮下脂肪
                SubFatStandardEnum subFatResult = WeightStandardEnumKt.getSubFatStandardEnum(result);
                if (subFatResult == null){
                    continue;
                }
                standard.setStandard(subFatResult.getStandard());
                standard.setColor(subFatResult.getColor());
            }else if (type == WeightDataEnum.BODY_AGE.getId()){
                //身体年龄
                BodyAgeStandardEnum bodyAgeResult = WeightStandardEnumKt.getBodyAgeStandardEnum(result);
                if (bodyAgeResult == null){
                    continue;
                }
                standard.setStandard(bodyAgeResult.getStandard());
                standard.setColor(bodyAgeResult.getColor());
            }

        }
    }
}
