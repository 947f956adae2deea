/*
 * Connects NoteView's two ButterKnife-annotated fields to views found under a source view, and
 * releases them again on unbind.
 */
package com.vallenix.android.question.common.view.solution;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.question.common.R;
import butterknife.internal.Utils;


public class NoteView_ViewBinding implements Unbinder {
    public NoteView target;

    @UiThread
    public NoteView_ViewBinding(NoteView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has the wrong type, so the layout
        // must contain both views.
        target.contentView = Utils.findRequiredViewAsType(source, R.id.question_note_content, "field 'contentView'", TextView.class);
        target.imageContainer = Utils.findRequiredViewAsType(source, R.id.question_note_image, "field 'imageContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind does nothing because target is cleared below.
        if (target == null) {
            return;
        }
        target.contentView = null;
        target.imageContainer = null;
        target = null;
    }
}
