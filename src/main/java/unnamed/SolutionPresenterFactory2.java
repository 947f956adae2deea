package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;

/**
 * Builds a new SolutionAnswerCardPresenter each time get() is called, from eight providers.
 */
public final class SolutionPresenterFactory2 implements Factory2<SolutionAnswerCardPresenter> {
    public final Provider2<Exercise> exerciseProvider;
    public final Provider2<SolutionParams> solutionParamsProvider;
    public final Provider2<SolutionDataSource3> solutionDataSourceProvider;
    public final Provider2<SolutionSource> solutionSourceProvider;
    public final Provider2<CollectViewModel> collectViewModelProvider;
    public final Provider2<PlaybackGate> playbackGateProvider;
    public final Provider2<BaseActivity> activityProvider;
    public final Provider2<DialogManager> dialogManagerProvider;

    public SolutionPresenterFactory2(
            Provider2<Exercise> exerciseProvider,
            Provider2<SolutionParams> solutionParamsProvider,
            Provider2<SolutionDataSource3> solutionDataSourceProvider,
            Provider2<SolutionSource> solutionSourceProvider,
            Provider2<CollectViewModel> collectViewModelProvider,
            Provider2<PlaybackGate> playbackGateProvider,
            Provider2<BaseActivity> activityProvider,
            Provider2<DialogManager> dialogManagerProvider) {
        this.exerciseProvider = exerciseProvider;
        this.solutionParamsProvider = solutionParamsProvider;
        this.solutionDataSourceProvider = solutionDataSourceProvider;
        this.solutionSourceProvider = solutionSourceProvider;
        this.collectViewModelProvider = collectViewModelProvider;
        this.playbackGateProvider = playbackGateProvider;
        this.activityProvider = activityProvider;
        this.dialogManagerProvider = dialogManagerProvider;
    }

    @Override
    public SolutionAnswerCardPresenter get() {
        // Calls each provider's get() once per call, in the constructor's parameter order. Whether
        // instances are shared depends on each provider.
        return newInstance(exerciseProvider.get(), solutionParamsProvider.get(), solutionDataSourceProvider.get(), solutionSourceProvider.get(), collectViewModelProvider.get(), playbackGateProvider.get(), activityProvider.get(), dialogManagerProvider.get());
    }

    /**
     * Static entry point equal to the constructor. The argument order must match the fields.
     */
    public static SolutionPresenterFactory2 create(
            Provider2<Exercise> exerciseProvider,
            Provider2<SolutionParams> solutionParamsProvider,
            Provider2<SolutionDataSource3> solutionDataSourceProvider,
            Provider2<SolutionSource> solutionSourceProvider,
            Provider2<CollectViewModel> collectViewModelProvider,
            Provider2<PlaybackGate> playbackGateProvider,
            Provider2<BaseActivity> activityProvider,
            Provider2<DialogManager> dialogManagerProvider) {
        return new SolutionPresenterFactory2(exerciseProvider, solutionParamsProvider, solutionDataSourceProvider, solutionSourceProvider, collectViewModelProvider, playbackGateProvider, activityProvider, dialogManagerProvider);
    }

    /**
     * Builds the presenter straight from ready values without any provider. The arguments are
     * passed in the same order the presenter's constructor declares.
     */
    public static SolutionAnswerCardPresenter newInstance(
            Exercise exercise,
            SolutionParams solutionParams,
            SolutionDataSource3 solutionDataSource,
            SolutionSource solutionSource,
            CollectViewModel collectViewModel,
            PlaybackGate playbackGate,
            BaseActivity activity,
            DialogManager dialogManager) {
        return new SolutionAnswerCardPresenter(exercise, solutionParams, solutionDataSource, solutionSource, collectViewModel, playbackGate, activity, dialogManager);
    }
}
