/*
 * Builds SolutionAnswerCardPresenter instances in the Dagger Factory pattern from eight providers.
 * get asks every provider for a value on each call and hands the values to newInstance, which
 * calls the presenter constructor. Each call therefore returns a new presenter, while the
 * dependencies are as fresh or as shared as their providers' scopes make them. create is a static
 * way to build the factory, and newInstance lets code build the presenter from plain values.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SolutionPresenterFactory2 implements Factory<SolutionAnswerCardPresenter> {
    /**
     * Providers are stored, not resolved, so no dependency is fetched until get runs.
     */
    public final Provider<Exercise> exerciseProvider;
    public final Provider<SolutionParams> solutionParamsProvider;
    public final Provider<SolutionDataSource3> solutionDataSourceProvider;
    public final Provider<SolutionSource> solutionSourceProvider;
    public final Provider<CollectViewModel> collectViewModelProvider;
    public final Provider<PlaybackGate> playbackGateProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<DialogManager> dialogManagerProvider;

    /**
     * Only stores the providers; no provider is called here.
     */
    public SolutionPresenterFactory2(
            Provider<Exercise> exerciseProvider,
            Provider<SolutionParams> solutionParamsProvider,
            Provider<SolutionDataSource3> solutionDataSourceProvider,
            Provider<SolutionSource> solutionSourceProvider,
            Provider<CollectViewModel> collectViewModelProvider,
            Provider<PlaybackGate> playbackGateProvider,
            Provider<BaseActivity> activityProvider,
            Provider<DialogManager> dialogManagerProvider) {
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
        // Provider values are requested in constructor order, from exercise through dialogManager,
        // and one of each goes to every new presenter.
        return newInstance(exerciseProvider.get(), solutionParamsProvider.get(), solutionDataSourceProvider.get(), solutionSourceProvider.get(), collectViewModelProvider.get(), playbackGateProvider.get(), activityProvider.get(), dialogManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static SolutionPresenterFactory2 create(
            Provider<Exercise> exerciseProvider,
            Provider<SolutionParams> solutionParamsProvider,
            Provider<SolutionDataSource3> solutionDataSourceProvider,
            Provider<SolutionSource> solutionSourceProvider,
            Provider<CollectViewModel> collectViewModelProvider,
            Provider<PlaybackGate> playbackGateProvider,
            Provider<BaseActivity> activityProvider,
            Provider<DialogManager> dialogManagerProvider) {
        return new SolutionPresenterFactory2(exerciseProvider, solutionParamsProvider, solutionDataSourceProvider, solutionSourceProvider, collectViewModelProvider, playbackGateProvider, activityProvider, dialogManagerProvider);
    }

    /**
     * The arguments pass unchanged, in the same order, to the presenter constructor, so a change
     * to that constructor must be mirrored here and in get.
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
