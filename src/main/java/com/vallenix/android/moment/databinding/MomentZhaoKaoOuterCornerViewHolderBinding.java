/*
 * Wraps the moment_zhao_kao_outer_corner_view_holder layout: a ShadowConstraintLayout root holding
 * one ZhaokaoView. inflate builds the tree, optionally adds it to a parent, and passes it to bind,
 * which returns the binding when the zhaokao_view id is found and otherwise throws naming that id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ZhaokaoView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaoKaoOuterCornerViewHolderBinding implements RootViewProvider {

  @NonNull
  public final ShadowConstraintLayout root;

  @NonNull
  public final ZhaokaoView zhaokaoView;

  public MomentZhaoKaoOuterCornerViewHolderBinding(@NonNull ShadowConstraintLayout root,
      @NonNull ZhaokaoView zhaokaoView) {
    this.root = root;
    this.zhaokaoView = zhaokaoView;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentZhaoKaoOuterCornerViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaoKaoOuterCornerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the addView below attaches the root and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.moment_zhao_kao_outer_corner_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaoKaoOuterCornerViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zhaokao_view;
      ZhaokaoView zhaokaoView = (ZhaokaoView) ViewBindings.findChildViewById(rootView, id);
      if (zhaokaoView == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ShadowConstraintLayout; the child was
      // already null-checked above.
      return new MomentZhaoKaoOuterCornerViewHolderBinding((ShadowConstraintLayout) rootView,
          zhaokaoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
