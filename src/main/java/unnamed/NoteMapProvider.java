package unnamed;

import com.vallenix.android.split.question.common.data.Note;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the note store from ExerciseActivityUtils.
 */
public final class NoteMapProvider implements Factory<DataMap<Long, Note>> {

    public static NoteMapProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static DataMap<Long, Note> createNoteMap() {
        // Fails with an exception instead of returning null when no store exists.
        return Preconditions.checkNotNull(ExerciseActivityUtils.getNoteStore());
    }

    @Override
    public DataMap<Long, Note> get() {
        // Fetches the store again on every call; nothing is cached here.
        return createNoteMap();
    }

    public static final class SingletonHolder {

        /**
         * Created when the holder class first loads, shared by all callers.
         */
        public static final NoteMapProvider INSTANCE = new NoteMapProvider();

        public static NoteMapProvider getInstance() {
            return INSTANCE;
        }
    }
}
