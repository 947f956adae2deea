package unnamed;

import com.vallenix.android.epub.EpubView;
import com.vallenix.android.epub.Note;

/**
 * Gives callers annotations, chapter listeners, note removal, position and selection clearing.
 */
public interface EpubNoteHost {

    EpubReaderService getAnnotations();
    void addListener(EpubView.Chapter2 listener);
    void removeNote(Note note);
    long getCurrentPosition();
    void clearSelection();
}
