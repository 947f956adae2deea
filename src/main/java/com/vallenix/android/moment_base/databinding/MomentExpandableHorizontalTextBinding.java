/*
 * View binding for the expandable horizontal text layout, holding its ConstraintLayout root and
 * the content and expand text views. inflate always inflates without attaching and then adds the
 * root to the parent when asked. bind looks up both children and throws, naming the missing view's
 * resource, if either is absent.
 */
package com.vallenix.android.moment_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment_base.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentExpandableHorizontalTextBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView expandView;

  public MomentExpandableHorizontalTextBinding(@NonNull ConstraintLayout root,
      @NonNull TextView contentView, @NonNull TextView expandView) {
    this.root = root;
    this.contentView = contentView;
    this.expandView = expandView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentExpandableHorizontalTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentExpandableHorizontalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_expandable_horizontal_text, parent, false);
    // A parent is needed only when attachToParent is true. Adding here, rather than attaching
    // during inflation, gives the same result as bind for both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentExpandableHorizontalTextBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Breaking out of this labelled block skips the return. Reaching the code after it always
    // means a lookup failed.
    missingId: {
      id = R.id.content_view;
      TextView contentView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.expand_view;
      TextView expandView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects that to be the type of the layout's
      // root view.
      return new MomentExpandableHorizontalTextBinding((ConstraintLayout) rootView, contentView, expandView);
    }
    // The resource name makes the error message name the missing child, such as the expand view
    // when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
