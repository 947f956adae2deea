/*
 * Binds the yingyu_home_fragment_footer layout, exposing its root ConstraintLayout, a mode panel,
 * a description text and two image views. The one-argument inflate is a shortcut for inflating
 * without a parent. Both routes end in bind, which resolves the four children by ID and fails with
 * NullPointerException naming the first one that is missing.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeFragmentFooterBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout chooseModePanel;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView nextView;

  @NonNull
  public final ImageView settingView;

  public YingyuHomeFragmentFooterBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout chooseModePanel, @NonNull TextView descriptionView,
      @NonNull ImageView nextView, @NonNull ImageView settingView) {
    this.root = root;
    this.chooseModePanel = chooseModePanel;
    this.descriptionView = descriptionView;
    this.nextView = nextView;
    this.settingView = settingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuHomeFragmentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuHomeFragmentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. With
    // attachToRoot false the returned view is the footer root rather than the parent, and that
    // root is what bind expects.
    View root = inflater.inflate(R.layout.yingyu_home_fragment_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuHomeFragmentFooterBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and reaches the throw, with id still holding
    // the ID of the lookup that returned null. For example, in a layout without settingView the
    // first three lookups succeed, id becomes R.id.settingView, and that name ends up in the
    // message.
    missingId: {
      id = R.id.chooseModePanel;
      ConstraintLayout chooseModePanel = ViewBindings.findChildViewById(rootView, id);
      if (chooseModePanel == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.nextView;
      ImageView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.settingView;
      ImageView settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout. Any other root type
      // fails here with ClassCastException, after all four children have already been found.
      return new YingyuHomeFragmentFooterBinding((ConstraintLayout) rootView, chooseModePanel,
          descriptionView, nextView, settingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
