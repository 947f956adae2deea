/*
 * Dagger-style factory that obtains an ExerciseStateListener from the module's getSubmitter,
 * passing it the injected provider wrapped by DoubleCheck.lazy rather than a resolved value.
 * Preconditions.checkNotNull makes a null result from the module throw instead of being injected.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderFactory implements Factory<ExerciseStateListener> {
    public final Provider<unnamed.ExerciseStateListener> provider;

    public final unnamed.ObjectiveSubmitterProvider module;

    public ProviderFactory(unnamed.ObjectiveSubmitterProvider module, Provider<unnamed.ExerciseStateListener> provider) {
        super();
        this.module = module;
        this.provider = provider;
    }

    public static unnamed.ProviderFactory create(unnamed.ObjectiveSubmitterProvider module, Provider<unnamed.ExerciseStateListener> provider) {
        return new unnamed.ProviderFactory(module, provider);
    }

    public static unnamed.ExerciseStateListener provide(unnamed.ObjectiveSubmitterProvider module, unnamed.Provider4<unnamed.ExerciseStateListener> submitter) {
        return Preconditions.checkNotNull(module.getSubmitter(submitter));
    }

    @Override
    public unnamed.ExerciseStateListener get() {
        // A new wrapper is built on every get(), so nothing is shared between calls here.
        return unnamed.ProviderFactory.provide(this.module, DoubleCheck.lazy(this.provider));
    }
}
