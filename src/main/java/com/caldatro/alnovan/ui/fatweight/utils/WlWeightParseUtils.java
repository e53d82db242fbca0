/*
 * Decodes hex frames from a body-fat scale and drives the caller's WeightResultEntity through a
 * weighing. parseWeightData turns each frame into bytes, XOR-decodes them, checks a 5-bit checksum
 * and dispatches on the type byte. A weight frame (0xAD) records the raw grams, scale divisions
 * and status bit. An impedance frame (0xA6) stores the impedance, runs ICBodyFatAlgorithms through
 * getOtherWeightValues and marks the weighing END. Because the result is computed from the weight
 * already in the entity, the same instance must be passed to every call, weight frames first.
 * getMemberWeightData runs the same calculation from a given weight and impedance without a frame.
 */
package com.caldatro.alnovan.ui.fatweight.utils;

import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithms;
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsPeopleType;
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsSex;
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsType;
import com.caldatro.alnovan.ui.fatweight.data.WeightResultEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightScaleEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightUnitEnumKt;
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity;

import app.log.ByteUtils;
import app.log.LogWrapper;
import common.bodyfat.model.BodyFatInput;
import common.bodyfat.model.BodyFatResult;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Date;

public class WlWeightParseUtils {

    /**
     * 计算称重校验和(计算和的低五位)
     * */
    private static int calWeightCheckSum(byte[] weightBytes) {
        // Sums bytes 0 to 4 as unsigned values and keeps the low 5 bits: a sum of 0x1AB gives
        // 0x0B.
        int checkSum = 0;
        for(int i = 0; i < 5; i ++){
            checkSum += (weightBytes[i] & 0xff);
        }
        //取低5位
        checkSum &= 0X1f;
        return checkSum;
    }

    /**
     * bmi数值转义
     * @return String
     */
    public static String formatBmiToString(float bmi) {
        // FLOOR truncates instead of rounding, and the optional digit drops a zero decimal: 22.96
        // gives "22.9", and 22.0 gives "22".
        DecimalFormat df = new DecimalFormat("#0.#");
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(bmi);
    }

    /**
     * weight is in grams, and the cast truncates any fraction, so 65432.7 is stored as 65432.
     */
    public static WeightResultEntity getMemberWeightData(double weight, int impedance, WeightUserInfoEntity userInfo) {
        WeightResultEntity entity = new WeightResultEntity();
        entity.setWeight((int) weight);
        entity.setImpedance(impedance);
        getOtherWeightValues(entity,userInfo);
        return entity;
    }

    /**
     * 计算其他体数据
     */
    private static void getOtherWeightValues(WeightResultEntity resultEntity, WeightUserInfoEntity userInfo) {
        // A sex value of 1 maps to male; every other value maps to female. Stature is truncated to
        // an int.
        int age = userInfo.getAge();
        int sex = userInfo.getSex();
        int userHeight = (int) userInfo.getStature();
        double weight = resultEntity.getWeight();
        int impedance = resultEntity.getImpedance();

        BodyFatInput input = new BodyFatInput();
        // Converts grams to kilograms for the algorithm: 65432 becomes 65.432.
        input.weightKg = weight / 1e3;
        input.height = userHeight;
        input.age = age;
        input.sex = sex == 1 ? ICBodyFatAlgorithmsSex.Male : ICBodyFatAlgorithmsSex.Female;
        input.peopleType = ICBodyFatAlgorithmsPeopleType.ICBodyFatAlgorithmsPeopleTypeNormal;
        input.algorithmType = ICBodyFatAlgorithmsType.ICBodyFatAlgorithmsTypeWLA07;
        input.impedance = impedance;
        BodyFatResult resultBodyWlFat03 = ICBodyFatAlgorithms.calculateBodyFat(input);
        double bmi = resultBodyWlFat03.getBmi();
        //身体脂肪率
        double bodyFatPercent = resultBodyWlFat03.getBodyFatPercent() / 100.0;
        //皮下脂肪率
        double subcutaneousFatPercent = resultBodyWlFat03.getSubcutaneousFatPercent() / 100.0;
        //内脏脂肪率
        double visceralFat = resultBodyWlFat03.getVisceralFat();
        //肌肉率
        double musclePercent = resultBodyWlFat03.getMusclePercent() / 100.0;
        //基础代谢率
        int bmr = resultBodyWlFat03.getBmr();
        //骨量
        double boneMass = resultBodyWlFat03.getBoneMass();
        //水分率
        double moisturePercent = resultBodyWlFat03.getMoisturePercent() / 100.0;
        //人体年龄
        int physicalAge = resultBodyWlFat03.getPhysicalAge();
        //蛋白质
        double protein = resultBodyWlFat03.getProtein() / 100.0;
        //人体评分
        int bodyScore = (int) resultBodyWlFat03.getBodyScore();
        //骨骼肌率
        double skeletalMuscle = resultBodyWlFat03.getSkeletalMuscle() / 100.0;
        //去脂体重
        double freeFatWeight = weight * (1 - bodyFatPercent);
        // BMI is stored whatever the impedance is. The other fields are written only when
        // impedance > 0, so a zero impedance leaves them at their previous values: 0 on a new
        // entity.
        resultEntity.setBmi(bmi);
        if (impedance > 0) {
            //上秤阻抗才有值，才存储
            resultEntity.setBodyFatPercent(bodyFatPercent);
            resultEntity.setSubcutaneousFatPercent(subcutaneousFatPercent);
            resultEntity.setVisceralFat(visceralFat);
            resultEntity.setMusclePercent(musclePercent);
            resultEntity.setBmr(bmr);
            resultEntity.setBoneMass(boneMass);
            resultEntity.setMoisturePercent(moisturePercent);
            resultEntity.setPhysicalAge(physicalAge);
            resultEntity.setProtein(protein);
            resultEntity.setBodyScore(bodyScore);
            resultEntity.setSkeletalMuscle(skeletalMuscle);
            resultEntity.setFreeFatWeight(freeFatWeight);
        }
    }

    /**
     * 解析肥胖仪数据
     */
    public static WeightResultEntity parseWeightData(WeightUserInfoEntity userInfo, WeightResultEntity resultEntity, String weightOriginalData) {
        byte[] originalBytes = ByteUtils.hexStringToBytes(weightOriginalData);
        LogWrapper.logDebug("WeightDataInfo", "weightOriginalBytes: " + ByteUtils.bytesToSpacedHex(originalBytes));
        byte[] weightBytes = ByteUtils.xorBytes(0b10100000, originalBytes);
        LogWrapper.logDebug("WeightDataInfo", "weightBytes: " + ByteUtils.bytesToSpacedHex(weightBytes));
        // Byte 4 is the frame type. Byte 5 packs the unit in its top 3 bits and the checksum in
        // its low 5: 0x6B gives unit 3 and checksum 0x0B. The code indexes bytes 0 to 5, so it
        // expects at least six decoded bytes.
        int weightType = (weightBytes[4] & 0xff);
        //校验和
        int sum = (weightBytes[5] & 0x1f);
        //获取单位
        int weightUnit = (weightBytes[5] & 0xff) >> 5;//右移五位即可获取单位
        int sum2 = calWeightCheckSum(weightBytes);
        LogWrapper.logDebug("WeightDataInfo", "weightType: " + weightType + " ======== " + sum);
        LogWrapper.logDebug("WeightDataInfo", "weightUnit: " + weightUnit + " ======== " + sum2);
        //校验失败，不处理数据
        if (sum != sum2) return resultEntity;
        if (weightType == 0xad) {
            // The first valid weight frame after INIT only advances to START. Weight is read from
            // the next weight frame.
            if(resultEntity.getStatusEnum() == WeightResultEntity.ResultStatusEnum.INIT){
                //秤开始计量
                resultEntity.setStatusEnum(WeightResultEntity.ResultStatusEnum.START);
                return resultEntity;
            }
            byte[] bt4 = new byte[4];
            System.arraycopy(weightBytes, 0, bt4, 0, 4);
            // Bytes 0 to 3 form a big-endian int. Bits 0 to 17 are grams (0x0FF98 is 65432), bits
            // 18 to 20 the kg division code, bits 21 to 23 the lb code, and bit 31 the status.
            int weightValue = (ByteUtils.bytesToIntBigEndian(bt4) & 0x03FFFF);//有效位为 0至17
            int weightKgUnit = ((ByteUtils.bytesToIntBigEndian(bt4) >> 18) & 0x07);//有效位为 18到20
            int weightLbUnit = ((ByteUtils.bytesToIntBigEndian(bt4) >> 21) & 0x07);//有效位为 21到23
            LogWrapper.logDebug("WeightDataInfo", "weightPerKg: " + weightKgUnit + ", weightPerLb: " + weightLbUnit);

            float weightKg = UnitTool.g2kg(weightValue, weightKgUnit);
            float weightLb = UnitTool.g2lb(weightValue, weightLbUnit);
            LogWrapper.logDebug("WeightDataInfo", "weightKg: " + weightKg + ", weightLb: " + weightLb);
            //状态位
            int statusType = (ByteUtils.bytesToIntBigEndian(bt4) >>> 31);
            LogWrapper.logDebug("WeightDataInfo", "weightValue: " + weightValue + ", status: " + statusType);
            resultEntity.setWeight(weightValue);
            resultEntity.setScales(new WeightScaleEntity(weightKgUnit, weightLbUnit));
            resultEntity.setWeightDataStatus(statusType);
            // A status of 1 leaves statusEnum unchanged. Only weightDataStatus records it.
            if (statusType == 0) {
                //秤测试中
                resultEntity.setStatusEnum(WeightResultEntity.ResultStatusEnum.TESTING);
            }
        }else if(weightType == 0xA6){
            //数据为阻抗相关
            byte[] bt2 = new byte[2];
            System.arraycopy(weightBytes, 0, bt2, 0, 2);
            int fatValue = ((bt2[0] & 0xff) << 8) | (bt2[1] & 0xff);
            LogWrapper.logDebug("WeightDataInfo", "fatValue:" + ByteUtils.bytesToSpacedHex(bt2) + ", impedanceValue: " + fatValue);
            resultEntity.setImpedance(fatValue);
            getOtherWeightValues(resultEntity, userInfo);
            resultEntity.setStatusEnum(WeightResultEntity.ResultStatusEnum.END);
            // Milliseconds are divided by 1000 to give seconds.
            resultEntity.setWeighingTime(new Date().getTime() / 1000);
        }
        // The unit is refreshed on every frame that passes the checksum, including one that only
        // sets START.
        resultEntity.setUnitEnum(WeightUnitEnumKt.getWeightUnitEnum(weightUnit));
        return resultEntity;
    }
}
