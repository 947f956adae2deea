/*
 * Wraps an inflated split_mkds_enroll_item layout, whose top view is a LinearLayout, in an object
 * with one final field per required child view, fifteen in all. A caller either uses inflate,
 * which inflates the layout and passes the new view to bind, or calls bind on a view inflated
 * elsewhere. bind finds each child by id in a fixed order and calls the constructor only after
 * every lookup succeeds, so a binding obtained from bind has no null field.
 */
package com.vallenix.android.split.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.split.gwy.mkds.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitMkdsEnrollItemBinding implements RootViewProvider {
  /**
   * The view given to bind, narrowed to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dividerDash;

  @NonNull
  public final ImageView mkdsAdvert;

  /**
   * A ConstraintLayout Group draws nothing; it applies its own visibility to the views the layout
   * lists in it, which can replace visibility set on those views directly.
   */
  @NonNull
  public final Group mkdsAlarmGroup;

  @NonNull
  public final ImageView mkdsAlarmIcon;

  @NonNull
  public final TextView mkdsAlarmText;

  @NonNull
  public final TextView mkdsCount;

  @NonNull
  public final ConstraintLayout mkdsInfoContainer;

  @NonNull
  public final TextView mkdsPosition;

  @NonNull
  public final ImageView mkdsPositionArrow;

  @NonNull
  public final Barrier mkdsPositionBarrier;

  @NonNull
  public final Group mkdsPositionGroup;

  @NonNull
  public final TextView mkdsSubmit;

  @NonNull
  public final TextView mkdsTime;

  @NonNull
  public final View mkdsTimeDot;

  @NonNull
  public final TextView mkdsTitle;

  /**
   * Copies the references unchecked; only bind verifies that each was found.
   */
  public SplitMkdsEnrollItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dividerDash, @NonNull ImageView mkdsAdvert,
      @NonNull Group mkdsAlarmGroup, @NonNull ImageView mkdsAlarmIcon,
      @NonNull TextView mkdsAlarmText, @NonNull TextView mkdsCount,
      @NonNull ConstraintLayout mkdsInfoContainer, @NonNull TextView mkdsPosition,
      @NonNull ImageView mkdsPositionArrow, @NonNull Barrier mkdsPositionBarrier,
      @NonNull Group mkdsPositionGroup, @NonNull TextView mkdsSubmit, @NonNull TextView mkdsTime,
      @NonNull View mkdsTimeDot, @NonNull TextView mkdsTitle) {
    this.rootView = rootView;
    this.dividerDash = dividerDash;
    this.mkdsAdvert = mkdsAdvert;
    this.mkdsAlarmGroup = mkdsAlarmGroup;
    this.mkdsAlarmIcon = mkdsAlarmIcon;
    this.mkdsAlarmText = mkdsAlarmText;
    this.mkdsCount = mkdsCount;
    this.mkdsInfoContainer = mkdsInfoContainer;
    this.mkdsPosition = mkdsPosition;
    this.mkdsPositionArrow = mkdsPositionArrow;
    this.mkdsPositionBarrier = mkdsPositionBarrier;
    this.mkdsPositionGroup = mkdsPositionGroup;
    this.mkdsSubmit = mkdsSubmit;
    this.mkdsTime = mkdsTime;
    this.mkdsTimeDot = mkdsTimeDot;
    this.mkdsTitle = mkdsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not applied and the view comes back
   * detached.
   */
  @NonNull
  public static SplitMkdsEnrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitMkdsEnrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater lets it build the root's layout params from that container,
    // while false keeps the view detached so attaching happens only through the explicit addView;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.split_mkds_enroll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitMkdsEnrollItemBinding bind(@NonNull View rootView) {
    // Each step assigns id before searching, so a break leaves id holding the first id not found
    // and skips every later search. Example: with mkds_alarm_icon absent, three lookups succeed,
    // the fourth returns null, and the exception names mkds_alarm_icon.
    int id;
    missingId: {
      id = R.id.divider_dash;
      // findChildViewById searches only the children of rootView, never rootView itself; a view
      // found with this id but of another class fails the cast with ClassCastException rather than
      // the missing-view exception.
      LinearLayout dividerDash = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dividerDash == null) {
        break missingId;
      }

      id = R.id.mkds_advert;
      ImageView mkdsAdvert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mkdsAdvert == null) {
        break missingId;
      }

      id = R.id.mkds_alarm_group;
      Group mkdsAlarmGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (mkdsAlarmGroup == null) {
        break missingId;
      }

      id = R.id.mkds_alarm_icon;
      ImageView mkdsAlarmIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mkdsAlarmIcon == null) {
        break missingId;
      }

      id = R.id.mkds_alarm_text;
      TextView mkdsAlarmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mkdsAlarmText == null) {
        break missingId;
      }

      id = R.id.mkds_count;
      TextView mkdsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mkdsCount == null) {
        break missingId;
      }

      id = R.id.mkds_info_container;
      ConstraintLayout mkdsInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mkdsInfoContainer == null) {
        break missingId;
      }

      id = R.id.mkds_position;
      TextView mkdsPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mkdsPosition == null) {
        break missingId;
      }

      id = R.id.mkds_position_arrow;
      ImageView mkdsPositionArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mkdsPositionArrow == null) {
        break missingId;
      }

      id = R.id.mkds_position_barrier;
      Barrier mkdsPositionBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (mkdsPositionBarrier == null) {
        break missingId;
      }

      id = R.id.mkds_position_group;
      Group mkdsPositionGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (mkdsPositionGroup == null) {
        break missingId;
      }

      id = R.id.mkds_submit;
      TextView mkdsSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mkdsSubmit == null) {
        break missingId;
      }

      id = R.id.mkds_time;
      TextView mkdsTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mkdsTime == null) {
        break missingId;
      }

      id = R.id.mkds_time_dot;
      // Kept as a plain View with no cast, so any view class with this id passes.
      View mkdsTimeDot = ViewBindings.findChildViewById(rootView, id);
      if (mkdsTimeDot == null) {
        break missingId;
      }

      id = R.id.mkds_title;
      TextView mkdsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mkdsTitle == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found, so a root of the wrong type
      // surfaces as ClassCastException here.
      return new SplitMkdsEnrollItemBinding((LinearLayout) rootView, dividerDash, mkdsAdvert,
          mkdsAlarmGroup, mkdsAlarmIcon, mkdsAlarmText, mkdsCount, mkdsInfoContainer, mkdsPosition,
          mkdsPositionArrow, mkdsPositionBarrier, mkdsPositionGroup, mkdsSubmit, mkdsTime,
          mkdsTimeDot, mkdsTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name text for the message;
    // the label and this local share a name but live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
