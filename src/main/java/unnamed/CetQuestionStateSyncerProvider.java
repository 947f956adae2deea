/*
 * Dagger factory that hands out a new question state syncer on every get, while the factory itself
 * is one shared instance held in a lazily loaded holder class.
 */
package unnamed;

import com.vallenix.android.module.yingyu.english.exercise.question.CetQuestionStateSyncer;
import dagger.internal.Factory;

public final class CetQuestionStateSyncerProvider implements Factory<CetQuestionStateSyncer> {
    public static final class SingletonHolder {
        public static final CetQuestionStateSyncerProvider INSTANCE = new CetQuestionStateSyncerProvider();

        public static CetQuestionStateSyncerProvider getInstance() {
            return INSTANCE;
        }
    }

    public static CetQuestionStateSyncerProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Builds a fresh syncer on each call; no instance is cached.
     */
    public static CetQuestionStateSyncer createSyncer() {
        return new CetQuestionStateSyncer();
    }

    @Override // unnamed.Factory
    public CetQuestionStateSyncer get() {
        return createSyncer();
    }
}
