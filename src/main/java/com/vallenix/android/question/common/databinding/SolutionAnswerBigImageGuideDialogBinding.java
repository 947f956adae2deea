/*
 * Binds the solution_answer_big_image_guide_dialog layout, giving typed access to a background
 * button, close tip, icon and message under a ConstraintLayout root. The inflate overloads create
 * the layout and call bind. bind resolves the four children in a fixed order and throws a
 * NullPointerException naming the first absent id. Apart from rootView itself, no field is taken
 * from the root.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionAnswerBigImageGuideDialogBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the big_image_guide_bg id. Because the field name and id differ, it is the layout
   * id that must stay stable.
   */
  @NonNull
  public final RoundCornerButton guideBgButton;

  @NonNull
  public final TextView closeTip;

  @NonNull
  public final ImageView guideIcon;

  @NonNull
  public final TextView guideMessage;

  public SolutionAnswerBigImageGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerButton guideBgButton, @NonNull TextView closeTip,
      @NonNull ImageView guideIcon, @NonNull TextView guideMessage) {
    this.rootView = rootView;
    this.guideBgButton = guideBgButton;
    this.closeTip = closeTip;
    this.guideIcon = guideIcon;
    this.guideMessage = guideMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionAnswerBigImageGuideDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionAnswerBigImageGuideDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.solution_answer_big_image_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionAnswerBigImageGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each search so the error path can report which child was
    // absent. For example, if only big_image_guide_icon is missing, the button and tip are found,
    // the break happens with id set to R.id.big_image_guide_icon, and the message names it.
    missingId: {
      id = R.id.big_image_guide_bg;
      RoundCornerButton guideBgButton =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (guideBgButton == null) {
        break missingId;
      }

      id = R.id.big_image_guide_close_tip;
      TextView closeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeTip == null) {
        break missingId;
      }

      id = R.id.big_image_guide_icon;
      ImageView guideIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guideIcon == null) {
        break missingId;
      }

      id = R.id.big_image_guide_message;
      TextView guideMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideMessage == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new SolutionAnswerBigImageGuideDialogBinding((ConstraintLayout) rootView,
          guideBgButton, closeTip, guideIcon, guideMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
