/*
 * Binds the four child views of a keypoint row holder by finding them by id under the row's root
 * view and storing them in the holder's fields, then nulls those fields again in unbind. The
 * constructor must run before unbind, and unbind may succeed only once.
 */
package com.vallenix.android.ti.keypointtree;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class KeypointsAdapter$KeyPointVH_ViewBinding implements Unbinder {
  public KeypointsAdapter.KeyPointVH target;

  @UiThread
  public KeypointsAdapter$KeyPointVH_ViewBinding(KeypointsAdapter.KeyPointVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name goes into that error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.home_keypoint_title, "field 'titleView'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.home_keypoint_icon, "field 'icon'", ImageView.class);
    target.questionCount = Utils.findRequiredViewAsType(source, R.id.question_count, "field 'questionCount'", TextView.class);
    target.selectStatusIcon = Utils.findRequiredViewAsType(source, R.id.select_status, "field 'selectStatusIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and then nulling the field makes a second unbind call throw
    // instead of clearing again.
    KeypointsAdapter.KeyPointVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.icon = null;
    target.questionCount = null;
    target.selectStatusIcon = null;
  }
}
