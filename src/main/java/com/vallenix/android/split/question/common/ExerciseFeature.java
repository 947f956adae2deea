/*
 * Holds an exercise's business type; create returns an empty instance, and setBusinessType sets
 * the type and returns the same object for chaining.
 */
package com.vallenix.android.split.question.common;

public class ExerciseFeature {

    public enum BusinessType {
        JAM,
        FORCAST
    }

    public BusinessType businessType;

    public static ExerciseFeature create() {
        return new ExerciseFeature();
    }

    public ExerciseFeature setBusinessType(BusinessType businessType) {
        this.businessType = businessType;
        return this;
    }

}
