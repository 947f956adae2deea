/*
 * Binds the activity's five view fields to their layout ids when constructed and clears them on
 * unbind, holding the target only between those two calls.
 */
package com.vallenix.android.moment.question.create;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class CreateQuestionActivity_ViewBinding implements Unbinder {
  public CreateQuestionActivity target;

  @UiThread
  public CreateQuestionActivity_ViewBinding(CreateQuestionActivity target, View source) {
    this.target = target;

    // Each lookup fails during construction if the id is missing or the view has another type,
    // naming the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", EditText.class);
    target.titleLimitView = Utils.findRequiredViewAsType(source, R.id.title_limit, "field 'titleLimitView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", EditText.class);
    target.imagesView = Utils.findRequiredViewAsType(source, R.id.images, "field 'imagesView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreateQuestionActivity target = this.target;
    // A second unbind throws because the first one nulled the target; the fields are cleared so
    // the activity stops referencing its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.titleView = null;
    target.titleLimitView = null;
    target.contentView = null;
    target.imagesView = null;
  }
}
