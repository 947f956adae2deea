/*
 * Holds typed references to the views of the moment_zhaokao_position_item layout, so callers reach
 * them through fields instead of repeated lookups. Either inflate overload builds the layout and
 * hands its root to bind, or a caller that already has an inflated root calls bind directly. bind
 * resolves every required child by ID and only then constructs the instance, so a returned binding
 * has all thirteen child fields set. The fields are final, so one binding stays tied to one view
 * tree.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoPositionItemBinding implements RootViewProvider {
  /**
   * The view that bind was given, also returned by getRoot; every child field comes from a lookup
   * beneath it.
   */
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ShadowButton addCompare;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView favoriteNum;

  @NonNull
  public final ConstraintLayout jobContainer;

  /**
   * leftLineAnchor and rightLineAnchor are Space views but are bound like the others, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final Space leftLineAnchor;

  @NonNull
  public final RatingBar matchRatingBar;

  @NonNull
  public final TextView matchTitle;

  @NonNull
  public final TextView positionCompany;

  @NonNull
  public final TextView positionName;

  @NonNull
  public final FrameLayout positionNameContainer;

  @NonNull
  public final TextView recruitNum;

  @NonNull
  public final Space rightLineAnchor;

  @NonNull
  public final TextView visitorNum;

  /**
   * Stores the views as given without checking them; bind is the path that verifies each one
   * exists before calling this.
   */
  public MomentZhaokaoPositionItemBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ShadowButton addCompare, @NonNull TextView code, @NonNull TextView favoriteNum,
      @NonNull ConstraintLayout jobContainer, @NonNull Space leftLineAnchor,
      @NonNull RatingBar matchRatingBar, @NonNull TextView matchTitle,
      @NonNull TextView positionCompany, @NonNull TextView positionName,
      @NonNull FrameLayout positionNameContainer, @NonNull TextView recruitNum,
      @NonNull Space rightLineAnchor, @NonNull TextView visitorNum) {
    this.rootView = rootView;
    this.addCompare = addCompare;
    this.code = code;
    this.favoriteNum = favoriteNum;
    this.jobContainer = jobContainer;
    this.leftLineAnchor = leftLineAnchor;
    this.matchRatingBar = matchRatingBar;
    this.matchTitle = matchTitle;
    this.positionCompany = positionCompany;
    this.positionName = positionName;
    this.positionNameContainer = positionNameContainer;
    this.recruitNum = recruitNum;
    this.rightLineAnchor = rightLineAnchor;
    this.visitorNum = visitorNum;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static MomentZhaokaoPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the item layout's own
    // root rather than the parent; parent is still passed so that the root's layout params are
    // built for it. The root is then added by hand below.
    View root = inflater.inflate(R.layout.moment_zhaokao_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and writes its ID into id before the lookup, so a null
   * result can break out with that ID still set.
   */
  @NonNull
  public static MomentZhaokaoPositionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // For example, if add_compare and code are found but favorite_num is not, id holds
    // R.id.favorite_num when the break leaves the block and the exception names that view; the
    // later IDs are never searched.
    missingId: {
      id = R.id.add_compare;
      // findChildViewById searches beneath rootView and returns null when the ID is absent; the
      // cast requires the layout to declare a ShadowButton there, otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      ShadowButton addCompare = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (addCompare == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.favorite_num;
      TextView favoriteNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteNum == null) {
        break missingId;
      }

      id = R.id.job_container;
      ConstraintLayout jobContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (jobContainer == null) {
        break missingId;
      }

      id = R.id.left_line_anchor;
      Space leftLineAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
      if (leftLineAnchor == null) {
        break missingId;
      }

      id = R.id.match_rating_bar;
      RatingBar matchRatingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (matchRatingBar == null) {
        break missingId;
      }

      id = R.id.match_title;
      TextView matchTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchTitle == null) {
        break missingId;
      }

      id = R.id.position_company;
      TextView positionCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positionCompany == null) {
        break missingId;
      }

      id = R.id.position_name;
      TextView positionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.position_name_container;
      FrameLayout positionNameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (positionNameContainer == null) {
        break missingId;
      }

      id = R.id.recruit_num;
      TextView recruitNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recruitNum == null) {
        break missingId;
      }

      id = R.id.right_line_anchor;
      Space rightLineAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
      if (rightLineAnchor == null) {
        break missingId;
      }

      id = R.id.visitor_num;
      TextView visitorNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (visitorNum == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a ShadowConstraintLayout.
      return new MomentZhaokaoPositionItemBinding((ShadowConstraintLayout) rootView, addCompare,
          code, favoriteNum, jobContainer, leftLineAnchor, matchRatingBar, matchTitle,
          positionCompany, positionName, positionNameContainer, recruitNum, rightLineAnchor,
          visitorNum);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, such as one
    // ending in id/favorite_num, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
