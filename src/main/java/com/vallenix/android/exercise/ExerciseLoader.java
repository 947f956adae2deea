/*
 * Contract for a screen's exercise source: getExercise supplies the response as LiveData for a
 * given ViewModelStore, and createExerciseEntryPoint turns the loaded Exercise into the component
 * that checks access and builds the screen.
 */
package com.vallenix.android.exercise;

import androidx.lifecycle.LiveData;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.io.Serializable;

import unnamed.ExerciseComponent10;
import androidx.lifecycle.ViewModelStore;

public interface ExerciseLoader extends Serializable {

    LiveData<BaseRsp<Exercise>> getExercise(ViewModelStore viewModelStore);

    ExerciseComponent10 createExerciseEntryPoint(Exercise data, BaseActivity activity);
}
