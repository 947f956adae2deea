/*
 * get() reads the three providers and hands their values to the static value(), which builds the
 * CollectViewModel through QuestionIdNameApi.Companion.create and throws if that returns null,
 * through Dagger's Preconditions.checkNotNull.
 */
package unnamed;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a CollectViewModel from three providers, all read afresh on every get().
 */
public final class ValueFactory implements Factory<CollectViewModel> {
    public final Provider<String> nameProvider;
    public final Provider<List<Long>> idsProvider;
    public final Provider<ExerciseContext> optionsProvider;

    public ValueFactory(Provider<String> nameProvider, Provider<List<Long>> idsProvider, Provider<ExerciseContext> optionsProvider) {
        this.nameProvider = nameProvider;
        this.idsProvider = idsProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public CollectViewModel get() {
        return value(this.nameProvider.get(), this.idsProvider.get(), this.optionsProvider.get());
    }

    /**
     * Static counterpart to the constructor; it stores the providers without calling them.
     */
    public static ValueFactory create(Provider<String> nameProvider, Provider<List<Long>> idsProvider, Provider<ExerciseContext> optionsProvider) {
        return new ValueFactory(nameProvider, idsProvider, optionsProvider);
    }

    /**
     * Callable without providers when the three values are already at hand.
     */
    public static CollectViewModel value(String name, List<Long> ids, ExerciseContext options) {
        return Preconditions.checkNotNull(QuestionIdNameApi.Companion.create(name, ids, options));
    }
}
