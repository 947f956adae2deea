package unnamed;

import com.vallenix.android.epub.EpubView;
import com.vallenix.android.epub.Note;

/**
 * Gives callers annotations, chapter opening, the jump to a note, the book id and selection clearing.
 */
public interface EpubNoteHost {

    EpubReaderService getAnnotations();
    void addListener(EpubView.Chapter2 listener);
    void jumpToNote(Note note);
    long getBookId();
    void clearSelection();
}
