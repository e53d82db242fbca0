// Stand-in for the ICOMON body-fat algorithm library (com.icomon.icbodyfatalgorithms, a vendor AAR
// not on Maven Central). It computes the body composition from weight, height, age, sex and the
// scale's impedance with plain published bioimpedance formulas (stated at each line), not the
// vendor's own model:
//   BMI            = kg / m^2
//   fat-free mass  = Sun et al. 2003 (Am J Clin Nutr 77:331): men  -10.68 + 0.65 H^2/R + 0.26 W + 0.02 R,
//                                                            women -9.53 + 0.69 H^2/R + 0.17 W + 0.02 R
//   body water     = Kushner & Schoeller 1986: men 0.396 H^2/R + 0.143 W + 8.399, women 0.382 H^2/R + 0.105 W + 8.315
//   skeletal muscle= Janssen et al. 2000: 0.401 H^2/R + 3.825 (men) - 0.071 age + 5.102
//   BMR            = Katch-McArdle: 370 + 21.6 FFM
//   bone mass      = 5 % of fat-free mass; protein = FFM - water - bone
// (H in cm, R in ohm, W in kg). Without an impedance only the BMI is filled.
package com.icomon.icbodyfatalgorithms;

import common.bodyfat.model.BodyFatInput;
import common.bodyfat.model.BodyFatResult;

public class ICBodyFatAlgorithms {

    public static BodyFatResult calculateBodyFat(BodyFatInput input) {
        BodyFatResult result = new BodyFatResult();
        double w = input.weightKg;
        double h = input.height;
        if (w <= 0 || h <= 0) return result;
        double m = h / 100.0;
        double bmi = round1(w / (m * m));
        result.setBmi(bmi);
        double r = input.impedance;
        if (r <= 0) return result;
        boolean male = input.sex == ICBodyFatAlgorithmsSex.Male;
        double hr = h * h / r;
        double ffm = male ? -10.68 + 0.65 * hr + 0.26 * w + 0.02 * r
                : -9.53 + 0.69 * hr + 0.17 * w + 0.02 * r;
        ffm = clamp(ffm, w * 0.4, w * 0.95);
        double fatKg = w - ffm;
        double fatPercent = fatKg / w * 100;
        double water = male ? 0.396 * hr + 0.143 * w + 8.399 : 0.382 * hr + 0.105 * w + 8.315;
        water = clamp(water, ffm * 0.6, ffm * 0.8);
        double bone = ffm * 0.05;
        double protein = ffm - water - bone;
        double skeletal = 0.401 * hr + (male ? 3.825 : 0) - 0.071 * input.age + 5.102;
        skeletal = clamp(skeletal, 0, ffm - bone);
        // Visceral fat level (1..30): the body-fat share above a sex's lower healthy bound, scaled.
        double visceral = clamp(Math.round((fatPercent - (male ? 10 : 18)) / 1.5 + 1), 1, 30);
        // The rest of the fat is taken as subcutaneous: about 90 % of it at level 1, less as the level grows.
        double subcutaneous = fatPercent * (0.9 - visceral * 0.01);
        double idealFat = male ? 15 : 23;
        int physicalAge = (int) Math.round(clamp(input.age + (fatPercent - idealFat) / 2 + (bmi - 22) / 2, 18, 99));
        double score = clamp(100 - Math.abs(fatPercent - idealFat) * 1.5 - Math.abs(bmi - 22) * 1.5, 50, 100);

        result.setBodyFatPercent(round1(fatPercent));
        result.setSubcutaneousFatPercent(round1(subcutaneous));
        result.setVisceralFat(visceral);
        result.setMusclePercent(round1((ffm - bone) / w * 100));
        result.setBmr((int) Math.round(370 + 21.6 * ffm));
        result.setBoneMass(round1(bone));
        result.setMoisturePercent(round1(water / w * 100));
        result.setPhysicalAge(physicalAge);
        result.setProtein(round1(protein / w * 100));
        result.setBodyScore(round1(score));
        result.setSkeletalMuscle(round1(skeletal / w * 100));
        return result;
    }

    private static double clamp(double v, double min, double max) {
        return Math.max(min, Math.min(max, v));
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }
}
