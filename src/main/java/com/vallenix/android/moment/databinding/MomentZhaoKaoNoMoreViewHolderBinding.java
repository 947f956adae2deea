/*
 * Wraps the moment_zhao_kao_no_more_view_holder layout: a FrameLayout root with two TextViews, a
 * ShadowConstraintLayout container and a ShadowButton. inflate creates the tree, adds it to parent
 * only on request, and hands the root to bind, which checks four ids in a fixed order and returns
 * a binding only when every one is found.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaoKaoNoMoreViewHolderBinding implements RootViewProvider {

  /**
   * The FrameLayout passed to bind; getRoot returns it.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShadowConstraintLayout emptyModeContainer;

  @NonNull
  public final TextView noMore;

  @NonNull
  public final ShadowButton viewAll;

  public MomentZhaoKaoNoMoreViewHolderBinding(@NonNull FrameLayout root,
      @NonNull TextView content, @NonNull ShadowConstraintLayout emptyModeContainer,
      @NonNull TextView noMore, @NonNull ShadowButton viewAll) {
    this.root = root;
    this.content = content;
    this.emptyModeContainer = emptyModeContainer;
    this.noMore = noMore;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentZhaoKaoNoMoreViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaoKaoNoMoreViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the value returned is the layout's own
    // FrameLayout, which bind expects.
    View root = inflater.inflate(R.layout.moment_zhao_kao_no_more_view_holder, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaoKaoNoMoreViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, empty_mode_container, no_more, view_all; each sets id before searching,
    // so if only view_all is absent the first three checks pass and the exception names view_all.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_mode_container;
      ShadowConstraintLayout emptyModeContainer =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyModeContainer == null) {
        break missingId;
      }

      id = R.id.no_more;
      TextView noMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noMore == null) {
        break missingId;
      }

      id = R.id.view_all;
      ShadowButton viewAll = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new MomentZhaoKaoNoMoreViewHolderBinding((FrameLayout) rootView, content,
          emptyModeContainer, noMore, viewAll);
    }
    // The break leaves id at the failed lookup; its resource name is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
