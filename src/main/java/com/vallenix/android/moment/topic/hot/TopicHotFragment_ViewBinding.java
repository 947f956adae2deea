/*
 * Binds the RecyclerView field of TopicHotFragment from the R.id.list_view view, and nulls it on
 * unbind. Unbind is allowed only once.
 */
package com.vallenix.android.moment.topic.hot;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class TopicHotFragment_ViewBinding implements Unbinder {
  public TopicHotFragment target;

  @UiThread
  public TopicHotFragment_ViewBinding(TopicHotFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicHotFragment target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
