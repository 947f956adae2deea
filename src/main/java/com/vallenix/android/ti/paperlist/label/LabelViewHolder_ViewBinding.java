/*
 * Binds LabelViewHolder's title, difficulty and count TextViews by id from the row view, and sets
 * them to null on unbind. Each lookup is required, so a row layout lacking one of these ids fails
 * at bind time. unbind throws if it is called again after the target has been cleared.
 */
package com.vallenix.android.ti.paperlist.label;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class LabelViewHolder_ViewBinding implements Unbinder {
  public LabelViewHolder target;

  @UiThread
  public LabelViewHolder_ViewBinding(LabelViewHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.difficultyView = Utils.findRequiredViewAsType(source, R.id.difficulty, "field 'difficultyView'", TextView.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.count, "field 'countView'", TextView.class);
  }

  @Override
  public void unbind() {
    LabelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.difficultyView = null;
    target.countView = null;
  }
}
