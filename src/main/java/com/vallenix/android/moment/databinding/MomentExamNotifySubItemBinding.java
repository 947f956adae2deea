/*
 * Binds the moment_exam_notify_sub_item layout, a root ConstraintLayout with a properJob TextView
 * and a title TextView. It can be used on its own through inflate, or nested, as when
 * MomentExamNotifyItemBinding passes each embedded item view to bind.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentExamNotifySubItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView properJob;

  @NonNull
  public final TextView title;

  public MomentExamNotifySubItemBinding(@NonNull ConstraintLayout root, @NonNull TextView properJob,
      @NonNull TextView title) {
    this.root = root;
    this.properJob = properJob;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentExamNotifySubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentExamNotifySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_exam_notify_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks proper_job before title; the first missing one is named in the thrown
   * NullPointerException, which passes unchanged to any outer bind that called this.
   */
  @NonNull
  public static MomentExamNotifySubItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.proper_job;
      TextView properJob = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (properJob == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; when called from an outer binding, this is the
      // embedded item view, which also becomes this binding's root.
      return new MomentExamNotifySubItemBinding((ConstraintLayout) rootView, properJob, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
