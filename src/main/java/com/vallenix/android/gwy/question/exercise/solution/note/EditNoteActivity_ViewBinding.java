/*
 * Binds the editor's eight views from the inflated layout into the activity's fields by id,
 * checking each type where a specific view class is needed. unbind drops the reference to the
 * activity.
 */
package com.vallenix.android.gwy.question.exercise.solution.note;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.gwy.question.R;
import butterknife.internal.Utils;


public class EditNoteActivity_ViewBinding implements Unbinder {
  public EditNoteActivity target;

  @UiThread
  public EditNoteActivity_ViewBinding(EditNoteActivity target, View source) {
    this.target = target;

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
    this.target = null;
  }
}
