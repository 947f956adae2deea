/*
 * Gives typed access to the timeout dialog layout: a background view, a title and two text views
 * for continuing and submitting, all under a ConstraintLayout root. Instances come from bind,
 * either directly on an existing view or through inflate, which creates the layout first; the
 * constructor only stores what it is given. bind stops at the first child it cannot find and
 * reports that id instead of returning a partial binding.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionTimeoutDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView continueTextView;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final TextView titleTextView;

  public CetQuestionTimeoutDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull View bgView,
                @NonNull TextView continueTextView, @NonNull TextView submitTextView,
                @NonNull TextView titleTextView) {
    this.rootLayout = rootLayout;
    this.bgView = bgView;
    this.continueTextView = continueTextView;
    this.submitTextView = submitTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetQuestionTimeoutDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_bg;
      // The background is typed as a plain View, so any view class with id dialog_bg satisfies the
      // lookup.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.dialog_continue;
      TextView continueTextView = ViewBindings.findChildViewById(rootView, id);
      if (continueTextView == null) {
        break missingId;
      }

      id = R.id.dialog_submit;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CetQuestionTimeoutDialogBinding((ConstraintLayout) rootView, bgView,
          continueTextView, submitTextView, titleTextView);
    }
    // Reached only through a break, so id is the first dialog child missing in the order
    // dialog_bg, dialog_continue, dialog_submit, dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetQuestionTimeoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent-specific layout parameters and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetQuestionTimeoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_question_timeout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
