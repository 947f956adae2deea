/*
 * Binds two views by id onto a ForwardPostOriginView and releases them again. The constructor
 * looks up the content container and the removed-post view in source and assigns them to the
 * target's fields. ButterKnife's required lookups fail if either id is absent. unbind nulls both
 * fields and drops the target.
 */
package com.vallenix.android.moment.post.forward;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class ForwardPostOriginView_ViewBinding implements Unbinder {
  public ForwardPostOriginView target;

  @UiThread
  public ForwardPostOriginView_ViewBinding(ForwardPostOriginView target, View source) {
    this.target = target;

    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
    target.originPostRemovedView = Utils.findRequiredView(source, R.id.origin_post_removed, "field 'originPostRemovedView'");
  }

  @Override
  public void unbind() {
    ForwardPostOriginView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContainer = null;
    target.originPostRemovedView = null;
  }
}
