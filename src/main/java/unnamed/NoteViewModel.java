package unnamed;

import com.vallenix.android.split.question.common.data.Note;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The user's notes of the solution pages, by question id, one per course prefix in an activity
 * (NoteRenderer keys it by prefix). A question without a note gets an empty one.
 */
public class NoteViewModel extends PagedViewModel<Long, Note> {

    /** The course prefix the notes are loaded from. */
    public void setPrefix(String prefix) {
        setSource(prefix);
    }

    @Override
    public Observable<Map<Long, Note>> fetchValues(List<Long> ids) {
        return ApiFactory4.getApi(source)
                .getNotes(LongListUtils.joinLongList(ids))
                .map(notes -> buildNoteMap(ids, notes));
    }

    public static Map<Long, Note> buildNoteMap(List<Long> ids, List<Note> notes) {
        Map<Long, Note> map = new HashMap<>();
        for (Long id : ids) {
            map.put(id, Note.emptyNote(id));
        }
        if (notes != null) {
            for (Note note : notes) {
                if (note != null) {
                    map.put(note.getQuestionId(), note);
                }
            }
        }
        return map;
    }
}
