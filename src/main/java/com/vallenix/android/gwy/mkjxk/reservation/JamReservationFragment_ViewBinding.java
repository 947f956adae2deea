/*
 * Connects the reservation fragment's fields to views in its content view: the constructor finds
 * each view by id and stores it on the target, and unbind clears every one of those fields. The
 * lookups use ButterKnife's required-view helpers, so a missing id or a view of the wrong class
 * throws during binding rather than leaving a null field for the fragment's bind methods.
 */
package com.vallenix.android.gwy.mkjxk.reservation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.RoundCornerShadowLayout;
import com.vallenix.android.ui.selectable.SelectableGroup;

public class JamReservationFragment_ViewBinding implements Unbinder {
  public JamReservationFragment target;

  @UiThread
  public JamReservationFragment_ViewBinding(JamReservationFragment target, View source) {
    this.target = target;

    // Containers and placeholders are only shown or hidden, so they are bound as plain View; the
    // other views are cast to the classes whose methods the fragment calls.
    target.courseTimeContainer = Utils.findRequiredView(source, R.id.course_time_container, "field 'courseTimeContainer'");
    target.courseTime = Utils.findRequiredViewAsType(source, R.id.course_time, "field 'courseTime'", TextView.class);
    target.cancelReservation = Utils.findRequiredViewAsType(source, R.id.cancel_reservation, "field 'cancelReservation'", TextView.class);
    target.courseDuringContainer = Utils.findRequiredView(source, R.id.course_during_container, "field 'courseDuringContainer'");
    target.courseDuring = Utils.findRequiredViewAsType(source, R.id.course_during, "field 'courseDuring'", TextView.class);
    target.courseDuringDes = Utils.findRequiredViewAsType(source, R.id.course_during_des, "field 'courseDuringDes'", TextView.class);
    target.forenoonTime = Utils.findRequiredViewAsType(source, R.id.forenoon_time, "field 'forenoonTime'", SelectableGroup.class);
    target.noForenoonTime = Utils.findRequiredView(source, R.id.no_forenoon_time, "field 'noForenoonTime'");
    target.afternoonTime = Utils.findRequiredViewAsType(source, R.id.afternoon_time, "field 'afternoonTime'", SelectableGroup.class);
    target.noAfternoonTime = Utils.findRequiredView(source, R.id.no_afternoon_time, "field 'noAfternoonTime'");
    target.eveningTime = Utils.findRequiredViewAsType(source, R.id.evening_time, "field 'eveningTime'", SelectableGroup.class);
    target.noEveningTime = Utils.findRequiredView(source, R.id.no_evening_time, "field 'noEveningTime'");
    // leftReservation is bound as a RoundCornerButton because the fragment calls setBgColor on it;
    // the right button's background is set through its shadow layout instead.
    target.leftReservation = Utils.findRequiredViewAsType(source, R.id.left_reservation, "field 'leftReservation'", RoundCornerButton.class);
    target.rightReservation = Utils.findRequiredViewAsType(source, R.id.right_reservation, "field 'rightReservation'", TextView.class);
    target.rightReservationShadow = Utils.findRequiredViewAsType(source, R.id.right_reservation_shadow, "field 'rightReservationShadow'", RoundCornerShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JamReservationFragment target = this.target;
    // Reading target and then nulling it makes a second unbind throw, so each binding is cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields bound in the constructor are set back to null here, so the fragment holds
    // no view from a destroyed layout; any use of them after this fails on null.
    target.courseTimeContainer = null;
    target.courseTime = null;
    target.cancelReservation = null;
    target.courseDuringContainer = null;
    target.courseDuring = null;
    target.courseDuringDes = null;
    target.forenoonTime = null;
    target.noForenoonTime = null;
    target.afternoonTime = null;
    target.noAfternoonTime = null;
    target.eveningTime = null;
    target.noEveningTime = null;
    target.leftReservation = null;
    target.rightReservation = null;
    target.rightReservationShadow = null;
  }
}
