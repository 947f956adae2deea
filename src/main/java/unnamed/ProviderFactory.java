package unnamed;

public final class ProviderFactory implements Factory2<ExerciseStateListener> {
    public final unnamed.Provider2<unnamed.ExerciseStateListener> provider;

    public final unnamed.ObjectiveSubmitterProvider module;

    public ProviderFactory(unnamed.ObjectiveSubmitterProvider module, unnamed.Provider2<unnamed.ExerciseStateListener> provider) {
        super();
        this.module = module;
        this.provider = provider;
    }

    public static unnamed.ProviderFactory create(unnamed.ObjectiveSubmitterProvider module, unnamed.Provider2<unnamed.ExerciseStateListener> provider) {
        return new unnamed.ProviderFactory(module, provider);
    }

    public static unnamed.ExerciseStateListener provide(unnamed.ObjectiveSubmitterProvider module, unnamed.LazyValue<unnamed.ExerciseStateListener> submitter) {
        return Preconditions2.checkNotNull(module.getSubmitter(submitter));
    }

    @Override
    public unnamed.ExerciseStateListener get() {
        return unnamed.ProviderFactory.provide(this.module, DoubleCheck.lazy(this.provider));
    }
}
