/*
 * Holds an exercise's business type, either JAM or FORCAST; create() returns a new instance and
 * setBusinessType stores the value and returns that same instance for chaining.
 */
package com.vallenix.android.question.common;

public class ExerciseFeature {
    public ExerciseFeature() {
    }

    public BusinessType businessType;

    public static ExerciseFeature create() {
        return new ExerciseFeature();
    }

    public ExerciseFeature setBusinessType(ExerciseFeature.BusinessType businessType) {
        this.businessType = businessType;
        return this;
    }

    public enum BusinessType {
        JAM,
        FORCAST
    }
}
