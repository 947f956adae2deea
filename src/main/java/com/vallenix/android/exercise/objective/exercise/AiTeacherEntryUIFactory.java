/*
 * Supplies AiTeacherEntryUI instances through Dagger's Factory interface. The constructor keeps
 * the five providers, and each get() call reads one value from every provider and passes them to
 * the AiTeacherEntryUI constructor, so every call builds a new instance. The static createEntryUI
 * builds the same object from plain values, without any providers.
 */
package com.vallenix.android.exercise.objective.exercise;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;

import javax.inject.Provider;
import unnamed.Provider4;
import dagger.internal.Factory;

public final class AiTeacherEntryUIFactory implements Factory<AiTeacherEntryUI> {
    public final Provider<String> stringProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<BaseActivity> activityProvider;

    /**
     * This provider yields a Provider4<Integer> rather than an Integer, and that inner provider is
     * handed to the UI without being resolved.
     */
    public final Provider<Provider4<Integer>> indexProvider;
    public final Provider<AiTeacherEntryUI.AiSolutionEntryInfo> listenerProvider;

    public AiTeacherEntryUIFactory(Provider<String> stringProvider, Provider<Exercise> exerciseProvider, Provider<BaseActivity> activityProvider, Provider<Provider4<Integer>> indexProvider, Provider<AiTeacherEntryUI.AiSolutionEntryInfo> listenerProvider) {
        this.stringProvider = stringProvider;
        this.exerciseProvider = exerciseProvider;
        this.activityProvider = activityProvider;
        this.indexProvider = indexProvider;
        this.listenerProvider = listenerProvider;
    }

    public static AiTeacherEntryUIFactory create(Provider<String> stringProvider, Provider<Exercise> exerciseProvider, Provider<BaseActivity> activityProvider, Provider<Provider4<Integer>> indexProvider, Provider<AiTeacherEntryUI.AiSolutionEntryInfo> listenerProvider) {
        return new AiTeacherEntryUIFactory(stringProvider, exerciseProvider, activityProvider, indexProvider, listenerProvider);
    }

    public static AiTeacherEntryUI createEntryUI(String tiCourse, Exercise exercise, BaseActivity activity, Provider4<Integer> indexProvider, AiTeacherEntryUI.AiSolutionEntryInfo listener) {
        return new AiTeacherEntryUI(tiCourse, exercise, activity, indexProvider, listener);
    }

    @Override
    public AiTeacherEntryUI get() {
        // Java evaluates arguments left to right, so the providers are queried once per call, in
        // constructor order.
        return createEntryUI(stringProvider.get(), exerciseProvider.get(), activityProvider.get(), indexProvider.get(), listenerProvider.get());
    }
}
