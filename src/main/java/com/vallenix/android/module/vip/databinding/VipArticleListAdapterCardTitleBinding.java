/*
 * Wraps an already inflated view and exposes its two TextViews, stateLabel and timeLabel, as final
 * fields. Only bind is offered, so callers inflate or include the layout themselves and pass its
 * root here.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipArticleListAdapterCardTitleBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final TextView timeLabel;

  /**
   * rootView is kept as a plain View, so no cast is made and any root type is accepted.
   */
  public VipArticleListAdapterCardTitleBinding(@NonNull View rootView,
      @NonNull TextView stateLabel, @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.stateLabel = stateLabel;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up stateLabel and then timeLabel. The first one absent leaves its id in id, and the code
   * after the block throws NullPointerException naming it.
   */
  @NonNull
  public static VipArticleListAdapterCardTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stateLabel;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      return new VipArticleListAdapterCardTitleBinding(rootView, stateLabel, timeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
