/*
 * Gives typed access to the views of the report layout. Inflating goes through the three-argument
 * inflate, which inflates without attaching, optionally adds the root to parent, and then calls
 * bind. bind resolves fourteen children by ID in a fixed order. It stops at the first missing
 * child and turns that ID into a readable resource name for the thrown exception. When all
 * children are present, it casts the root to ConstraintLayout and hands every view to the
 * constructor. All fields are final, so a binding keeps pointing at the tree it was built from.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.ui.toolbar.CetToolBar;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Instances built by bind hold no null field; the public constructor stores its arguments without
 * checks, so callers who use it directly carry that duty.
 */
public final class CetExerciseListeningTrainingReportActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ImageView bottomView;

  @NonNull
  public final LinearLayout centerPanel;

  @NonNull
  public final CetToolBar cetToolBar;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final TextView fullTextBtn;

  @NonNull
  public final TextView nextQuestionView;

  @NonNull
  public final TextView paperExerciseBtn;

  @NonNull
  public final ShadowConstraintLayout reportResultPanel;

  @NonNull
  public final SVGAImageView reportSVGAImageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView topView;

  /**
   * Arguments are assigned one-to-one with no validation; NonNull is an annotation for tooling and
   * is not enforced at runtime.
   */
  public CetExerciseListeningTrainingReportActivityBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout bodyLayout, @NonNull ImageView bottomView,
      @NonNull LinearLayout centerPanel, @NonNull CetToolBar cetToolBar,
      @NonNull TextView descriptionView, @NonNull TextView emptyView, @NonNull ImageView finishIcon,
      @NonNull TextView fullTextBtn, @NonNull TextView nextQuestionView,
      @NonNull TextView paperExerciseBtn,
      @NonNull ShadowConstraintLayout reportResultPanel,
      @NonNull SVGAImageView reportSVGAImageView, @NonNull TextView titleView,
      @NonNull ImageView topView) {
    this.root = root;
    this.bodyLayout = bodyLayout;
    this.bottomView = bottomView;
    this.centerPanel = centerPanel;
    this.cetToolBar = cetToolBar;
    this.descriptionView = descriptionView;
    this.emptyView = emptyView;
    this.finishIcon = finishIcon;
    this.fullTextBtn = fullTextBtn;
    this.nextQuestionView = nextQuestionView;
    this.paperExerciseBtn = paperExerciseBtn;
    this.reportResultPanel = reportResultPanel;
    this.reportSVGAImageView = reportSVGAImageView;
    this.titleView = titleView;
    this.topView = topView;
  }

  /**
   * Returns the view bind received as rootView, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetExerciseListeningTrainingReportActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListeningTrainingReportActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the inflated layout itself and not
    // the parent; parent is used only for layout params.
    View root = inflater.inflate(R.layout.cet_exercise_listening_training_report_activity, parent, false);
    // parent is required only when attachToParent is true; a null parent in that case throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListeningTrainingReportActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Every failed lookup breaks out of this block and skips the constructor call; because id is
    // set just before each lookup, the code after the block always sees the ID that failed.
    missingId: {
      id = R.id.bodyLayout;
      // For example, if both bodyLayout and topView are absent, the break happens here with id set
      // to bodyLayout, and topView is never looked up.
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ImageView bottomView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.centerPanel;
      LinearLayout centerPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (centerPanel == null) {
        break missingId;
      }

      id = R.id.cetToolBar;
      // Resolved like any other child; a view under this ID that has a different class fails with
      // ClassCastException, not with the missing-view message.
      CetToolBar cetToolBar = (CetToolBar) ViewBindings.findChildViewById(rootView, id);
      if (cetToolBar == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.finishIcon;
      ImageView finishIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.fullTextBtn;
      TextView fullTextBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullTextBtn == null) {
        break missingId;
      }

      id = R.id.nextQuestionView;
      TextView nextQuestionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextQuestionView == null) {
        break missingId;
      }

      id = R.id.paperExerciseBtn;
      TextView paperExerciseBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paperExerciseBtn == null) {
        break missingId;
      }

      id = R.id.reportResultPanel;
      ShadowConstraintLayout reportResultPanel = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportResultPanel == null) {
        break missingId;
      }

      id = R.id.reportSVGAImageView;
      SVGAImageView reportSVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (reportSVGAImageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topView;
      ImageView topView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only after all fourteen children were found; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CetExerciseListeningTrainingReportActivityBinding((ConstraintLayout) rootView,
          bodyLayout, bottomView, centerPanel, cetToolBar, descriptionView, emptyView, finishIcon,
          fullTextBtn, nextQuestionView, paperExerciseBtn, reportResultPanel, reportSVGAImageView,
          titleView, topView);
    }
    // getResourceName renders the numeric ID as package:type/entry, so the message names the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
