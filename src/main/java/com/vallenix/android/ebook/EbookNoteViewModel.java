/*
 * Holds the notes, chapter list and reading progress for one book, backed by the key-value store
 * returned by EbookDatabaseManager. Each note is stored under its own key derived from bookId and
 * note id. The in-memory list lives in noteLiveData, and a per-book EbookMarkBean keeps a note
 * count, progress and update time alongside it. The public Observable methods wrap private workers
 * in Observable.create, so nothing runs until a subscriber arrives, and it then runs on the
 * subscriber's thread. fetchNotes is expected to run first: it sets the list that add, remove,
 * update and every find method iterate, and it creates markBean.
 */
package com.vallenix.android.ebook;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.ebook.db.EbookMarkBean;
import com.vallenix.android.epub.EpubView;
import com.vallenix.android.epub.Note;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import nl.siegmann.epublib.domain.Book;

import androidx.lifecycle.ViewModel;
import io.reactivex.ObservableEmitter;
import unnamed.EbookDatabaseManager;
import unnamed.EbookMarkKeys;
import unnamed.EpubReaderService;
import unnamed.KeyValueStore2;
import unnamed.ObservableData;
import io.reactivex.Observable;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class EbookNoteViewModel extends ViewModel implements EpubReaderService {

    public long bookId;
    public Book book;
    /**
     * Filled by setChapters and exposed through observeChapters.
     */
    public ObservableData<List<EpubView.Chapter2>> catalogLiveData = new ObservableData<>();
    public ObservableData<List<Note>> noteLiveData = new ObservableData<>();

    public EbookNoteViewModel(long bookId) {
        this.bookId = bookId;
    }

    /**
     * The new note's id is the current time in milliseconds, and it also forms the storage key;
     * for example book 7 and id 1234 give "ebook_note_7_1234".
     */
    private void addNote(
            long bookId,
            int hrefIndex,
            int startInHref,
            int referenceLength,
            float progressInBook,
            String referenceText,
            String note,
            ObservableEmitter<Note> emitter) throws Exception {
        long noteId = nowMillis();
        Note noteObject = new Note(
                noteId,
                bookId,
                hrefIndex,
                startInHref,
                referenceLength,
                progressInBook,
                referenceText,
                note);
        KeyValueStore2 keyValueStore2 = EbookDatabaseManager.getInstance().getDatabase();
        keyValueStore2.putObject(noteKey(bookId, noteId), noteObject);
        // Appends in place to the list set by loadNotes, then sets the ObservableData value
        // again so observers are notified.
        List<Note> notes = noteLiveData.getValue();
        notes.add(noteObject);
        noteLiveData.setValue(notes);
        // markBean is set only by loadNotes, so before the first fetch the summary is not updated.
        // Afterwards its count tracks the in-memory list size.
        if (markBean != null) {
            markBean.setUpdateTime(System.currentTimeMillis());
            markBean.setMarkCount(notes.size());
            keyValueStore2.putObject(EbookMarkKeys.forBook(bookId), markBean);
        }
        // Emits a single item, the stored note, and then completes.
        emitter.onNext(noteObject);
        emitter.onComplete();
    }

    private void removeNote(
            long bookId,
            long noteId,
            ObservableEmitter<Boolean> emitter) throws Exception {
        KeyValueStore2 keyValueStore2 = EbookDatabaseManager.getInstance().getDatabase();
        // The stored entry is deleted whether or not the id is in the in-memory list. The summary
        // below is then rewritten and true is emitted in every case.
        keyValueStore2.deleteKv(noteKey(bookId, noteId));
        List<Note> notes = noteLiveData.getValue();
        Note sameNote = null;
        // Only the first note with a matching id is removed from memory.
        for (Note note: notes) {
            if (note.id == noteId) {
                sameNote = note;
                break;
            }
        }
        if (sameNote != null) {
            notes.remove(sameNote);
            noteLiveData.setValue(notes);
        }

        if (markBean != null) {
            markBean.setUpdateTime(System.currentTimeMillis());
            markBean.setMarkCount(notes.size());
            keyValueStore2.putObject(EbookMarkKeys.forBook(bookId), markBean);
        }

        emitter.onNext(true);
        emitter.onComplete();
    }

    public EbookMarkBean markBean;
    /**
     * The response code is always set to 1. The notes are read with the bookNoteKey prefix that
     * every noteKey starts with.
     */
    private void loadNotes(ObservableEmitter<BaseRsp<List<Note>>> emitter) throws Exception {
        BaseRsp<List<Note>> baseRsp = new BaseRsp<>();
        baseRsp.setCode(1);
        KeyValueStore2 keyValueStore = EbookDatabaseManager.getInstance().getDatabase();
        List<Note> noteList = keyValueStore.getObjectList(
                bookNoteKey(bookId),
                Note.class);
        noteLiveData.setValue(noteList);
        String markBeanKey = EbookMarkKeys.forBook(bookId);
        markBean = keyValueStore.getObject(markBeanKey, EbookMarkBean.class);
        // On the first load for a book, a summary is built from the loaded count and stored
        // progress. It is written back in both cases, so an entry always exists after a fetch.
        if (markBean == null) {
            markBean = new EbookMarkBean(
                    bookId,
                    noteList.size(),
                    getProgress(bookId),
                    System.currentTimeMillis());
        }
        keyValueStore.putObject(markBeanKey, markBean);
        baseRsp.setData(noteList);
        emitter.onNext(baseRsp);
        emitter.onComplete();
    }

    @Override
    public void setChapters(List<EpubView.Chapter2> chapters) {
        catalogLiveData.setValue(chapters);
    }

    /**
     * Matches only notes of type 3, and compares progressInBook with exact float equality, so the
     * caller must pass the same float value that was stored.
     */
    @Override
    public Note findNote(
            int hrefIndex,
            float progressInBook) {
        for (Note note : noteLiveData.getValue()) {
            if (note.hrefIndex == hrefIndex && note.progressInBook == progressInBook && note.type == 3) {
                return note;
            }
        }
        return null;
    }

    public Note findNoteById(long noteId) {
        for (Note note: noteLiveData.getValue()) {
            if (note.id == noteId) {
                return note;
            }
        }
        return null;
    }

    @Override
    public ObservableData<List<EpubView.Chapter2>> observeChapters() {
        return catalogLiveData;
    }

    /**
     * Returns 0.0 when no progress has been stored for the book.
     */
    @Override
    public float getProgress(long bookId) {
        return EbookDatabaseManager.getInstance().getDatabase().
                getFloat(progressKey(bookId), 0.0F);
    }

    /**
     * The progress key is always written, but the mark summary is refreshed only once loadNotes
     * has created markBean.
     */
    @Override
    public void updateProgress(long bookId, float progress) {
        KeyValueStore2 keyValueStore2 = EbookDatabaseManager.getInstance().getDatabase();
        keyValueStore2.putFloat(progressKey(bookId), progress);
        if (markBean != null) {
            markBean.setUpdateTime(System.currentTimeMillis());
            markBean.setBookReadProgress(progress);
            keyValueStore2.putObject(EbookMarkKeys.forBook(bookId), markBean);
        }
    }

    @Override
    public Note buildNote(int hrefIndex, int startInHref, int endInHref) {
        List<Note> noteList = noteLiveData.getValue();
        for (Note note: noteList) {
            if (note.hrefIndex != hrefIndex) {
                continue;
            }
            if (note.startInHref != startInHref
                    || note.startInHref + note.referenceLength != endInHref) {
                continue;
            }
            if (note.type != 3) {
                return note;
            }
        }
        return null;
    }

    @Override
    public Observable<Note> saveNote(
            int hrefIndex,
            long bookId,
            int startInHref,
            int referenceLength,
            float progressInBook,
            String content,
            String note) {
        return Observable.create(
                emitter -> {
                    // saveNote takes hrefIndex before bookId, while addNote takes bookId first;
                    // this call swaps them back into the right order.
                    EbookNoteViewModel.this.addNote(
                            bookId,
                            hrefIndex,
                            startInHref,
                            referenceLength,
                            progressInBook,
                            content,
                            note,
                            emitter);
                }
        );
    }

    @Override
    public Observable<Boolean> deleteNote(
            long bookId,
            long noteId) {
        return Observable.create(
                emitter -> {
                    removeNote(
                            bookId,
                            noteId,
                            emitter);
                }
        );
    }

    @Override
    public Observable<BaseRsp<Boolean>> submitNote(
            long bookId,
            long noteId,
            String note) {
        return Observable.create(
                emitter -> {
                    // The worker takes noteId before bookId, the reverse of submitNote's own
                    // parameter order.
                    updateNoteText(
                            noteId,
                            bookId,
                            note,
                            emitter);
                }
        );
    }

    /**
     * The note is looked up in the in-memory list, not the store. When it is absent, nothing is
     * written and the response data is false. When found, the same in-memory object is changed and
     * then rewritten under its key. noteLiveData is not set again here.
     */
    private void updateNoteText(
            long noteId,
            long bookId,
            String note,
            ObservableEmitter<BaseRsp<Boolean>> emitter) throws Exception {
        BaseRsp<Boolean> baseRsp = new BaseRsp<>();
        baseRsp.setCode(1);
        Note noteObj = findNoteById(noteId);
        if (noteObj != null) {
            KeyValueStore2 keyValueStore2 = EbookDatabaseManager.getInstance().getDatabase();
            String key = noteKey(bookId, noteId);
            noteObj.note = note;
            keyValueStore2.putObject(key, noteObj);
            baseRsp.setData(true);
        } else {
            baseRsp.setData(false);
        }
        emitter.onNext(baseRsp);
        emitter.onComplete();
    }

    @Override
    public ObservableData<List<Note>> observeNotes() {
        return noteLiveData;
    }

    /**
     * Every create call builds an EbookNoteViewModel for the stored bookId and ignores modelClass,
     * so the unchecked cast holds only when that class is requested.
     */
    public static class NoteViewModelFactory implements ViewModelProvider.Factory {

        public long bookId;

        public NoteViewModelFactory(long bookId) {
            this.bookId = bookId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(
                @NonNull Class<T> modelClass) {
            return (T) new EbookNoteViewModel(bookId);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            // The extras overload delegates to ViewModelDefaults rather than building the model
            // directly.
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }

    @Override
    public Book getBook() {
        return book;
    }

    @Override
    public void setBook(Book book){
        this.book = book;
    }

    @Override
    public Observable<BaseRsp<List<Note>>> fetchNotes() {
        return Observable.create(
                emitter -> loadNotes(emitter));
    }

    @Override
    public long getBookId() {
        return bookId;
    }

    /**
     * For example, bookId 7 and noteId 42 give "ebook_note_7_42", which starts with
     * bookNoteKey(7), "ebook_note_7".
     */
    public static String noteKey(long bookId, long noteId) {
        return String.format("%s_%s", bookNoteKey(bookId), noteId);
    }

    public static String bookNoteKey(long bookId) {
        return String.format("ebook_note_%s", bookId);
    }

    /**
     * For example, bookId 7 gives "ebook_progress_7", which holds a float.
     */
    public static String progressKey(long bookId) {
        return String.format("ebook_progress_%s", bookId);
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }
}
