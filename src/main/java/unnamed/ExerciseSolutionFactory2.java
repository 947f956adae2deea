/*
 * Builds SolutionPresenter objects for Dagger from six providers: an exercise, its solution list,
 * user answer state, activity, input UI factory and activity helper. Each get() call reads every
 * provider once and passes the values in order to the presenter constructor. The static create and
 * newInstance methods offer the same construction from providers or from ready values.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseSolutionFactory2 implements Factory<SolutionPresenter> {
    public final Provider<Exercise> exerciseProvider;
    /**
     * Read fresh on every get() call. The presenter receives whatever list this provider returns
     * at that moment.
     */
    public final Provider<List<Solution>> solutionsProvider;
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<BaseActivity> baseActivityProvider;
    public final Provider<SubjectInputUIFactory> subjectInputUIFactoryProvider;
    public final Provider<ActivityHelper3> activityHelper3Provider;

    public ExerciseSolutionFactory2(Provider<Exercise> exerciseProvider, Provider<List<Solution>> solutionsProvider, Provider<UserAnswerState> userAnswerStateProvider, Provider<BaseActivity> baseActivityProvider, Provider<SubjectInputUIFactory> subjectInputUIFactoryProvider, Provider<ActivityHelper3> activityHelper3Provider) {
        this.exerciseProvider = exerciseProvider;
        this.solutionsProvider = solutionsProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.baseActivityProvider = baseActivityProvider;
        this.subjectInputUIFactoryProvider = subjectInputUIFactoryProvider;
        this.activityHelper3Provider = activityHelper3Provider;
    }

    /**
     * Equivalent to the constructor with the same six providers in the same order.
     */
    public static ExerciseSolutionFactory2 create(Provider<Exercise> exerciseProvider, Provider<List<Solution>> solutionsProvider, Provider<UserAnswerState> userAnswerStateProvider, Provider<BaseActivity> baseActivityProvider, Provider<SubjectInputUIFactory> subjectInputUIFactoryProvider, Provider<ActivityHelper3> activityHelper3Provider) {
        return new ExerciseSolutionFactory2(exerciseProvider, solutionsProvider, userAnswerStateProvider, baseActivityProvider, subjectInputUIFactoryProvider, activityHelper3Provider);
    }

    /**
     * Builds a presenter directly from resolved values, skipping the providers.
     */
    public static SolutionPresenter newInstance(Exercise exercise, List<Solution> list, UserAnswerState userAnswerState, BaseActivity baseActivity, SubjectInputUIFactory subjectInputUIFactory, ActivityHelper3 activityHelper3) {
        return new SolutionPresenter(exercise, list, userAnswerState, baseActivity, subjectInputUIFactory, activityHelper3);
    }

    @Override
    public SolutionPresenter get() {
        // Providers are read left to right in argument order. Nothing is cached, so each call
        // yields a new presenter.
        return newInstance(this.exerciseProvider.get(), this.solutionsProvider.get(), this.userAnswerStateProvider.get(), this.baseActivityProvider.get(), this.subjectInputUIFactoryProvider.get(), this.activityHelper3Provider.get());
    }
}
