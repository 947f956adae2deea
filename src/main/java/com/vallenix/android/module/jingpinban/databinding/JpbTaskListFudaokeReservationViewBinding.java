/*
 * Holds typed references to the views of the jpb_task_list_fudaoke_reservation_view layout under a
 * ConstraintLayout root. An instance comes either from inflate, which builds the layout and hands
 * its root to bind, or from bind on a view that is already inflated. bind looks up each required
 * child by id in a fixed order and throws at the first one that is absent, so an instance made by
 * bind has all six child fields set.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskListFudaokeReservationViewBinding implements RootViewProvider {
  /**
   * The root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShadowButton goReservation;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final ShadowView reservationBg;

  @NonNull
  public final TextView studyTime;

  @NonNull
  public final ShadowButton tip;

  @NonNull
  public final ImageView tipFaq;

  /**
   * Assigns the views exactly as given, with no checks; bind is the path that verifies each view
   * exists before calling this.
   */
  public JpbTaskListFudaokeReservationViewBinding(@NonNull ConstraintLayout root,
      @NonNull ShadowButton goReservation, @NonNull ImageView labelIcon,
      @NonNull ShadowView reservationBg, @NonNull TextView studyTime,
      @NonNull ShadowButton tip, @NonNull ImageView tipFaq) {
    this.root = root;
    this.goReservation = goReservation;
    this.labelIcon = labelIcon;
    this.reservationBg = reservationBg;
    this.studyTime = studyTime;
    this.tip = tip;
    this.tipFaq = tipFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static JpbTaskListFudaokeReservationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbTaskListFudaokeReservationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent's type, while attaching is done separately below.
    View root = inflater.inflate(R.layout.jpb_task_list_fudaoke_reservation_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbTaskListFudaokeReservationViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves it on the first missing view; if
    // go_reservation is found but label_icon is not, the error names label_icon.
    missingId: {
      id = R.id.go_reservation;
      ShadowButton goReservation = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (goReservation == null) {
        break missingId;
      }

      id = R.id.label_icon;
      ImageView labelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.reservation_bg;
      ShadowView reservationBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (reservationBg == null) {
        break missingId;
      }

      id = R.id.study_time;
      TextView studyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTime == null) {
        break missingId;
      }

      id = R.id.tip;
      ShadowButton tip = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip_faq;
      ImageView tipFaq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipFaq == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new JpbTaskListFudaokeReservationViewBinding((ConstraintLayout) rootView, goReservation,
          labelIcon, reservationBg, studyTime, tip, tipFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
