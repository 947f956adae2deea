/*
 * Binds the solution_answer_header_smartpen layout, exposing its RelativeLayout root, a smartpen
 * ImageView and a ShadowButton. The inflate overloads create the layout and call bind. bind finds
 * the icon and then the button by id, and throws a NullPointerException naming whichever is absent
 * first.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionAnswerHeaderSmartpenBinding implements RootViewProvider {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView smartpenIcon;

  /**
   * Resolved from the answer_header_wait_marking id, not a name matching the field.
   */
  @NonNull
  public final ShadowButton waitMarkingButton;

  public SolutionAnswerHeaderSmartpenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView smartpenIcon, @NonNull ShadowButton waitMarkingButton) {
    this.rootView = rootView;
    this.smartpenIcon = smartpenIcon;
    this.waitMarkingButton = waitMarkingButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionAnswerHeaderSmartpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionAnswerHeaderSmartpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a given parent only supplies layout parameters. Attaching follows only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.solution_answer_header_smartpen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionAnswerHeaderSmartpenBinding bind(@NonNull View rootView) {
    int id;
    // If answer_header_smartpen is missing, the break happens before the button is searched, so
    // only the first absent id is ever reported.
    missingId: {
      id = R.id.answer_header_smartpen;
      ImageView smartpenIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (smartpenIcon == null) {
        break missingId;
      }

      id = R.id.answer_header_wait_marking;
      ShadowButton waitMarkingButton =
          (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (waitMarkingButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new SolutionAnswerHeaderSmartpenBinding((RelativeLayout) rootView, smartpenIcon,
          waitMarkingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
