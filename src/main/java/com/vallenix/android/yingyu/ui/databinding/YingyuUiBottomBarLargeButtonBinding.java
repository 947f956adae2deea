/*
 * Binds a view that already exists and holds a LinearLayout bottomBarPanel and a TextView
 * bottomBarSubmit. There are no inflate methods, so callers supply the view. The root is stored as
 * a plain View with no cast, so any view type that contains both children is accepted.
 */
package com.vallenix.android.yingyu.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.yingyu.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuUiBottomBarLargeButtonBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout bottomBarPanel;

  @NonNull
  public final TextView bottomBarSubmit;

  public YingyuUiBottomBarLargeButtonBinding(@NonNull View rootView,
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
  public static YingyuUiBottomBarLargeButtonBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the first child not found, and
    // the exception message reports that child's resource name.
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

      return new YingyuUiBottomBarLargeButtonBinding(rootView, bottomBarPanel, bottomBarSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
