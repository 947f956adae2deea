/*
 * Binds the views of an edit-note screen to fields of an EditNoteActivity and releases them again.
 * The constructor looks up each view in the source view by resource id and stores it on the
 * target. unbind clears the same fields and drops the target reference, so it must follow the
 * constructor and can succeed only once.
 */
package com.vallenix.android.split.gwy.question.exercise.solution.note;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.split.gwy.question.R;
import butterknife.internal.Utils;


public class EditNoteActivity_ViewBinding implements Unbinder {
    public EditNoteActivity target;

    @UiThread
    public EditNoteActivity_ViewBinding(EditNoteActivity target, View source) {
        this.target = target;

        // Utils.findRequiredView throws when the id is not found under source, and the quoted
        // field name goes into that error; the AsType variants also check that the view is of the
        // given class.
        target.close = Utils.findRequiredView(source, R.id.close, "field 'close'");
        target.save = Utils.findRequiredView(source, R.id.save, "field 'save'");
        target.textInput = Utils.findRequiredViewAsType(source, R.id.text_input, "field 'textInput'", EditText.class);
        target.textLength = Utils.findRequiredViewAsType(source, R.id.text_length, "field 'textLength'", TextView.class);
        target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
        target.imageCount = Utils.findRequiredViewAsType(source, R.id.image_count, "field 'imageCount'", TextView.class);
        target.takePhoto = Utils.findRequiredViewAsType(source, R.id.take_photo, "field 'takePhoto'", ImageView.class);
        target.choosePhoto = Utils.findRequiredViewAsType(source, R.id.select_photo, "field 'choosePhoto'", ImageView.class);
    }

    @Override
    public void unbind() {
        EditNoteActivity target = this.target;
        // A second call finds target already null and throws, so each binding object is unbound at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.save = null;
        target.textInput = null;
        target.textLength = null;
        target.imageList = null;
        target.imageCount = null;
        target.takePhoto = null;
        target.choosePhoto = null;
    }
}
