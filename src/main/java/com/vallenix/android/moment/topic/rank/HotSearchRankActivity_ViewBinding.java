/*
 * Binds the list RecyclerView into HotSearchRankActivity and nulls it on unbind. Layouts without
 * R.id.list_view fail in the constructor, and unbind works only once.
 */
package com.vallenix.android.moment.topic.rank;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class HotSearchRankActivity_ViewBinding implements Unbinder {
  public HotSearchRankActivity target;

  @UiThread
  public HotSearchRankActivity_ViewBinding(HotSearchRankActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotSearchRankActivity target = this.target;
    // Throws when the bindings were already released by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
