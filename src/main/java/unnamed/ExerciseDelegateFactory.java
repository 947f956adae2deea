/*
 * Dagger factory that builds an ExerciseAnswerStore from an Exercise and a UserAnswerRepository2,
 * each taken from its own provider. get() queries both providers on every call and constructs a
 * new store each time. newInstance builds one directly from values the caller already has.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseDelegateFactory implements Factory<ExerciseAnswerStore> {
    public final Provider<Exercise> exerciseProvider;
    public final Provider<UserAnswerRepository2> paramsProvider;

    public ExerciseDelegateFactory(Provider<Exercise> exerciseProvider, Provider<UserAnswerRepository2> paramsProvider) {
        this.exerciseProvider = exerciseProvider;
        this.paramsProvider = paramsProvider;
    }

    public static ExerciseDelegateFactory create(Provider<Exercise> exerciseProvider, Provider<UserAnswerRepository2> paramsProvider) {
        return new ExerciseDelegateFactory(exerciseProvider, paramsProvider);
    }

    public static ExerciseAnswerStore newInstance(Exercise exercise, UserAnswerRepository2 params) {
        return new ExerciseAnswerStore(exercise, params);
    }

    @Override
    public ExerciseAnswerStore get() {
        // The exercise provider is queried before the repository provider.
        return newInstance(exerciseProvider.get(), paramsProvider.get());
    }
}
