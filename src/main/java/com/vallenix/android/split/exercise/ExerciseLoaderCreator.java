/*
 * Factory that builds an ExerciseLoader on demand;
 * ExerciseLoader.ExerciseLoaderRegistry.takeLoader uses it when no loader instance is registered.
 */
package com.vallenix.android.split.exercise;

import java.io.Serializable;

public interface ExerciseLoaderCreator extends Serializable {
    ExerciseLoader create();
}
