/*
 * Binds the note-related fields of a CetNoteView to views found by id under a source view, and
 * releases them again. The constructor fills all seven fields through Butterknife's required-view
 * lookup, which fails when a view is absent or has another type. unbind nulls the same seven
 * fields.
 */
package com.vallenix.android.cet.question.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import butterknife.internal.Utils;


public class CetNoteView_ViewBinding implements Unbinder {
    public CetNoteView target;

    @UiThread
    public CetNoteView_ViewBinding(CetNoteView target, View source) {
        this.target = target;

        target.noteEditBtn = Utils.findRequiredViewAsType(source, R.id.note_edit_btn, "field 'noteEditBtn'", TextView.class);
        target.noteContentTv = Utils.findRequiredViewAsType(source, R.id.note_content_tv, "field 'noteContentTv'", TextView.class);
        target.notePic1 = Utils.findRequiredViewAsType(source, R.id.note_pic1, "field 'notePic1'", ImageView.class);
        target.notePic2 = Utils.findRequiredViewAsType(source, R.id.note_pic2, "field 'notePic2'", ImageView.class);
        target.notePic3 = Utils.findRequiredViewAsType(source, R.id.note_pic3, "field 'notePic3'", ImageView.class);
        target.notePic4 = Utils.findRequiredViewAsType(source, R.id.note_pic4, "field 'notePic4'", ImageView.class);
        target.noteContentLayout = Utils.findRequiredViewAsType(source, R.id.note_content_layout, "field 'noteContentLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        CetNoteView target = this.target;
        if (target == null) {
            return;
        }
        // Dropping the target before clearing its fields makes any later unbind call return early
        // at the null check above.
        this.target = null;

        target.noteEditBtn = null;
        target.noteContentTv = null;
        target.notePic1 = null;
        target.notePic2 = null;
        target.notePic3 = null;
        target.notePic4 = null;
        target.noteContentLayout = null;
    }
}
