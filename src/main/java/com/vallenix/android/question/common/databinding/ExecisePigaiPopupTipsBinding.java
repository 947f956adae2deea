/*
 * A view binding for a popup tips layout whose root is a LinearLayout holding one ShadowButton.
 * inflate builds the view tree and passes it to bind. bind finds the button by id and wraps the
 * root and the button together, or throws if the button is absent.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExecisePigaiPopupTipsBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShadowButton textViewButton;

  public ExecisePigaiPopupTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowButton textViewButton) {
    this.rootView = rootView;
    this.textViewButton = textViewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecisePigaiPopupTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the view is not attached to anything, and the layout params of the root
    // are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecisePigaiPopupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and the attach is done by hand below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.execise_pigai_popup_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecisePigaiPopupTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the missing view. The
    // code after the block turns that id into a name for the exception.
    missingId: {
      id = R.id.text_view;
      // The cast is unchecked. If a view with this id exists but is not a ShadowButton, it throws
      // ClassCastException instead of the missing-view error.
      ShadowButton textViewButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (textViewButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new ExecisePigaiPopupTipsBinding((LinearLayout) rootView, textViewButton);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
