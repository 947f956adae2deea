/*
 * Builds WritingQuestionBinder instances from an activity and a WritingInputUI. get pulls one
 * value from each provider and passes both to newInstance, and the static create and newInstance
 * let a component build either the factory or the binder directly.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questions.WritingInputUI;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the WritingQuestionBinder the exercise components wire; a new one on every get().
 */
public final class WritingQuestionBinderFactory implements Factory<WritingQuestionBinder> {
    public final Provider<BaseActivity> activityProvider;
    public final Provider<WritingInputUI> writingInputUIProvider;

    public WritingQuestionBinderFactory(Provider<BaseActivity> activityProvider, Provider<WritingInputUI> writingInputUIProvider) {
        this.activityProvider = activityProvider;
        this.writingInputUIProvider = writingInputUIProvider;
    }

    public static WritingQuestionBinderFactory create(Provider<BaseActivity> activityProvider, Provider<WritingInputUI> writingInputUIProvider) {
        return new WritingQuestionBinderFactory(activityProvider, writingInputUIProvider);
    }

    public static WritingQuestionBinder newInstance(BaseActivity activity, WritingInputUI writingInputUI) {
        return new WritingQuestionBinder(activity, writingInputUI);
    }

    @Override
    public WritingQuestionBinder get() {
        // Each call asks both providers anew, so whether the binder shares its activity or input
        // UI with other objects depends on how those providers are scoped.
        return newInstance(activityProvider.get(), writingInputUIProvider.get());
    }
}
