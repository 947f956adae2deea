/*
 * Contract for an EPUB reader's state and notes: it holds the current Book and its id, exposes
 * chapter and note lists as MutableLiveData for observers, and reads and writes per-book float
 * progress. It also builds or finds notes from a chapter position. Fetching, submitting, saving
 * and deleting notes all return RxJava Observables, so callers subscribe to get the results.
 */
package unnamed;

import com.vallenix.android.epub.EpubView;
import com.vallenix.android.epub.Note;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import nl.siegmann.epublib.domain.Book;
import io.reactivex.Observable;
import androidx.lifecycle.MutableLiveData;

public interface EpubReaderService {
   void setBook(Book book);

   Book getBook();

   long getBookId();

   MutableLiveData<List<EpubView.Chapter2>> observeChapters();

   float getProgress(long bookId);

   void updateProgress(long bookId, float progress);

   MutableLiveData<List<Note>> observeNotes();

   void setChapters(List<EpubView.Chapter2> chapterList);

   /**
    * Synchronous, unlike the note operations below that return Observables.
    */
   Note buildNote(int chapterIndex, int currentPage, int scrollY);

   Note findNote(int chapterIndex, float posY);

   Observable<BaseRsp<List<Note>>> fetchNotes();

   Observable<BaseRsp<Boolean>> submitNote(long bookId, long chapterId, String json);

   Observable<Note> saveNote(int chapterIndex, long eBookId, int page, int scrollY, float absY, String underlining, String imageRef);

   Observable<Boolean> deleteNote(long bookId, long noteId);
}
