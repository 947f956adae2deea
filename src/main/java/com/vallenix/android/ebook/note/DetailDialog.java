/*
 * Shows one note's text in a dialog with edit and delete actions, sharing the caller's
 * DialogManager and EpubReaderService. Tapping the mask dismisses the dialog. Edit closes this
 * dialog and opens an EditNoteDialog for the same note. Delete shows a progress dialog through the
 * manager and runs deleteNote on an IO thread. On success it closes the progress dialog, passes
 * the removed note to the DeleteListener and dismisses. Every click handler ends by recording the
 * click for analytics.
 */
package com.vallenix.android.ebook.note;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.ebook.R;
import com.vallenix.android.epub.Note;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.schedulers.Schedulers;
import com.blankj.utilcode.util.ActivityUtils;
import unnamed.EpubReaderService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ViewHelper2;

public class DetailDialog
        extends BaseDialog {
    /**
     * Used here for the delete call and the current book id, and handed on unchanged to the
     * editor.
     */
    public EpubReaderService noteService;
    public Note note;

    public DetailDialog(Context context, DialogManager dialogManager, EpubReaderService noteService,
            Note note, DeleteListener listener) {
        // BaseDialog keeps the listener as a plain Listener; deleteNote casts it back to
        // DeleteListener, which the constructor's parameter type guarantees.
        super(context, dialogManager, listener);
        this.noteService = noteService;
        this.note = note;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = LayoutInflater.from(getContext())
                .inflate(R.layout.ebook_note_detail_fragment, null);
        setContentView(content);
        TextView lastNoteText = content.findViewById(R.id.note_detail);
        lastNoteText.setText(note.note);

        // The lambdas below call back into this dialog through this reference.
        DetailDialog that = this;
        new ViewHelper2(content)
                .setOnClickListener(R.id.note_detail_mask, v -> that.onMaskClick(v))
                .setOnClickListener(R.id.note_detail_area, v -> DetailDialog.onAreaClick(v))
                .setOnClickListener(R.id.note_detail_edit, v -> that.openEditor(v))
                .setOnClickListener(R.id.note_detail_delete, v -> that.deleteNote(v));
    }

    @SensorsDataInstrumented
    private void onMaskClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onAreaClick(View view) { // for blocking mask
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openEditor(View view) {
        // This dialog is dismissed before the editor is shown, so only one of the two is open at a
        // time.
        dismiss();
        // The editor gets a null listener, so saving from there notifies nobody through this path.
        new EditNoteDialog(ActivityUtils.getActivityByContext(getContext()), dialogManager, noteService, note,
                null).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void deleteNote(View view) {
        DetailDialog that = this;
        // The progress dialog opened here is closed by dismissCurrent in both the failure and the
        // success callback.
        dialogManager.show2(ActivityUtils.getActivityByContext(getContext()), "");

        // The book id comes from the service, not from note.bookId. Results are observed on the
        // main thread because the callbacks touch dialogs and toasts.
        noteService.deleteNote(noteService.getBookId(), note.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Boolean>() {

                    @Override
                    public void handleApiException(ApiException e) {
                        super.handleApiException(e);
                        dialogManager.dismissCurrent();
                        // After a failure this detail dialog stays open, so the user can try
                        // again.
                        ToastUtils.showShort("删除失败，请稍后重试");
                    }

                    @Override
                    public void onData(Boolean success) {
                        // A false result is sent through the same failure path, so it also closes
                        // the progress dialog and shows the toast.
                        if (!success) {
                            handleApiException(new ApiException());
                            return;
                        }
                        // The progress dialog is closed first, the listener runs while this dialog
                        // is still showing, and only then is the dialog dismissed.
                        dialogManager.dismissCurrent();
                        if (listener != null) {
                            ((DeleteListener) listener).onNoteRemoved(that.note);
                        }
                        dismiss();
                    }
                });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Callers that need to drop the note from their own lists after a successful delete implement
     * this.
     */
    public interface DeleteListener
            extends Listener {
        void onNoteRemoved(Note note);
    }
}
