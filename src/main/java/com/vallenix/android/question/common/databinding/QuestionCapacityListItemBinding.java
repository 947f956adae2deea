/*
 * Binds question_capacity_list_item, a ConstraintLayout holding a Flow helper, two
 * CapacityProgress views, an arrow image and a title. inflate reads the layout and passes the tree
 * to bind, which looks up each child by ID in a fixed order and stops at the first one absent. The
 * binding is built only once all five lookups succeed, so every field is non-null.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.report.CapacityProgress;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionCapacityListItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final CapacityProgress newProgress;

  @NonNull
  public final CapacityProgress oldProgress;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  public QuestionCapacityListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow,
      @NonNull CapacityProgress newProgress, @NonNull CapacityProgress oldProgress,
      @NonNull ImageView arrow, @NonNull TextView title) {
    this.rootView = rootView;
    this.flow = flow;
    this.newProgress = newProgress;
    this.oldProgress = oldProgress;
    this.arrow = arrow;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionCapacityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionCapacityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching; the addView below does the
    // attach and dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.question_capacity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionCapacityListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run flow, new, old, arrow, title; id is reassigned before each one so the failure
      // path knows which view was missing.
      id = R.id.capacity_flow;
      Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.capacity_new;
      // The cast relies on the layout putting a CapacityProgress under this ID; another view type
      // there throws ClassCastException rather than the missing-view error.
      CapacityProgress newProgress = (CapacityProgress) ViewBindings.findChildViewById(rootView, id);
      if (newProgress == null) {
        break missingId;
      }

      id = R.id.capacity_old;
      CapacityProgress oldProgress = (CapacityProgress) ViewBindings.findChildViewById(rootView, id);
      if (oldProgress == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new QuestionCapacityListItemBinding((ConstraintLayout) rootView, flow, newProgress,
          oldProgress, arrow, title);
    }
    // For example, if capacity_new is absent, id still holds R.id.capacity_new, the later lookups
    // never run, and the message gives that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
