/*
 * Builds the shenlun subjective exercise presenter from ten providers held in public fields, in
 * the pattern of Dagger's generated factories. create() or the constructor only stores the
 * providers. Each get() asks every provider for one value and passes the results, in constructor
 * order, to ExerciseSubjectivePresenter. No value is kept between calls, so whether two presenters
 * share an adapter, the activity or the time collector depends only on what each provider returns.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.SubjectExerciseEvents;
import com.vallenix.android.exercise.sujective.SubjectExerciseActionBarUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new ExerciseSubjectivePresenter (the shenlun exercise screen) on every get(); the component
 * memoizes the binder built on it.
 */
public final class ExerciseSubjectivePresenterFactory implements Factory<ExerciseSubjectivePresenter> {
    /**
     * Providers are stored unresolved: nothing is fetched at construction, only inside get(), so a
     * dependency may still be unbuilt when the factory itself is created.
     */
    public final Provider<Exercise> exerciseProvider;
    public final Provider<SubjectExerciseActionBarUI> actionBarUIProvider;
    public final Provider<MaterialPagerAdapter2> materialsAdapterProvider;
    public final Provider<QuestionsAdapter2> questionsAdapterProvider;
    /**
     * The field names follow the presenter's parameters, not their types: inputControlUIProvider
     * yields a PageTransitionAnimator, positionStateProvider a PagePositionController and
     * postExerciseUIProvider an ExerciseUIGroup.
     */
    public final Provider<PageTransitionAnimator> inputControlUIProvider;
    public final Provider<SubjectExerciseEvents> exerciseEventsProvider;
    public final Provider<PagePositionController> positionStateProvider;
    public final Provider<ExerciseUIGroup> postExerciseUIProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<LearnTimeCollecter> learnTimeCollecterProvider;

    public ExerciseSubjectivePresenterFactory(Provider<Exercise> exerciseProvider,
            Provider<SubjectExerciseActionBarUI> actionBarUIProvider,
            Provider<MaterialPagerAdapter2> materialsAdapterProvider,
            Provider<QuestionsAdapter2> questionsAdapterProvider,
            Provider<PageTransitionAnimator> inputControlUIProvider,
            Provider<SubjectExerciseEvents> exerciseEventsProvider,
            Provider<PagePositionController> positionStateProvider,
            Provider<ExerciseUIGroup> postExerciseUIProvider,
            Provider<BaseActivity> activityProvider,
            Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
        this.exerciseProvider = exerciseProvider;
        this.actionBarUIProvider = actionBarUIProvider;
        this.materialsAdapterProvider = materialsAdapterProvider;
        this.questionsAdapterProvider = questionsAdapterProvider;
        this.inputControlUIProvider = inputControlUIProvider;
        this.exerciseEventsProvider = exerciseEventsProvider;
        this.positionStateProvider = positionStateProvider;
        this.postExerciseUIProvider = postExerciseUIProvider;
        this.activityProvider = activityProvider;
        this.learnTimeCollecterProvider = learnTimeCollecterProvider;
    }

    /**
     * Static form of the constructor; one factory built here can serve any number of get() calls.
     */
    public static ExerciseSubjectivePresenterFactory create(Provider<Exercise> exerciseProvider,
            Provider<SubjectExerciseActionBarUI> actionBarUIProvider,
            Provider<MaterialPagerAdapter2> materialsAdapterProvider,
            Provider<QuestionsAdapter2> questionsAdapterProvider,
            Provider<PageTransitionAnimator> inputControlUIProvider,
            Provider<SubjectExerciseEvents> exerciseEventsProvider,
            Provider<PagePositionController> positionStateProvider,
            Provider<ExerciseUIGroup> postExerciseUIProvider,
            Provider<BaseActivity> activityProvider,
            Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
        return new ExerciseSubjectivePresenterFactory(exerciseProvider, actionBarUIProvider, materialsAdapterProvider,
                questionsAdapterProvider, inputControlUIProvider, exerciseEventsProvider, positionStateProvider,
                postExerciseUIProvider, activityProvider, learnTimeCollecterProvider);
    }

    @Override
    public ExerciseSubjectivePresenter get() {
        // Each call resolves all ten providers in this order and builds a fresh presenter; the
        // argument order must match the presenter's constructor, and a provider that throws aborts
        // the build before any presenter exists.
        return new ExerciseSubjectivePresenter(exerciseProvider.get(), actionBarUIProvider.get(),
                materialsAdapterProvider.get(), questionsAdapterProvider.get(), inputControlUIProvider.get(),
                exerciseEventsProvider.get(), positionStateProvider.get(), postExerciseUIProvider.get(),
                activityProvider.get(), learnTimeCollecterProvider.get());
    }
}
