package unnamed;

import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionStateSyncer;

public final class QuestionStateSyncerFactory implements zl5<QuestionStateSyncer> {

    /**
     * Returns one shared factory. The factory holds no state, so a single instance serves every
     * caller.
     */
    public static QuestionStateSyncerFactory create() {
        return QuestionStateSyncerFactory.Holder.getInstance();
    }

    public static QuestionStateSyncer newInstance() {
        return new QuestionStateSyncer();
    }

    @Override
    public QuestionStateSyncer get() {
        return newInstance();
    }

    public static final class Holder {
        public static final QuestionStateSyncerFactory INSTANCE = new QuestionStateSyncerFactory();

        public static QuestionStateSyncerFactory getInstance() {
            return Holder.INSTANCE;
        }
    }
}
