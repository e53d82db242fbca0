/*
 * Turns integer standard ids into enum constants, with one lookup function per body metric. Each
 * function tests the id against the id of each listed constant in turn and returns the first
 * match. An id that matches none of the listed constants yields null, so callers must handle null.
 * The functions share no state and can be called in any order.
 */
@file:JvmName("WeightStandardEnumKt")

package com.caldatro.alnovan.ui.fatweight.data

//获取BMI数值标准
fun getBmiStandardEnum(standardId: Int): BMIStandardEnum? {
    // Kotlin tests these branches top to bottom, so if two constants ever had the same id, the
    // earlier branch would win; for example, an id equal to both LOWER.id and NORMAL.id returns
    // LOWER.
    return when (standardId) {
        BMIStandardEnum.LOWER.id -> BMIStandardEnum.LOWER
        BMIStandardEnum.NORMAL.id -> BMIStandardEnum.NORMAL

        BMIStandardEnum.HIGHER.id -> BMIStandardEnum.HIGHER
        BMIStandardEnum.HIGH.id -> BMIStandardEnum.HIGH

        else -> null
    }
}

//bmr 基础代谢数值
fun getBMRStandardEnum(standardId: Int): BMRStandardEnum? {
    // Only LOWER and FINE are recognised here; every other id, including a negative one, returns
    // null.
    return when (standardId) {
        BMRStandardEnum.LOWER.id -> BMRStandardEnum.LOWER
        BMRStandardEnum.FINE.id -> BMRStandardEnum.FINE

        else -> null
    }
}

//身体年龄标准
fun getBodyAgeStandardEnum(standardId: Int): BodyAgeStandardEnum? {
    return when (standardId) {
        BodyAgeStandardEnum.LOWER.id -> BodyAgeStandardEnum.LOWER
        BodyAgeStandardEnum.FINE.id -> BodyAgeStandardEnum.FINE

        else -> null
    }
}

//骨量标准
fun getBoneStandardEnum(standardId: Int): BoneStandardEnum? {
    return when (standardId) {
        BoneStandardEnum.LOWER.id -> BoneStandardEnum.LOWER
        BoneStandardEnum.NORMAL.id -> BoneStandardEnum.NORMAL
        BoneStandardEnum.HIGHER.id -> BoneStandardEnum.HIGHER

        else -> null
    }

}

//脂肪标准
fun getFatStandardEnum(standardId: Int): FATStandardEnum? {
    // Fat has four recognised levels, LOWER through HIGH, the same four names the BMI lookup uses;
    // any other id gives null.
    return when (standardId) {
        FATStandardEnum.LOWER.id -> FATStandardEnum.LOWER
        FATStandardEnum.NORMAL.id -> FATStandardEnum.NORMAL
        FATStandardEnum.HIGHER.id -> FATStandardEnum.HIGHER
        FATStandardEnum.HIGH.id -> FATStandardEnum.HIGH

        else -> null
    }
}

//水分标准
fun getMoistureStandardEnum(standardId: Int): MoistureStandardEnum? {
    return when (standardId) {
        MoistureStandardEnum.LOWER.id -> MoistureStandardEnum.LOWER
        MoistureStandardEnum.NORMAL.id -> MoistureStandardEnum.NORMAL
        MoistureStandardEnum.HIGHER.id -> MoistureStandardEnum.HIGHER

        else -> null
    }
}

//肌肉标准
fun getMuscleStandardEnum(standardId: Int): MuscleStandardEnum? {
    return when (standardId) {
        MuscleStandardEnum.LOWER.id -> MuscleStandardEnum.LOWER
        MuscleStandardEnum.NORMAL.id -> MuscleStandardEnum.NORMAL
        MuscleStandardEnum.FINE.id -> MuscleStandardEnum.FINE

        else -> null
    }
}

//蛋白质标准
fun getProteinStandardEnum(standardId: Int): ProteinStandardEnum? {
    return when (standardId) {
        ProteinStandardEnum.LOWER.id -> ProteinStandardEnum.LOWER
        ProteinStandardEnum.NORMAL.id -> ProteinStandardEnum.NORMAL
        ProteinStandardEnum.FINE.id -> ProteinStandardEnum.FINE

        else -> null
    }
}

//标准体型
fun getShapeEnum(shapeId: Int): ShapeStandardEnum? {
    // Shape ids resolve only to the nine SHAPE constants listed; any other id gives null rather
    // than a default shape.
    return when (shapeId) {
        ShapeStandardEnum.SHAPE1.id -> ShapeStandardEnum.SHAPE1
        ShapeStandardEnum.SHAPE2.id -> ShapeStandardEnum.SHAPE2
        ShapeStandardEnum.SHAPE3.id -> ShapeStandardEnum.SHAPE3
        ShapeStandardEnum.SHAPE4.id -> ShapeStandardEnum.SHAPE4
        ShapeStandardEnum.SHAPE5.id -> ShapeStandardEnum.SHAPE5
        ShapeStandardEnum.SHAPE6.id -> ShapeStandardEnum.SHAPE6
        ShapeStandardEnum.SHAPE7.id -> ShapeStandardEnum.SHAPE7
        ShapeStandardEnum.SHAPE8.id -> ShapeStandardEnum.SHAPE8
        ShapeStandardEnum.SHAPE9.id -> ShapeStandardEnum.SHAPE9

        else -> null
    }
}

//骨骼肌标准
fun getSkMuscleStandardEnum(standardId: Int): SkMuscleStandardEnum? {
    return when (standardId) {
        SkMuscleStandardEnum.LOWER.id -> SkMuscleStandardEnum.LOWER
        SkMuscleStandardEnum.NORMAL.id -> SkMuscleStandardEnum.NORMAL
        SkMuscleStandardEnum.HIGHER.id -> SkMuscleStandardEnum.HIGHER

        else -> null
    }
}

//皮下脂肪标准
fun getSubFatStandardEnum(standardId: Int): SubFatStandardEnum? {
    return when (standardId) {
        SubFatStandardEnum.LOWER.id -> SubFatStandardEnum.LOWER
        SubFatStandardEnum.NORMAL.id -> SubFatStandardEnum.NORMAL
        SubFatStandardEnum.HIGHER.id -> SubFatStandardEnum.HIGHER

        else -> null
    }
}

//内脏脂肪标准
fun getVisceralFatStandardEnum(standardId: Int): VisceralFatStandardEnum? {
    // Unlike most lookups here, no LOWER branch is listed, so only the ids of NORMAL, HIGHER and
    // HIGH resolve, and every other id yields null.
    return when (standardId) {
        VisceralFatStandardEnum.NORMAL.id -> VisceralFatStandardEnum.NORMAL
        VisceralFatStandardEnum.HIGHER.id -> VisceralFatStandardEnum.HIGHER
        VisceralFatStandardEnum.HIGH.id -> VisceralFatStandardEnum.HIGH

        else -> null
    }
}

//体重标准
fun getWeightStandardEnum(standardId: Int): WeightStandardEnum? {
    // Weight categories use THIN through FAT rather than LOWER/HIGH names; an unmatched id returns
    // null, so a caller that shows a label needs its own fallback.
    return when (standardId) {
        WeightStandardEnum.THIN.id -> WeightStandardEnum.THIN
        WeightStandardEnum.NORMAL.id -> WeightStandardEnum.NORMAL
        WeightStandardEnum.OVERWEIGHT.id -> WeightStandardEnum.OVERWEIGHT
        WeightStandardEnum.FAT.id -> WeightStandardEnum.FAT

        else -> null

    }

}
