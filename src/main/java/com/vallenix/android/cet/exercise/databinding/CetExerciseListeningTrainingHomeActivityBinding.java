/*
 * Binds twenty child views under a ConstraintLayout root, either from a view the caller passes to
 * bind or from a fresh inflation of R.layout.cet_exercise_listening_training_home_activity. Both
 * inflate overloads funnel into the three-argument one, which inflates, optionally attaches to the
 * parent, and then calls bind. bind looks up each id in a fixed order, throws at the first one not
 * found, and otherwise hands every view to the constructor. The resulting object keeps those views
 * in public final fields, with getRoot returning the root cast to ConstraintLayout.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.yingyu.ui.BannerIndicator;
import com.vallenix.android.yingyu.ui.BannerView;
import com.vallenix.android.yingyu.ui.text.DrawableLineTextView;
import com.vallenix.android.yingyu.ui.toolbar.CetToolBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseListeningTrainingHomeActivityBinding implements RootViewProvider {

  /**
   * Typed ConstraintLayout because bind casts its root argument to that class; a root of any other
   * class makes bind throw ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final BannerIndicator bannerIndicator;

  @NonNull
  public final BannerView bannerViewpager;

  @NonNull
  public final ConstraintLayout bodyLayout;

  /**
   * Declared as plain View, so its lookup in bind needs no cast and a view of any class carrying
   * this id is accepted.
   */
  @NonNull
  public final View bottomCircleSpace;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CetToolBar cetToolBar;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView paperDescriptionView;

  @NonNull
  public final TextView paperTitleView;

  @NonNull
  public final TextView sectionDescriptionView;

  @NonNull
  public final ImageView sectionIconView;

  @NonNull
  public final ConstraintLayout sectionPanel;

  @NonNull
  public final TextView sectionTitleView;

  @NonNull
  public final ImageView selectPaperView;

  @NonNull
  public final TextView startTrainingBtn;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final DrawableLineTextView trainingTitleLabel;

  /**
   * Stores the arguments unchecked; call bind or inflate to get an instance whose views were all
   * confirmed to exist.
   */
  public CetExerciseListeningTrainingHomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarView, @NonNull BannerIndicator bannerIndicator,
      @NonNull BannerView bannerViewpager, @NonNull ConstraintLayout bodyLayout,
      @NonNull View bottomCircleSpace, @NonNull CardView cardView, @NonNull CetToolBar cetToolBar,
      @NonNull TextView emptyView, @NonNull ImageView headerImage,
      @NonNull TextView paperDescriptionView, @NonNull TextView paperTitleView,
      @NonNull TextView sectionDescriptionView, @NonNull ImageView sectionIconView,
      @NonNull ConstraintLayout sectionPanel, @NonNull TextView sectionTitleView,
      @NonNull ImageView selectPaperView, @NonNull TextView startTrainingBtn,
      @NonNull TextView subTitleView, @NonNull TextView titleView,
      @NonNull DrawableLineTextView trainingTitleLabel) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bannerIndicator = bannerIndicator;
    this.bannerViewpager = bannerViewpager;
    this.bodyLayout = bodyLayout;
    this.bottomCircleSpace = bottomCircleSpace;
    this.cardView = cardView;
    this.cetToolBar = cetToolBar;
    this.emptyView = emptyView;
    this.headerImage = headerImage;
    this.paperDescriptionView = paperDescriptionView;
    this.paperTitleView = paperTitleView;
    this.sectionDescriptionView = sectionDescriptionView;
    this.sectionIconView = sectionIconView;
    this.sectionPanel = sectionPanel;
    this.sectionTitleView = sectionTitleView;
    this.selectPaperView = selectPaperView;
    this.startTrainingBtn = startTrainingBtn;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
    this.trainingTitleLabel = trainingTitleLabel;
  }

  /**
   * Overrides the interface method with the narrower ConstraintLayout return type, so callers get
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseListeningTrainingHomeActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the one the throw names if the block is
    // left early.
    int id;
    // Every break jumps past the return to the throw below, so the twenty checks act as one chain
    // that stops at the first absent view.
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bannerIndicator;
      // The cast targets a class from another package; a view with this id but of a different
      // class fails here with ClassCastException rather than reaching the throw below.
      BannerIndicator bannerIndicator = (BannerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.bannerViewpager;
      BannerView bannerViewpager = (BannerView) ViewBindings.findChildViewById(rootView, id);
      if (bannerViewpager == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.bottomCircleSpace;
      View bottomCircleSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomCircleSpace == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cetToolBar;
      CetToolBar cetToolBar = (CetToolBar) ViewBindings.findChildViewById(rootView, id);
      if (cetToolBar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.paperDescriptionView;
      TextView paperDescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paperDescriptionView == null) {
        break missingId;
      }

      id = R.id.paperTitleView;
      TextView paperTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paperTitleView == null) {
        break missingId;
      }

      id = R.id.sectionDescriptionView;
      TextView sectionDescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionDescriptionView == null) {
        break missingId;
      }

      id = R.id.sectionIconView;
      ImageView sectionIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sectionIconView == null) {
        break missingId;
      }

      id = R.id.sectionPanel;
      ConstraintLayout sectionPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionPanel == null) {
        break missingId;
      }

      id = R.id.sectionTitleView;
      TextView sectionTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleView == null) {
        break missingId;
      }

      id = R.id.selectPaperView;
      ImageView selectPaperView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectPaperView == null) {
        break missingId;
      }

      id = R.id.startTrainingBtn;
      TextView startTrainingBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTrainingBtn == null) {
        break missingId;
      }

      id = R.id.subTitleView;
      TextView subTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.trainingTitleLabel;
      DrawableLineTextView trainingTitleLabel = (DrawableLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (trainingTitleLabel == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a root that is not a
      // ConstraintLayout still gets checked for every child first.
      return new CetExerciseListeningTrainingHomeActivityBinding((ConstraintLayout) rootView,
          avatarView, bannerIndicator, bannerViewpager, bodyLayout, bottomCircleSpace, cardView,
          cetToolBar, emptyView, headerImage, paperDescriptionView, paperTitleView,
          sectionDescriptionView, sectionIconView, sectionPanel, sectionTitleView, selectPaperView,
          startTrainingBtn, subTitleView, titleView, trainingTitleLabel);
    }
    // Example: with avatarView through emptyView found and headerImage absent, id holds
    // R.id.headerImage, so the exception message ends in a name of the form
    // package:id/headerImage; ids after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Shortcut with no parent and no attachment, so layout_ attributes on the root element are not
   * turned into layout params.
   */
  @NonNull
  public static CetExerciseListeningTrainingHomeActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListeningTrainingHomeActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root from it;
    // attachToRoot is false so the call returns the inflated root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.cet_exercise_listening_training_home_activity, parent, false);
    // Attaching is done by hand afterwards; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root after any addView, so an inflated layout lacking one of the
    // twenty ids throws after it has already been added to parent.
    return bind(root);
  }
}
