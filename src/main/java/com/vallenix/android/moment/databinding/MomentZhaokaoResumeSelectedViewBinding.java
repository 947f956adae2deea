/*
 * Binds the moment_zhaokao_resume_selected_view layout, a ConstraintLayout with an arrow ImageView
 * and a title TextView. inflate builds the tree, and bind checks arrow and then title before
 * constructing the binding or throwing on the first missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoResumeSelectedViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  public MomentZhaokaoResumeSelectedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoResumeSelectedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoResumeSelectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root, and attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.moment_zhaokao_resume_selected_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoResumeSelectedViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // After a break, id names the failed lookup, which is why it is assigned before each
    // findChildViewById call.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both children are non-null here. Only the root cast to ConstraintLayout is left to fail.
      return new MomentZhaokaoResumeSelectedViewBinding((ConstraintLayout) rootView, arrow, title);
    }
    // Example: with arrow present and title absent, id is R.id.title and the exception message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
