/*
 * Holds the body-composition values for one weigh-in as private fields, each with a plain getter
 * and setter. Nothing here computes, rounds or checks a value, so every range and unit holds only
 * as far as the code that fills the object keeps it. A field that is never set reads back as 0.
 */
package common.bodyfat.model;

/**
 * Body composition computed for one weigh-in. Percentages are 0-100, masses in kg, BMR in kcal/day,
 * visceral fat as a rating level.
 */
public class BodyFatResult {
    private double bmi;
    private double bodyFatPercent;
    private double subcutaneousFatPercent;
    /**
     * A double, although it carries a rating level; whether the level is whole or fractional
     * depends on the setter's caller.
     */
    private double visceralFat;
    private double musclePercent;
    /**
     * An int, so any fraction of a kcal is dropped before it gets here.
     */
    private int bmr;
    private double boneMass;
    private double moisturePercent;
    /**
     * Whole years, like the input age.
     */
    private int physicalAge;
    private double protein;
    /**
     * A double with no scale fixed here; the caller that fills it decides the range.
     */
    private double bodyScore;
    private double skeletalMuscle;

    public double getBmi() { return bmi; }
    public void setBmi(double bmi) { this.bmi = bmi; }
    public double getBodyFatPercent() { return bodyFatPercent; }
    public void setBodyFatPercent(double bodyFatPercent) { this.bodyFatPercent = bodyFatPercent; }
    public double getSubcutaneousFatPercent() { return subcutaneousFatPercent; }
    public void setSubcutaneousFatPercent(double subcutaneousFatPercent) { this.subcutaneousFatPercent = subcutaneousFatPercent; }
    public double getVisceralFat() { return visceralFat; }
    public void setVisceralFat(double visceralFat) { this.visceralFat = visceralFat; }
    public double getMusclePercent() { return musclePercent; }
    public void setMusclePercent(double musclePercent) { this.musclePercent = musclePercent; }
    public int getBmr() { return bmr; }
    public void setBmr(int bmr) { this.bmr = bmr; }
    public double getBoneMass() { return boneMass; }
    public void setBoneMass(double boneMass) { this.boneMass = boneMass; }
    public double getMoisturePercent() { return moisturePercent; }
    public void setMoisturePercent(double moisturePercent) { this.moisturePercent = moisturePercent; }
    public int getPhysicalAge() { return physicalAge; }
    public void setPhysicalAge(int physicalAge) { this.physicalAge = physicalAge; }
    public double getProtein() { return protein; }
    public void setProtein(double protein) { this.protein = protein; }
    public double getBodyScore() { return bodyScore; }
    public void setBodyScore(double bodyScore) { this.bodyScore = bodyScore; }
    public double getSkeletalMuscle() { return skeletalMuscle; }
    public void setSkeletalMuscle(double skeletalMuscle) { this.skeletalMuscle = skeletalMuscle; }
}
