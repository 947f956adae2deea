/*
 * Dagger factory for a DataMap of QuestionCard keyed by Long. It holds seven providers: id,
 * solution params, exercise, question ids, card state source, solution source and view-model
 * owner. get resolves all of them and passes them to provideQuestionCards, which delegates to
 * SolutionQuestionCardsModule.provideCards. create and the constructor only store providers, so
 * nothing is resolved until get.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SolutionQuestionCardsFactory2 implements Factory<DataMap<Long, QuestionCard>> {
    public final Provider<String> idProvider;

    public final Provider<SolutionParams> paramsProvider;

    public final Provider<Exercise> exerciseProvider;

    public final Provider<List<Long>> questionIdsProvider;

    public final Provider<SolutionDataSource3> cardStateProvider;

    public final Provider<SolutionSource> contextProvider;

    public final Provider<ViewModelStoreOwner> sessionProvider;

    public SolutionQuestionCardsFactory2(Provider<String> idProvider,
        Provider<SolutionParams> paramsProvider, Provider<Exercise> exerciseProvider,
        Provider<List<Long>> questionIdsProvider,
        Provider<SolutionDataSource3> cardStateProvider,
        Provider<SolutionSource> contextProvider, Provider<ViewModelStoreOwner> sessionProvider) {
        this.idProvider = idProvider;
        this.paramsProvider = paramsProvider;
        this.exerciseProvider = exerciseProvider;
        this.questionIdsProvider = questionIdsProvider;
        this.cardStateProvider = cardStateProvider;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public DataMap<Long, QuestionCard> get() {
        // Each call resolves every provider again, in parameter order, so provideCards runs once
        // per get.
        return provideQuestionCards(idProvider.get(), paramsProvider.get(), exerciseProvider.get(), questionIdsProvider.get(), cardStateProvider.get(), contextProvider.get(), sessionProvider.get());
    }

    /**
     * Static entry point used instead of the constructor; it stores the same seven providers
     * without resolving any.
     */
    public static SolutionQuestionCardsFactory2 create(Provider<String> idProvider,
        Provider<SolutionParams> paramsProvider, Provider<Exercise> exerciseProvider,
        Provider<List<Long>> questionIdsProvider,
        Provider<SolutionDataSource3> cardStateProvider,
        Provider<SolutionSource> contextProvider, Provider<ViewModelStoreOwner> sessionProvider) {
        return new SolutionQuestionCardsFactory2(idProvider, paramsProvider, exerciseProvider, questionIdsProvider, cardStateProvider, contextProvider, sessionProvider);
    }

    public static DataMap<Long, QuestionCard> provideQuestionCards(String id,
        SolutionParams params, Exercise exercise, List<Long> questionIds,
        SolutionDataSource3 cardState, SolutionSource context, ViewModelStoreOwner session) {
        // Preconditions.checkNotNull turns a null from provideCards into a NullPointerException,
        // so callers never receive null.
        return Preconditions.checkNotNull(SolutionQuestionCardsModule.provideCards(id, params, exercise, questionIds, cardState, context, session));
    }
}
