package unnamed;

import com.vallenix.android.business.split.question.data.QuestionMeta;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Reads the current store's answer statistics on every get(); nothing is cached in this class.
 */
public final class QuestionMetaCacheFactory implements Factory<DataMap<Long, QuestionMeta>> {
    public final Provider<SolutionDataStore2> storeProvider;

    public QuestionMetaCacheFactory(Provider<SolutionDataStore2> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static QuestionMetaCacheFactory create(Provider<SolutionDataStore2> storeProvider) {
        return new QuestionMetaCacheFactory(storeProvider);
    }

    @Override
    public DataMap<Long, QuestionMeta> get() {
        return storeProvider.get().getQuestionMetas();
    }
}
