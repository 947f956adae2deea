/*
 * Binds a view that already exists and exposes its LinearLayout bottomBarPanel and TextView
 * bottomBarSubmit. With no inflate methods, the caller must inflate or obtain that view first.
 * rootView is kept as a plain View and never cast, so only the two children must match their
 * types.
 */
package com.vallenix.android.yingyu.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.yingyu.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuUiBottomBarSmallButtonBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout bottomBarPanel;

  @NonNull
  public final TextView bottomBarSubmit;

  public YingyuUiBottomBarSmallButtonBinding(@NonNull View rootView,
      @NonNull LinearLayout bottomBarPanel, @NonNull TextView bottomBarSubmit) {
    this.rootView = rootView;
    this.bottomBarPanel = bottomBarPanel;
    this.bottomBarSubmit = bottomBarSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuUiBottomBarSmallButtonBinding bind(@NonNull View rootView) {
    // Looks up the same two IDs as YingyuUiBottomBarLargeButtonBinding. A failed lookup breaks out
    // with id naming that view, and the NullPointerException carries its resource name.
    int id;
    missingId: {
      id = R.id.bottomBarPanel;
      LinearLayout bottomBarPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarPanel == null) {
        break missingId;
      }

      id = R.id.bottomBarSubmit;
      TextView bottomBarSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSubmit == null) {
        break missingId;
      }

      return new YingyuUiBottomBarSmallButtonBinding(rootView, bottomBarPanel, bottomBarSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
