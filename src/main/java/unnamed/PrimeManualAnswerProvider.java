/*
 * Dagger factory that produces a PrimeManualUserAnswer by asking the module for the answer to the
 * exercise id read from the provider.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrimeManualAnswerProvider implements Factory<PrimeManualUserAnswer> {
    public final SolutionViewModule module;

    public final Provider<Long> exerciseIdProvider;

    public PrimeManualAnswerProvider(SolutionViewModule module,
                                     Provider<Long> exerciseIdProvider) {
        this.module = module;
        this.exerciseIdProvider = exerciseIdProvider;
    }

    @Override
    @Nullable
    public PrimeManualUserAnswer get() {
        // The provider is read on every call, so each get can use a different exercise id; a null
        // Long fails when it is unboxed to long.
        return getAnswer(module, exerciseIdProvider.get());
    }

    public static PrimeManualAnswerProvider create(SolutionViewModule module,
                                                   Provider<Long> exerciseIdProvider) {
        return new PrimeManualAnswerProvider(module, exerciseIdProvider);
    }

    @Nullable
    public static PrimeManualUserAnswer getAnswer(SolutionViewModule instance, long exerciseId) {
        return instance.getPrimeManualUserAnswer(exerciseId);
    }
}
