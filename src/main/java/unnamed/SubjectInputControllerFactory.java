/*
 * create() only forwards to the constructor, which stores six providers and reads none of them.
 * Each get() then reads all six once, in field order, and passes the values positionally to a new
 * SolutionPresenter. How far instances are shared between presenters is set by each provider, not
 * by this class.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new SolutionPresenter (the shenlun subjective input control) on every get(), its inputs in
 * constructor order.
 */
public final class SubjectInputControllerFactory implements Factory<SolutionPresenter> {
    public final Provider<Exercise> exerciseProvider;
    public final Provider<List<Solution>> solutionsProvider;
    /**
     * The wildcard accepts a provider of any UserAnswerState subtype, so the binding can supply a
     * more specific answer state.
     */
    public final Provider<? extends UserAnswerState> userAnswerStateProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<SubjectInputUiCreator> inputUiCreatorProvider;
    /**
     * The provider's value goes into the presenter's last constructor argument.
     */
    public final Provider<ActivityHelper3> guideManagerProvider;

    /**
     * Only stores the providers, so nothing injected is created until get() runs.
     */
    public SubjectInputControllerFactory(Provider<Exercise> exerciseProvider, Provider<List<Solution>> solutionsProvider,
                                         Provider<? extends UserAnswerState> userAnswerStateProvider,
                                         Provider<BaseActivity> activityProvider,
                                         Provider<SubjectInputUiCreator> inputUiCreatorProvider,
                                         Provider<ActivityHelper3> guideManagerProvider) {
        this.exerciseProvider = exerciseProvider;
        this.solutionsProvider = solutionsProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.activityProvider = activityProvider;
        this.inputUiCreatorProvider = inputUiCreatorProvider;
        this.guideManagerProvider = guideManagerProvider;
    }

    public static SubjectInputControllerFactory create(Provider<Exercise> exerciseProvider, Provider<List<Solution>> solutionsProvider,
                                                       Provider<? extends UserAnswerState> userAnswerStateProvider,
                                                       Provider<BaseActivity> activityProvider,
                                                       Provider<SubjectInputUiCreator> inputUiCreatorProvider,
                                                       Provider<ActivityHelper3> guideManagerProvider) {
        return new SubjectInputControllerFactory(exerciseProvider, solutionsProvider, userAnswerStateProvider, activityProvider,
                inputUiCreatorProvider, guideManagerProvider);
    }

    @Override
    public SolutionPresenter get() {
        // The order here must match SolutionPresenter's constructor parameters, since each value
        // is passed by position.
        return new SolutionPresenter(exerciseProvider.get(), solutionsProvider.get(), userAnswerStateProvider.get(),
                activityProvider.get(), inputUiCreatorProvider.get(), guideManagerProvider.get());
    }
}
