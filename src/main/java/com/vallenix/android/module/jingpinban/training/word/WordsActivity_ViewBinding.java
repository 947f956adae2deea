/*
 * Resolves the activity's five required views by id from the source view into WordsActivity's
 * fields: title bar, back button, title, pull-refresh container and list. unbind nulls every
 * field, and calling it a second time throws IllegalStateException.
 */
package com.vallenix.android.module.jingpinban.training.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class WordsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Null after unbind, which is how a repeated unbind is detected.
   */
  public WordsActivity target;

  @UiThread
  public WordsActivity_ViewBinding(WordsActivity target, View source) {
    this.target = target;

    // The title bar is bound as a plain View, which is enough because onCreate only sets its
    // background colour.
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    // Each typed lookup fails with an error naming the field when the id is absent or the view has
    // another class. The layout's pull_refresh_container must therefore be a PtrFrameLayout and
    // list_view a RecyclerView.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.back = null;
    target.title = null;
    target.ptrFrameLayout = null;
    target.recyclerView = null;
  }
}
