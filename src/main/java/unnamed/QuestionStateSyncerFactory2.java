/*
 * A dependency-injection factory with no inputs. One shared factory instance lives in a nested
 * holder, and each get returns a new QuestionStateSyncer.
 */
package unnamed;

import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionStateSyncer;
import dagger.internal.Factory;

public final class QuestionStateSyncerFactory2 implements Factory<QuestionStateSyncer> {

    public static QuestionStateSyncerFactory2 create() {
        return QuestionStateSyncerFactory2.Holder.getInstance();
    }

    public static QuestionStateSyncer newInstance() {
        return new QuestionStateSyncer();
    }

    @Override
    public QuestionStateSyncer get() {
        return newInstance();
    }

    public static final class Holder {
        /**
         * Created when Holder is first used, which happens on the first create call.
         */
        public static final QuestionStateSyncerFactory2 INSTANCE = new QuestionStateSyncerFactory2();

        public static QuestionStateSyncerFactory2 getInstance() {
            return Holder.INSTANCE;
        }
    }
}
