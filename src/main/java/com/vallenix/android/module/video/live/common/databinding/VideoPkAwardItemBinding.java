/*
 * Binds the views of the video_pk_award_item layout. inflate creates the root and hands it to
 * bind, which finds five required children by id. If one is absent, bind throws naming the first
 * missing one; otherwise it stores the five views with the root in a new instance.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoPkAwardItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from id award; the other fields here named with a Text or Button suffix likewise map to
   * ids without that suffix.
   */
  @NonNull
  public final TextView awardText;

  @NonNull
  public final ShadowButton awardActionButton;

  @NonNull
  public final TextView contributeText;

  @NonNull
  public final TextView roundIndex;

  @NonNull
  public final ShadowButton roundWinStatusButton;

  /**
   * Takes the root and the five children in the same order bind passes them. The two ShadowButton
   * parameters, or any two of the three TextView parameters, could be swapped without a compile
   * error.
   */
  public VideoPkAwardItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView awardText,
      @NonNull ShadowButton awardActionButton, @NonNull TextView contributeText,
      @NonNull TextView roundIndex, @NonNull ShadowButton roundWinStatusButton) {
    this.rootLayout = rootLayout;
    this.awardText = awardText;
    this.awardActionButton = awardActionButton;
    this.contributeText = contributeText;
    this.roundIndex = roundIndex;
    this.roundWinStatusButton = roundWinStatusButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VideoPkAwardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPkAwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout parameters; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.video_pk_award_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPkAwardItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.award;
      TextView award = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (award == null) {
        break missingId;
      }

      id = R.id.award_action;
      ShadowButton awardAction = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (awardAction == null) {
        break missingId;
      }

      id = R.id.contribute;
      TextView contribute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contribute == null) {
        break missingId;
      }

      id = R.id.round_index;
      TextView roundIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roundIndex == null) {
        break missingId;
      }

      id = R.id.round_win_status;
      ShadowButton roundWinStatus = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (roundWinStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new VideoPkAwardItemBinding((ConstraintLayout) rootView, award, awardAction,
          contribute, roundIndex, roundWinStatus);
    }
    // Example: if round_index is absent, the first three lookups pass, id is left at round_index,
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
