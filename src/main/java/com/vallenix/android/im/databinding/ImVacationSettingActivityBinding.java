/*
 * Binds the vacation-setting screen: a TitleBar; start, end and repeat time rows, each with a
 * title, value and arrow; a type row; a reason EditText; a status title; a tip; and an action
 * button, all under a FrameLayout root. inflate builds the view tree from the layout and passes
 * its root to bind. bind resolves all eighteen children by id and wraps them in one holder with
 * final fields. An absent child stops bind with an exception naming that id, so no partly filled
 * binding can be returned.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for views inside {@code R.layout.im_vacation_setting_activity}
 */
public final class ImVacationSettingActivityBinding implements RootViewProvider {
  /**
   * Typed as FrameLayout because bind casts the incoming root to that class before constructing
   * the binding.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundCornerButton actionBtn;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView endTimeArrow;

  @NonNull
  public final TextView endTimeTitle;

  /**
   * The only editable view in this binding; every other text child is a plain TextView.
   */
  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final TextView repeatTime;

  @NonNull
  public final ImageView repeatTimeArrow;

  /**
   * Held as a plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View repeatTimeDivider;

  /**
   * A ConstraintLayout Group is a helper that references other views by id, and visibility set on
   * it is applied to those referenced views rather than to a visible widget of its own.
   */
  @NonNull
  public final Group repeatTimeGroup;

  @NonNull
  public final TextView repeatTimeTitle;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView startTimeArrow;

  @NonNull
  public final TextView startTimeTitle;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView vacationTip;

  @NonNull
  public final TextView vacationType;

  @NonNull
  public final ImageView vacationTypeArrow;

  /**
   * Stores all eighteen references in parameter order without checks; many parameters share the
   * type TextView or ImageView, so swapping two arguments still compiles and would silently bind
   * the wrong views.
   */
  public ImVacationSettingActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerButton actionBtn, @NonNull TextView endTime,
      @NonNull ImageView endTimeArrow, @NonNull TextView endTimeTitle,
      @NonNull EditText reasonInput, @NonNull TextView repeatTime,
      @NonNull ImageView repeatTimeArrow, @NonNull View repeatTimeDivider,
      @NonNull Group repeatTimeGroup, @NonNull TextView repeatTimeTitle,
      @NonNull TextView startTime, @NonNull ImageView startTimeArrow,
      @NonNull TextView startTimeTitle, @NonNull TextView statusTitle, @NonNull TitleBar titleBar,
      @NonNull TextView vacationTip, @NonNull TextView vacationType,
      @NonNull ImageView vacationTypeArrow) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.endTime = endTime;
    this.endTimeArrow = endTimeArrow;
    this.endTimeTitle = endTimeTitle;
    this.reasonInput = reasonInput;
    this.repeatTime = repeatTime;
    this.repeatTimeArrow = repeatTimeArrow;
    this.repeatTimeDivider = repeatTimeDivider;
    this.repeatTimeGroup = repeatTimeGroup;
    this.repeatTimeTitle = repeatTimeTitle;
    this.startTime = startTime;
    this.startTimeArrow = startTimeArrow;
    this.startTimeTitle = startTimeTitle;
    this.statusTitle = statusTitle;
    this.titleBar = titleBar;
    this.vacationTip = vacationTip;
    this.vacationType = vacationType;
    this.vacationTypeArrow = vacationTypeArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImVacationSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until the
    // caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImVacationSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the screen's own root, which bind
    // needs; parent still supplies LayoutParams when non-null.
    View root = inflater.inflate(R.layout.im_vacation_setting_activity, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent; calling with attachToParent true and a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImVacationSettingActivityBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the error path below can report exactly which id was
    // missing.
    int id;
    // Any break jumps past the constructor call to the exception; lookups run in alphabetical
    // field order, so with several children absent the first in that order is named.
    missingId: {
      id = R.id.action_btn;
      // findChildViewById is generic, so the declared local type sets the expected class; a view
      // of another class under this id fails with ClassCastException at the assignment instead of
      // yielding null.
      RoundCornerButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_arrow;
      ImageView endTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (endTimeArrow == null) {
        break missingId;
      }

      id = R.id.end_time_title;
      TextView endTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTitle == null) {
        break missingId;
      }

      id = R.id.reason_input;
      EditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.repeat_time;
      TextView repeatTime = ViewBindings.findChildViewById(rootView, id);
      if (repeatTime == null) {
        break missingId;
      }

      id = R.id.repeat_time_arrow;
      ImageView repeatTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (repeatTimeArrow == null) {
        break missingId;
      }

      id = R.id.repeat_time_divider;
      View repeatTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (repeatTimeDivider == null) {
        break missingId;
      }

      id = R.id.repeat_time_group;
      // A Group is a View subclass, so it can be found by id like the visible children.
      Group repeatTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (repeatTimeGroup == null) {
        break missingId;
      }

      id = R.id.repeat_time_title;
      TextView repeatTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (repeatTimeTitle == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_arrow;
      ImageView startTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (startTimeArrow == null) {
        break missingId;
      }

      id = R.id.start_time_title;
      TextView startTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTitle == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vacation_tip;
      TextView vacationTip = ViewBindings.findChildViewById(rootView, id);
      if (vacationTip == null) {
        break missingId;
      }

      id = R.id.vacation_type;
      TextView vacationType = ViewBindings.findChildViewById(rootView, id);
      if (vacationType == null) {
        break missingId;
      }

      id = R.id.vacation_type_arrow;
      ImageView vacationTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (vacationTypeArrow == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new ImVacationSettingActivityBinding((FrameLayout) rootView, actionBtn, endTime,
          endTimeArrow, endTimeTitle, reasonInput, repeatTime, repeatTimeArrow, repeatTimeDivider,
          repeatTimeGroup, repeatTimeTitle, startTime, startTimeArrow, startTimeTitle, statusTitle,
          titleBar, vacationTip, vacationType, vacationTypeArrow);
    }
    // getResourceName converts the last assigned id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
