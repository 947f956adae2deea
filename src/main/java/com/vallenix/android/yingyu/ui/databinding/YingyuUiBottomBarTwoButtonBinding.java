/*
 * Binds an existing view that holds a LinearLayout bottomBarPanel and two TextViews,
 * bottomBarLeftBtn and bottomBarRightBtn. There are no inflate methods, so the caller passes in a
 * view that was already created, and the root is kept as a plain View without a cast. bind finds
 * each child by ID and throws on the first one missing.
 */
package com.vallenix.android.yingyu.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.yingyu.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuUiBottomBarTwoButtonBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView bottomBarLeftBtn;

  @NonNull
  public final LinearLayout bottomBarPanel;

  @NonNull
  public final TextView bottomBarRightBtn;

  public YingyuUiBottomBarTwoButtonBinding(@NonNull View rootView,
      @NonNull TextView bottomBarLeftBtn, @NonNull LinearLayout bottomBarPanel,
      @NonNull TextView bottomBarRightBtn) {
    this.rootView = rootView;
    this.bottomBarLeftBtn = bottomBarLeftBtn;
    this.bottomBarPanel = bottomBarPanel;
    this.bottomBarRightBtn = bottomBarRightBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuUiBottomBarTwoButtonBinding bind(@NonNull View rootView) {
    // Lookups run in the order left button, panel, right button. id is reassigned just before each
    // one, so on a break it holds the failing ID, and getResourceName turns it into the text of
    // the thrown NullPointerException.
    int id;
    missingId: {
      id = R.id.bottomBarLeftBtn;
      TextView bottomBarLeftBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.bottomBarPanel;
      LinearLayout bottomBarPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarPanel == null) {
        break missingId;
      }

      id = R.id.bottomBarRightBtn;
      TextView bottomBarRightBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarRightBtn == null) {
        break missingId;
      }

      return new YingyuUiBottomBarTwoButtonBinding(rootView, bottomBarLeftBtn, bottomBarPanel,
          bottomBarRightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
