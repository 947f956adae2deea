/*
 * Dagger factory for the PlaybackGate the solution screen uses. It holds the
 * SolutionHandlerFactory itself but keeps providers for the params, the solution source and the
 * activity. Each get() reads those three providers and lets the handler factory build the gate
 * from them, so the gate is made from the values current at the time of the call.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The solution screen's question filter, made by the handler factory from the current params,
 * solution source and activity on every get().
 */
public final class PlaybackGateFactory implements Factory<PlaybackGate> {
    /**
     * Held directly rather than through a Provider, so the same handler factory instance serves
     * every get().
     */
    public final SolutionHandlerFactory handlerFactory;
    public final Provider<SolutionParams> solutionParamsProvider;
    public final Provider<SolutionSource> solutionSourceProvider;
    public final Provider<BaseActivity> activityProvider;

    public PlaybackGateFactory(SolutionHandlerFactory handlerFactory, Provider<SolutionParams> solutionParamsProvider,
                               Provider<SolutionSource> solutionSourceProvider, Provider<BaseActivity> activityProvider) {
        this.handlerFactory = handlerFactory;
        this.solutionParamsProvider = solutionParamsProvider;
        this.solutionSourceProvider = solutionSourceProvider;
        this.activityProvider = activityProvider;
    }

    public static PlaybackGateFactory create(SolutionHandlerFactory handlerFactory,
                                             Provider<SolutionParams> solutionParamsProvider,
                                             Provider<SolutionSource> solutionSourceProvider,
                                             Provider<BaseActivity> activityProvider) {
        return new PlaybackGateFactory(handlerFactory, solutionParamsProvider, solutionSourceProvider, activityProvider);
    }

    /**
     * Providers are read in argument order (params, source, activity) and nothing is cached, so
     * every get() makes its own createHandler call.
     */
    @Override
    public PlaybackGate get() {
        return handlerFactory.createHandler(solutionParamsProvider.get(), solutionSourceProvider.get(),
                activityProvider.get());
    }
}
