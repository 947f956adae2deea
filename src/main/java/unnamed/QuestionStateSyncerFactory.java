/*
 * Dagger factory for QuestionStateSyncer, which needs no dependencies: create returns the single
 * factory held by InstanceHolder, which the JVM initializes on first use, while get and
 * newInstance build a new QuestionStateSyncer on every call.
 */
package unnamed;

import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer;
import dagger.internal.Factory;

public final class QuestionStateSyncerFactory implements Factory<QuestionStateSyncer> {
    @Override
    public QuestionStateSyncer get() {
        return newInstance();
    }

    public static QuestionStateSyncerFactory create() {
        return QuestionStateSyncerFactory.InstanceHolder.instance();
    }

    public static QuestionStateSyncer newInstance() {
        return new QuestionStateSyncer();
    }

    public static final class InstanceHolder {
        public static final QuestionStateSyncerFactory INSTANCE = new QuestionStateSyncerFactory();

        public static QuestionStateSyncerFactory instance() {
            return INSTANCE;
        }
    }
}
