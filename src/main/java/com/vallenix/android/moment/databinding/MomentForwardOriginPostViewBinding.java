/*
 * Wraps an inflated layout and holds its content container, its removed-post TextView and its root
 * as typed final fields, so callers need not look them up again. Both inflate overloads create the
 * view tree from the layout resource and hand its root to bind. bind finds each required child by
 * id and either builds the holder or throws, naming the first id it could not find. The root is
 * held twice, as rootView and as originPostLayout, and both refer to the same ConstraintLayout.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentForwardOriginPostViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ConstraintLayout originPostLayout;

  @NonNull
  public final TextView originPostRemoved;

  public MomentForwardOriginPostViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull ConstraintLayout originPostLayout,
      @NonNull TextView originPostRemoved) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.originPostLayout = originPostLayout;
    this.originPostRemoved = originPostRemoved;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentForwardOriginPostViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentForwardOriginPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards. A non-null parent still supplies
    // layout params, and bind always receives the layout's own root. attachToParent true needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.moment_forward_origin_post_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentForwardOriginPostViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the removed-post lookup runs.
      ConstraintLayout originPostLayout = (ConstraintLayout) rootView;

      id = R.id.origin_post_removed;
      TextView originPostRemoved = ViewBindings.findChildViewById(rootView, id);
      if (originPostRemoved == null) {
        break missingId;
      }

      return new MomentForwardOriginPostViewBinding((ConstraintLayout) rootView, contentContainer,
          originPostLayout, originPostRemoved);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
