/*
 * Builds a PadSolutionPresenter for dagger from nine providers. create wraps them, and get reads
 * one value from each in the presenter constructor's order and calls the constructor directly, as
 * there is no static newInstance here. Whether presenters share the exercise, adapter or activity
 * depends on the provider bindings.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.padmode.PadSolutionsAdapter;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The pad solution screen (PadSolutionPresenter); a new one on every get(), its inputs in
 * constructor order.
 */
public final class PadSolutionPresenterFactory implements Factory<PadSolutionPresenter> {
    public final Provider<Exercise> exerciseProvider;
    public final Provider<SolutionParams> solutionParamsProvider;
    /**
     * Supplies the same SolutionGroupList type the pad exercise factories take; whether it is one
     * shared object is up to its binding.
     */
    public final Provider<SolutionGroupList> solutionGroupListProvider;
    /**
     * The wildcard lets a provider of any ExerciseBarBinder4 subtype be plugged in; the presenter
     * constructor receives its value as an ExerciseBarBinder4.
     */
    public final Provider<? extends ExerciseBarBinder4> actionBarUIProvider;
    public final Provider<PagePositionController> positionStateProvider;
    public final Provider<PadSolutionsAdapter> solutionsAdapterProvider;
    public final Provider<ExerciseUIGroup> postExerciseUIProvider;
    public final Provider<BaseActivity> activityProvider;
    /**
     * LearnTimeCollecter is the last argument, both here and in the constructor call in get.
     */
    public final Provider<LearnTimeCollecter> learnTimeCollecterProvider;

    /**
     * Stores the providers without calling any of them; the argument order matches create and the
     * constructor call in get.
     */
    public PadSolutionPresenterFactory(Provider<Exercise> exerciseProvider, Provider<SolutionParams> solutionParamsProvider,
                                       Provider<SolutionGroupList> solutionGroupListProvider,
                                       Provider<? extends ExerciseBarBinder4> actionBarUIProvider,
                                       Provider<PagePositionController> positionStateProvider,
                                       Provider<PadSolutionsAdapter> solutionsAdapterProvider,
                                       Provider<ExerciseUIGroup> postExerciseUIProvider, Provider<BaseActivity> activityProvider,
                                       Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
        this.exerciseProvider = exerciseProvider;
        this.solutionParamsProvider = solutionParamsProvider;
        this.solutionGroupListProvider = solutionGroupListProvider;
        this.actionBarUIProvider = actionBarUIProvider;
        this.positionStateProvider = positionStateProvider;
        this.solutionsAdapterProvider = solutionsAdapterProvider;
        this.postExerciseUIProvider = postExerciseUIProvider;
        this.activityProvider = activityProvider;
        this.learnTimeCollecterProvider = learnTimeCollecterProvider;
    }

    /**
     * Static entry equivalent to the constructor, with the same nine providers in the same order.
     */
    public static PadSolutionPresenterFactory create(Provider<Exercise> exerciseProvider, Provider<SolutionParams> solutionParamsProvider,
                                                     Provider<SolutionGroupList> solutionGroupListProvider,
                                                     Provider<? extends ExerciseBarBinder4> actionBarUIProvider,
                                                     Provider<PagePositionController> positionStateProvider,
                                                     Provider<PadSolutionsAdapter> solutionsAdapterProvider,
                                                     Provider<ExerciseUIGroup> postExerciseUIProvider,
                                                     Provider<BaseActivity> activityProvider,
                                                     Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
        return new PadSolutionPresenterFactory(exerciseProvider, solutionParamsProvider, solutionGroupListProvider,
                actionBarUIProvider, positionStateProvider, solutionsAdapterProvider, postExerciseUIProvider, activityProvider,
                learnTimeCollecterProvider);
    }

    @Override
    public PadSolutionPresenter get() {
        // Each provider's get runs once per call, left to right; an exception from any one aborts
        // the build and reaches the caller, and a null value is passed on to the presenter
        // unchanged.
        return new PadSolutionPresenter(exerciseProvider.get(), solutionParamsProvider.get(), solutionGroupListProvider.get(),
                actionBarUIProvider.get(), positionStateProvider.get(), solutionsAdapterProvider.get(),
                postExerciseUIProvider.get(), activityProvider.get(), learnTimeCollecterProvider.get());
    }
}
