package unnamed;

import java.util.List;

/**
 * Each get() builds a fresh ExerciseSession. Nothing is cached here.
 */
public final class ExerciseSessionFactory implements Factory2<ExerciseSession> {
    public final Provider<ExerciseContext> configProvider;
    public final Provider<List<Long>> idsProvider;
    public final Provider<String> nameProvider;

    public ExerciseSessionFactory(Provider<String> nameProvider, Provider<List<Long>> idsProvider, Provider<ExerciseContext> configProvider) {
        this.nameProvider = nameProvider;
        this.idsProvider = idsProvider;
        this.configProvider = configProvider;
    }

    public static ExerciseSessionFactory create(Provider<String> nameProvider, Provider<List<Long>> idsProvider, Provider<ExerciseContext> configProvider) {
        return new ExerciseSessionFactory(nameProvider, idsProvider, configProvider);
    }

    /**
     * Arguments go to the ExerciseSession constructor in the same order.
     */
    public static ExerciseSession newInstance(String str, List<Long> list, ExerciseContext exerciseContext) {
        return new ExerciseSession(str, list, exerciseContext);
    }

    @Override
    public ExerciseSession get() {
        // The three providers are read on every call, in name, ids, config order.
        return newInstance(this.nameProvider.get(), this.idsProvider.get(), this.configProvider.get());
    }
}
