/*
 * Butter Knife-style binder for MemberDayEbookItemView. The constructor looks up the tag, name,
 * view_count, download and cover children in source and assigns them to the view's fields; unbind
 * nulls all five and drops the target.
 */
package com.vallenix.android.module.vip.ebook.memberday;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.joooonho.SelectableRoundedImageView;
import butterknife.internal.Utils;


public class MemberDayEbookItemView_ViewBinding implements Unbinder {
  public MemberDayEbookItemView target;

  @UiThread
  public MemberDayEbookItemView_ViewBinding(MemberDayEbookItemView target, View source) {
    this.target = target;

    // Each lookup is required: if a view with the id is missing from source,
    // findRequiredViewAsType throws instead of leaving the field null.
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.viewCount = Utils.findRequiredViewAsType(source, R.id.view_count, "field 'viewCount'", TextView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", RoundCornerButton.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", SelectableRoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDayEbookItemView target = this.target;
    // Unbinding is one-shot: a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag = null;
    target.name = null;
    target.viewCount = null;
    target.download = null;
    target.cover = null;
  }
}
