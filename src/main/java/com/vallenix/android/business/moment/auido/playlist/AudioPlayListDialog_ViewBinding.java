/*
 * Looks up the six views the play-list dialog uses in its inflated content and assigns them to the
 * dialog's fields, then nulls them on unbind. Each lookup throws, with the field name in the
 * message, when the id is absent or the view is of another type. A layout that lacks one of these
 * ids therefore fails as soon as the binding is built.
 */
package com.vallenix.android.business.moment.auido.playlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.business.moment.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class AudioPlayListDialog_ViewBinding implements Unbinder {
  public AudioPlayListDialog target;

  @UiThread
  public AudioPlayListDialog_ViewBinding(AudioPlayListDialog target, View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.pullRefreshContainer = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'pullRefreshContainer'", PtrFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    target.repeatMode = Utils.findRequiredViewAsType(source, R.id.repeat_mode, "field 'repeatMode'", ImageView.class);
    target.repeatModeTxt = Utils.findRequiredViewAsType(source, R.id.repeat_mode_txt, "field 'repeatModeTxt'", TextView.class);
    target.playNum = Utils.findRequiredViewAsType(source, R.id.play_num, "field 'playNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayListDialog target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.pullRefreshContainer = null;
    target.recyclerView = null;
    target.repeatMode = null;
    target.repeatModeTxt = null;
    target.playNum = null;
  }
}
