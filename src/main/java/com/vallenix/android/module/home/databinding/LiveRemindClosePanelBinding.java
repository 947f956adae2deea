/*
 * Binds an already-inflated close-panel view. bind looks up the close button and the
 * remaining-time text by id under the given root and wraps all three views in an immutable holder,
 * or throws naming the first id it could not find. There is no inflate here, so callers must pass
 * a root that already contains both children; getRoot returns that same root.
 */
package com.vallenix.android.module.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.home.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LiveRemindClosePanelBinding implements RootViewProvider {

  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView remainingTime;

  public LiveRemindClosePanelBinding(@NonNull View rootView, @NonNull ImageView closeBtn,
                                     @NonNull TextView remainingTime) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.remainingTime = remainingTime;
  }

  @NonNull
  public static LiveRemindClosePanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field order, so when both views are missing the error names closeBtn, not
    // remainingTime.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.remainingTime;
      TextView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      return new LiveRemindClosePanelBinding((View) rootView, closeBtn, remainingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
