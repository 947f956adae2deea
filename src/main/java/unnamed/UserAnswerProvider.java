/*
 * Dagger factory for UserAnswer. Each get call pulls a fresh SolutionSource and Solution from the
 * two providers and asks the source for the answer stored under that solution's id.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UserAnswer;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserAnswerProvider implements Factory<UserAnswer> {
    public final Provider<SolutionSource> factoryA;
    public final Provider<Solution> factoryB;

    public UserAnswerProvider(Provider<SolutionSource> factoryAA, Provider<Solution> factoryBB) {
        factoryA = factoryAA;
        factoryB = factoryBB;
    }

    public static UserAnswerProvider create(Provider<SolutionSource> factoryAA, Provider<Solution> factoryBB) {
        return new UserAnswerProvider(factoryAA, factoryBB);
    }

    @Nullable
    public static UserAnswer provide(SolutionSource solutionSource, Solution solution) {
        // Can return null when the source holds no answer for this id.
        return solutionSource.getUserAnswer(solution.getId());
    }

    @Override
    @Nullable
    public UserAnswer get() {
        return provide(factoryA.get(), factoryB.get());
    }
}
