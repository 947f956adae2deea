/*
 * Binds the key-point dialog layout, a ConstraintLayout holding a background container, a
 * description Group, a frequency progress bar, a rounded background button, labels, a leading
 * icon, the key-point text and a UbbView for the description. Both inflate overloads create the
 * tree and pass its root to bind. bind resolves the children one by one in a fixed order and casts
 * the root partway through. It either returns a complete binding or throws for the first ID it
 * cannot resolve. The binding only holds these references for callers to fill in.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.common.ui.DiscreteProgressBar;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionKeypointDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout containerBg;

  /**
   * A ConstraintLayout Group is a helper that is not drawn and that controls the visibility of the
   * views it references, so the binding holds it like any other view found by ID.
   */
  @NonNull
  public final Group containerDesc;

  @NonNull
  public final DiscreteProgressBar frequencyProgress;

  @NonNull
  public final RoundCornerButton keypointBg;

  @NonNull
  public final TextView labelDesc;

  @NonNull
  public final TextView labelFrequency;

  @NonNull
  public final ImageView leadingIcon;

  /**
   * This is the same object as rootView_, because bind casts the root to fill it instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView keypointsText;

  @NonNull
  public final UbbView ubbDesc;

  public SplitSolutionKeypointDialogBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout containerBg, @NonNull Group containerDesc,
      @NonNull DiscreteProgressBar frequencyProgress, @NonNull RoundCornerButton keypointBg,
      @NonNull TextView labelDesc, @NonNull TextView labelFrequency, @NonNull ImageView leadingIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView keypointsText,
      @NonNull UbbView ubbDesc) {
    this.rootView_ = rootView_;
    this.containerBg = containerBg;
    this.containerDesc = containerDesc;
    this.frequencyProgress = frequencyProgress;
    this.keypointBg = keypointBg;
    this.labelDesc = labelDesc;
    this.labelFrequency = labelFrequency;
    this.leadingIcon = leadingIcon;
    this.contentLayout = contentLayout;
    this.keypointsText = keypointsText;
    this.ubbDesc = ubbDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SplitSolutionKeypointDialogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after any break it keeps the ID that failed,
    // and the exception message uses it.
    int id;
    missingId: {
      // The same container_bg ID resolves to a FrameLayout in the law dialog binding, so each cast
      // depends on the class used in its own layout.
      id = R.id.container_bg;
      ConstraintLayout containerBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBg == null) {
        break missingId;
      }

      id = R.id.container_desc;
      Group containerDesc = (Group) ViewBindings.findChildViewById(rootView, id);
      if (containerDesc == null) {
        break missingId;
      }

      id = R.id.frequency_progress;
      DiscreteProgressBar frequencyProgress =
          (DiscreteProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (frequencyProgress == null) {
        break missingId;
      }

      id = R.id.keypoint_bg;
      RoundCornerButton keypointBg = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (keypointBg == null) {
        break missingId;
      }

      id = R.id.label_desc;
      TextView labelDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDesc == null) {
        break missingId;
      }

      id = R.id.label_frequency;
      TextView labelFrequency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFrequency == null) {
        break missingId;
      }

      id = R.id.leading;
      ImageView leadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      // This root cast sits between lookups: if the first seven lookups succeed but the root is
      // not a ConstraintLayout, a ClassCastException is thrown before the last two IDs are even
      // checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.text_keypoints;
      // The lookup order decides which ID is reported when several are missing; for example, if
      // leading and text_keypoints are both absent, only leading is named.
      TextView keypointsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keypointsText == null) {
        break missingId;
      }

      id = R.id.ubb_desc;
      UbbView ubbDesc = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (ubbDesc == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView_, so rootView_ and contentLayout are one
      // object.
      return new SplitSolutionKeypointDialogBinding((ConstraintLayout) rootView, containerBg,
          containerDesc, frequencyProgress, keypointBg, labelDesc, labelFrequency, leadingIcon,
          contentLayout, keypointsText, ubbDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its resource name for the message; this is reached
    // only by a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitSolutionKeypointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionKeypointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the result is the dialog's own root;
    // addView attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.split_solution_keypoint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
