/*
 * Dagger factory that supplies a map of question cards keyed by Long ids. It holds seven providers
 * and reads none of them until get() is called. Each get() pulls one value from every provider and
 * passes them to QuestionCardFactory.createQuestionCards through the static provideQuestionCards.
 * The static create method and the constructor only store the providers, so the factory can be
 * built before its dependencies are ready.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.question.common.extra_service.QuestionCard;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionCardListProvider implements Factory<DataMap<Long, QuestionCard>> {
    /**
     * Each field stays unread until get() runs, so its value is fetched fresh every time a map is
     * requested.
     */
    public final Provider<String> keyProvider;
    public final Provider<SolutionParams> paramsProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<List<Long>> idListProvider;
    public final Provider<SolutionRepository> extraProvider;
    public final Provider<UserExerciseState> stateProvider;
    public final Provider<ViewModelStoreOwner> environmentProvider;

    public QuestionCardListProvider(Provider<String> keyProvider, Provider<SolutionParams> paramsProvider, Provider<Exercise> exerciseProvider, Provider<List<Long>> idListProvider, Provider<SolutionRepository> extraProvider, Provider<UserExerciseState> stateProvider, Provider<ViewModelStoreOwner> environmentProvider) {
        this.keyProvider = keyProvider;
        this.paramsProvider = paramsProvider;
        this.exerciseProvider = exerciseProvider;
        this.idListProvider = idListProvider;
        this.extraProvider = extraProvider;
        this.stateProvider = stateProvider;
        this.environmentProvider = environmentProvider;
    }

    public static QuestionCardListProvider create(Provider<String> keyProvider, Provider<SolutionParams> paramsProvider, Provider<Exercise> exerciseProvider, Provider<List<Long>> idListProvider, Provider<SolutionRepository> extraProvider, Provider<UserExerciseState> stateProvider, Provider<ViewModelStoreOwner> environmentProvider) {
        return new QuestionCardListProvider(keyProvider, paramsProvider, exerciseProvider, idListProvider, extraProvider, stateProvider, environmentProvider);
    }

    /**
     * Dagger's checkNotNull throws when given null, so a null result fails here instead of
     * reaching whoever requested the map.
     */
    public static DataMap<Long, QuestionCard> provideQuestionCards(String key, SolutionParams params, Exercise exercise, List<Long> idList, SolutionRepository extra, UserExerciseState state, ViewModelStoreOwner environment) {
        // The map from createQuestionCards is passed through Preconditions.checkNotNull before it
        // is returned.
        return Preconditions.checkNotNull(QuestionCardFactory.createQuestionCards(key, params, exercise, idList, extra, state, environment));
    }

    @Override
    public DataMap<Long, QuestionCard> get() {
        // Nothing is cached. Each call gets fresh values from all seven providers and builds a new
        // map.
        return provideQuestionCards(keyProvider.get(), paramsProvider.get(), exerciseProvider.get(), idListProvider.get(), extraProvider.get(), stateProvider.get(), environmentProvider.get());
    }
}
