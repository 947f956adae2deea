/*
 * Loads notes for a list of question ids. createRequest joins the ids into one
 * ExerciseApi4.getNotes call, and mergeNotes turns the reply into a map keyed by question id with
 * an entry for every requested id.
 */
package unnamed;

import com.vallenix.android.question.common.data.Note;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;

public class NoteListLoader extends SheetViewModel<Long, Note> {

    @Override
    public Observable<Map<Long, Note>> createRequest(final List<Long> idList) {
        return ServiceProvider.getDefault().getService(
                ApiPaths.buildAndroidPath(sessionId), ExerciseApi4.class)
                .getNotes(ListUtils.joinLongList(idList))
                .map(notes -> mergeNotes(idList, notes));
    }

    /**
     * Null notes are skipped. When two notes share a question id, the later one wins. Ids in the
     * reply that are not in idList stay in the map.
     */
    public static Map mergeNotes(List<Long> idList, List<Note> notes) throws Exception {
        Map map = new HashMap<>();
        for (Note note : notes) {
            if (note != null) {
                map.put(note.questionId, note);
            }
        }
        // 如果现在该id没有返回的笔记，则自动添加空笔记，表示该题目没有笔记
        for (Long id : idList) {
            if (!map.containsKey(id)) {
                map.put(id, Note.emptyNote(id));
            }
        }
        return map;
    }
}
