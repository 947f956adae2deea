/*
 * Binds the moment_replier_list_tag_activity layout, a LinearLayout root with a single required
 * TitleBar. inflate builds the tree and delegates to bind. bind returns the holder only if the
 * title_bar child is found beneath the root, and otherwise throws a NullPointerException naming
 * that id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentReplierListTagActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  public MomentReplierListTagActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar) {
    this.rootLayout = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentReplierListTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentReplierListTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the root is inflated unattached and added afterwards, passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.moment_replier_list_tag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentReplierListTagActivityBinding bind(@NonNull View rootView) {
    // A view that is not found jumps to the exception below.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different root type in the layout
      // throws ClassCastException here.
      return new MomentReplierListTagActivityBinding((LinearLayout) rootView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
