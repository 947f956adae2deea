/*
 * Inflates a keypoint row layout and binds its views: an ImageView icon, a description TextView
 * and a title TextView under a ConstraintLayout root. Both inflate overloads funnel into bind.
 * bind finds the three children in the order icon, description, title and stops at the first that
 * is missing, throwing a NullPointerException that names that id.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionReportKeypointBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView title;

  public QuestionReportKeypointBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull TextView textDesc, @NonNull TextView title) {
    this.root = root;
    this.icon = icon;
    this.textDesc = textDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuestionReportKeypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionReportKeypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only shapes the layout params. The row is added to
    // parent by the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.question_report_keypoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionReportKeypointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the labeled block name the exact view
      // that was not found.
      id = R.id.icon;
      // A view with this id is accepted as long as it is an ImageView or a subclass of it. Any
      // other class fails the cast.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three children have been found at this point. The root is cast last, so a
      // non-ConstraintLayout root throws ClassCastException here.
      return new QuestionReportKeypointBinding((ConstraintLayout) rootView, icon, textDesc, title);
    }
    // The message carries the resource name of the id left from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
