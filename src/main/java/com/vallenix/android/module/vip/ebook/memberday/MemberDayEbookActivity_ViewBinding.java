/*
 * Butter Knife-style binder for MemberDayEbookActivity: the constructor finds the required
 * ebook_list view in source and stores it in the activity's listView field, and unbind clears that
 * field and drops the target.
 */
package com.vallenix.android.module.vip.ebook.memberday;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.module.vip.R;
import butterknife.internal.Utils;


public class MemberDayEbookActivity_ViewBinding implements Unbinder {
  public MemberDayEbookActivity target;

  @UiThread
  public MemberDayEbookActivity_ViewBinding(MemberDayEbookActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.ebook_list, "field 'listView'", ListViewWithLoadMore.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDayEbookActivity target = this.target;
    // Unbinding is one-shot: a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
