package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The question filter the screen uses: the gate the handler factory holds, or else the one from
 * the given provider, on every get().
 */
public final class PlaybackGateDecoratorFactory implements Factory<PlaybackGate> {
    public final SolutionHandlerFactory handlerFactory;
    public final Provider<PlaybackGate> gateProvider;

    public PlaybackGateDecoratorFactory(SolutionHandlerFactory handlerFactory, Provider<PlaybackGate> gateProvider) {
        this.handlerFactory = handlerFactory;
        this.gateProvider = gateProvider;
    }

    public static PlaybackGateDecoratorFactory create(SolutionHandlerFactory handlerFactory,
                                                      Provider<PlaybackGate> gateProvider) {
        return new PlaybackGateDecoratorFactory(handlerFactory, gateProvider);
    }

    @Override
    public PlaybackGate get() {
        return handlerFactory.newHandler(gateProvider::get);
    }
}
