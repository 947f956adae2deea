/*
 * Lets the user edit a note's text, then creates or updates it through EpubReaderService. The
 * input is prefilled with the current text, with the cursor placed at its end. Save picks the call
 * by note.id: a positive id updates the stored note, and any other id creates one from the note's
 * position and reference fields. For a new note, the Note returned by the service goes to the
 * NoteSavedListener. The dialog is dismissed right after the request starts, without waiting for
 * its result. Cancel calls cancel(), while taps on the mask or the edit area are only recorded, so
 * tapping outside does not close the dialog.
 */
package com.vallenix.android.ebook.note;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.ebook.R;
import com.vallenix.android.epub.Note;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils;
import unnamed.EpubReaderService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ViewHelper2;

/**
 * 笔记编辑弹窗
 */
public class EditNoteDialog
        extends BaseDialog {
    public EpubReaderService noteService;
    /**
     * Supplies the starting text and every field sent with the save request; the edited text
     * itself is read from the input box, not written back here.
     */
    public Note note;

    public EditNoteDialog(Context context, DialogManager dialogManager,
            EpubReaderService noteService, Note note, NoteSavedListener listener) {
        super(context, dialogManager, listener);
        this.noteService = noteService;
        this.note = note;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View content = LayoutInflater.from(getContext())
                .inflate(R.layout.ebook_note_edit_fragment, null);
        setContentView(content);

        final EditText noteInput = (EditText) content.findViewById(R.id.note_input_edit);
        noteInput.setText(note.note);
        // Moves the cursor after the last character so typing continues the text; skipped when the
        // check reports the text empty.
        if (CollectionUtils.isNotEmpty(note.note)) {
            noteInput.setSelection(note.note.length());
        }

        EditNoteDialog that = this;
        new ViewHelper2(content)
                .setOnClickListener(R.id.note_input_mask, v -> onMaskClick(v))
                .setOnClickListener(R.id.note_edit_area, v -> onEditAreaClick(v))
                .setOnClickListener(R.id.note_edit_cancel, v -> that.onCancelClick(v))
                .setOnClickListener(R.id.note_edit_save, v -> that.onSaveClick(noteInput, v));
    }

    @SensorsDataInstrumented
    public static void onMaskClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onEditAreaClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        cancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSaveClick(EditText editText, View view) {
        // For example, id 42 sends submitNote(bookId, 42, text), while id 0 goes to the create
        // branch.
        if (note.id > 0) {
            noteService
                    .submitNote(note.bookId, note.id, editText.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(EditNoteDialog::onSaveRsp);
        } else {
            EditNoteDialog that = this;
            // The new note carries the original note's position (hrefIndex, startInHref,
            // progressInBook) and its referenceContent, together with the typed text.
            noteService
                    .saveNote(1, note.bookId, note.hrefIndex,
                            note.startInHref, note.progressInBook,
                            note.referenceContent, editText.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Note savedNote) -> that.notifyListener(savedNote));
        }
        // This runs right after subscribing, so the dialog is already gone when a response
        // arrives; notifyListener still runs later on the main thread.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void onSaveRsp(BaseRsp rsp)
            throws Exception {
    }

    /**
     * Receives the note the service created; the cast matches the NoteSavedListener type the
     * constructor accepts.
     */
    private void notifyListener(Note savedNote)
            throws Exception {
        if (listener != null) {
            ((NoteSavedListener) listener).onNoteSaved(savedNote);
        }
    }

    public interface NoteSavedListener
            extends Listener {
        void onNoteSaved(Note note);
    }
}
