/*
 * Binds the moment_zhaokao_resume_group_item layout, a ConstraintLayout holding a select ImageView
 * and a title TextView. Each inflate path goes through bind, which checks select before title and
 * fails on the first one that is absent.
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

public final class MomentZhaokaoResumeGroupItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView title;

  public MomentZhaokaoResumeGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView select, @NonNull TextView title) {
    this.rootView = rootView;
    this.select = select;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoResumeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates a detached root with no parent layout params, which suits a caller such as an
    // adapter that adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoResumeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the layout root rather than the
    // parent, which bind expects.
    View root = inflater.inflate(R.layout.moment_zhaokao_resume_group_item, parent, false);
    if (attachToParent) {
      // A null parent together with a true attachToParent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoResumeGroupItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first null ends the block, so later ids are not looked
    // up.
    missingId: {
      id = R.id.select;
      ImageView select = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned non-null, so both child fields of the
      // new binding are set.
      return new MomentZhaokaoResumeGroupItemBinding((ConstraintLayout) rootView, select, title);
    }
    // Example: if select is missing, the break happens before title is looked up, so id still
    // equals R.id.select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
