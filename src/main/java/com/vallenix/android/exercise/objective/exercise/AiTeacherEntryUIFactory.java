package com.vallenix.android.exercise.objective.exercise;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;

import unnamed.InstanceProvider;
import unnamed.Provider4;
import dagger.internal.Factory;

/**
 * Builds a new AiTeacherEntryUI on every get(). Nothing is cached, so each call reads all five
 * providers again.
 */
public final class AiTeacherEntryUIFactory implements Factory<AiTeacherEntryUI> {
    public final InstanceProvider<String> stringProvider;
    public final InstanceProvider<Exercise> exerciseProvider;
    public final InstanceProvider<BaseActivity> activityProvider;

    public final InstanceProvider<Provider4<Integer>> indexProvider;
    public final InstanceProvider<AiTeacherEntryUI.AiSolutionEntryInfo> listenerProvider;

    public AiTeacherEntryUIFactory(InstanceProvider<String> stringProvider, InstanceProvider<Exercise> exerciseProvider, InstanceProvider<BaseActivity> activityProvider, InstanceProvider<Provider4<Integer>> indexProvider, InstanceProvider<AiTeacherEntryUI.AiSolutionEntryInfo> listenerProvider) {
        this.stringProvider = stringProvider;
        this.exerciseProvider = exerciseProvider;
        this.activityProvider = activityProvider;
        this.indexProvider = indexProvider;
        this.listenerProvider = listenerProvider;
    }

    public static AiTeacherEntryUIFactory create(InstanceProvider<String> stringProvider, InstanceProvider<Exercise> exerciseProvider, InstanceProvider<BaseActivity> activityProvider, InstanceProvider<Provider4<Integer>> indexProvider, InstanceProvider<AiTeacherEntryUI.AiSolutionEntryInfo> listenerProvider) {
        return new AiTeacherEntryUIFactory(stringProvider, exerciseProvider, activityProvider, indexProvider, listenerProvider);
    }

    /**
     * Static form for callers that already hold plain values. get() passes its provider results
     * here in constructor order.
     */
    public static AiTeacherEntryUI createEntryUI(String tiCourse, Exercise exercise, BaseActivity activity, Provider4<Integer> indexProvider, AiTeacherEntryUI.AiSolutionEntryInfo listener) {
        return new AiTeacherEntryUI(tiCourse, exercise, activity, indexProvider, listener);
    }

    @Override
    public AiTeacherEntryUI get() {
        // Each provider is queried exactly once per call, in the same order as the constructor
        // parameters.
        return createEntryUI(stringProvider.get(), exerciseProvider.get(), activityProvider.get(), indexProvider.get(), listenerProvider.get());
    }
}
