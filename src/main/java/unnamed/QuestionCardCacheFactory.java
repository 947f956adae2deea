package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The split solution screen's question cards (ExerciseCardProvider.createQuestionCards), built
 * from the current values of its providers on every get().
 */
public final class QuestionCardCacheFactory implements Factory<DataMap<Long, QuestionCard>> {
    public final Provider<String> keyProvider;
    public final Provider<SolutionParams> solutionParamsProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<List<Long>> questionIdsProvider;
    public final Provider<? extends SolutionDataSource3> solutionsProvider;
    public final Provider<SolutionSource> solutionSourceProvider;
    public final Provider<ViewModelStoreOwner> ownerProvider;

    public QuestionCardCacheFactory(Provider<String> keyProvider, Provider<SolutionParams> solutionParamsProvider,
                                    Provider<Exercise> exerciseProvider, Provider<List<Long>> questionIdsProvider,
                                    Provider<? extends SolutionDataSource3> solutionsProvider,
                                    Provider<SolutionSource> solutionSourceProvider,
                                    Provider<ViewModelStoreOwner> ownerProvider) {
        this.keyProvider = keyProvider;
        this.solutionParamsProvider = solutionParamsProvider;
        this.exerciseProvider = exerciseProvider;
        this.questionIdsProvider = questionIdsProvider;
        this.solutionsProvider = solutionsProvider;
        this.solutionSourceProvider = solutionSourceProvider;
        this.ownerProvider = ownerProvider;
    }

    public static QuestionCardCacheFactory create(Provider<String> keyProvider, Provider<SolutionParams> solutionParamsProvider,
                                                  Provider<Exercise> exerciseProvider, Provider<List<Long>> questionIdsProvider,
                                                  Provider<? extends SolutionDataSource3> solutionsProvider,
                                                  Provider<SolutionSource> solutionSourceProvider,
                                                  Provider<ViewModelStoreOwner> ownerProvider) {
        return new QuestionCardCacheFactory(keyProvider, solutionParamsProvider, exerciseProvider, questionIdsProvider,
                solutionsProvider, solutionSourceProvider, ownerProvider);
    }

    @Override
    public DataMap<Long, QuestionCard> get() {
        return ExerciseCardProvider.createQuestionCards(keyProvider.get(), solutionParamsProvider.get(),
                exerciseProvider.get(), questionIdsProvider.get(), solutionsProvider.get(),
                solutionSourceProvider.get(), ownerProvider.get());
    }
}
