/*
 * Binds the sales_comments_element layout: a ConstraintLayout root holding a title TextView, a
 * comments LinearLayout and a more TextView. inflate creates the view tree and calls bind. bind
 * finds comments, more and title by id, in that order. It returns an instance holding them, or
 * throws a NullPointerException naming the first missing id.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesCommentsElementBinding implements RootViewProvider {

  @NonNull public final ConstraintLayout rootView;

  /**
   * A LinearLayout, so callers can add individual comment views into it as children.
   */
  @NonNull public final LinearLayout comments;

  @NonNull public final TextView more;

  @NonNull public final TextView title;

  public SalesCommentsElementBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout comments,
      @NonNull TextView more,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.comments = comments;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesCommentsElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesCommentsElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params while the
    // call still returns the root itself. addView below then attaches it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.sales_comments_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesCommentsElementBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // Lookups go comments, then more, then title. If comments is missing, id stays at
    // R.id.comments and the other two are never searched.
    missingId: {
      id = R.id.comments;
      // Throws ClassCastException if the view under this id is not a LinearLayout or a subclass of
      // it.
      LinearLayout comments = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout is reported only after all
      // three children were found.
      return new SalesCommentsElementBinding((ConstraintLayout) rootView, comments, more, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
