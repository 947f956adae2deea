/*
 * Binds the user-examine layout's views to typed final fields: two ProfileItem rows, a title, a
 * TitleBar, and the root itself exposed as layout. Either inflate method inflates the layout and
 * passes the root to bind, and bind can also be called directly on an existing root. bind finds
 * four children by camel-case ids and throws on the first one absent. Unlike the other lookups,
 * layout is not searched for; it is the root cast to ConstraintLayout, so rootView and layout
 * point to the same object.
 */
package com.vallenix.android.yingyu.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.ProfileItem;
import com.vallenix.android.yingyu.account.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuUserExamineActivityBinding implements RootViewProvider {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ProfileItem dateBtn;

  /**
   * Same object as rootView whenever the binding comes from bind.
   */
  @NonNull public final ConstraintLayout layout;

  @NonNull public final TextView title;

  @NonNull public final TitleBar titleBar;

  @NonNull public final ProfileItem typeBtn;

  /**
   * Accepts layout separately from rootView, so a direct caller could pass two different objects;
   * bind never does.
   */
  public YingyuUserExamineActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ProfileItem dateBtn,
      @NonNull ConstraintLayout layout,
      @NonNull TextView title,
      @NonNull TitleBar titleBar,
      @NonNull ProfileItem typeBtn) {
    this.rootView = rootView;
    this.dateBtn = dateBtn;
    this.layout = layout;
    this.title = title;
    this.titleBar = titleBar;
    this.typeBtn = typeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuUserExamineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuUserExamineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yingyu_user_examine_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuUserExamineActivityBinding bind(@NonNull View rootView) {
    int id;
    // dateBtn is checked first, and the root is then cast for layout before the other lookups. A
    // root of another type therefore throws ClassCastException before any missing title, titleBar
    // or typeBtn can be reported.
    missingId: {
      id = R.id.dateBtn;
      ProfileItem dateBtn = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn == null) {
        break missingId;
      }

      // The root view doubles as the layout container.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.typeBtn;
      ProfileItem typeBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeBtn == null) {
        break missingId;
      }

      return new YingyuUserExamineActivityBinding((ConstraintLayout) rootView, dateBtn, layout,
          title, titleBar, typeBtn);
    }
    // Reached only through a break, with id holding the first view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
