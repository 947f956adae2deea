/*
 * A Dagger factory for the note map: every get() asks
 * SubjectiveMkdsExerciseModule.provideNoteMap() again rather than keeping a result, and the single
 * factory instance lives in a holder class.
 */
package unnamed;

import com.vallenix.android.split.gwy.mkds.exercise.dagger.SubjectiveMkdsExerciseModule;
import com.vallenix.android.split.question.common.data.Note;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteCacheProvider implements Factory<DataMap<Long, Note>> {
    @Override
    public DataMap<Long, Note> get() {
        return createNoteCache();
    }

    public static NoteCacheProvider getInstance() {
        return NoteCacheProvider.Holder.getInstance();
    }

    public static DataMap<Long, Note> createNoteCache(){
        // Preconditions.checkNotNull throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(SubjectiveMkdsExerciseModule.provideNoteMap());
    }

    public static final class Holder {
        /**
         * The JVM creates INSTANCE once, when Holder is first initialized.
         */
        public static final NoteCacheProvider INSTANCE = new NoteCacheProvider();

        public static NoteCacheProvider getInstance() {
            return INSTANCE;
        }
    }
}
