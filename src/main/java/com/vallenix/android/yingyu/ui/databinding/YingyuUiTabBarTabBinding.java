/*
 * Binds a tab bar layout with a ConstraintLayout root holding a bottom line, a left image and a
 * CetTabLayout. inflate creates the tree and attaches it only when asked. bind then resolves the
 * three children by id in field order, casts the root, and returns them in one object. If a child
 * is missing, bind throws and names the first id it could not find.
 */
package com.vallenix.android.yingyu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.ui.R;
import com.vallenix.android.yingyu.ui.tablayout.CetTabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuUiTabBarTabBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so a widget of any type with this id is accepted.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final CetTabLayout titleBarTabLayout;

  public YingyuUiTabBarTabBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView leftImage, @NonNull CetTabLayout titleBarTabLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.leftImage = leftImage;
    this.titleBarTabLayout = titleBarTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuUiTabBarTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuUiTabBarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_ui_tab_bar_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuUiTabBarTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLine;
      // Unlike the other lookups this one has no cast, so this view can fail only by being absent,
      // not by its type.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      // The id uses an underscore name while the field is camel case; the field is filled from
      // R.id.title_bar_tab_layout.
      id = R.id.title_bar_tab_layout;
      CetTabLayout titleBarTabLayout = (CetTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBarTabLayout == null) {
        break missingId;
      }

      return new YingyuUiTabBarTabBinding((ConstraintLayout) rootView, bottomLine, leftImage,
          titleBarTabLayout);
    }
    // If leftImage were missing, id would hold R.id.leftImage, and the message would end with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
