/*
 * Holds typed references to one list row's views: a rounded cancel button, text views for vacation
 * type, time, reason and status, and two label images, all under a ConstraintLayout root. A caller
 * either calls inflate, which builds the row and passes it to bind, or hands an existing row view
 * straight to bind. bind checks every required child in a fixed order and throws on the first one
 * absent, so a returned binding always has all seven child fields filled.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for views inside {@code R.layout.im_vacation_history_item}
 */
public final class ImVacationHistoryItemBinding implements RootViewProvider {
  /**
   * The same object passed to bind, kept with its concrete ConstraintLayout type; getRoot returns
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerButton cancelBtn;

  @NonNull
  public final TextView vacationReason;

  @NonNull
  public final ImageView vacationReasonLabel;

  @NonNull
  public final TextView vacationStatus;

  @NonNull
  public final TextView vacationTime;

  @NonNull
  public final ImageView vacationTimeLabel;

  @NonNull
  public final TextView vacationType;

  /**
   * Only stores the references and does no null or type checks, so code that calls it directly
   * instead of through bind must supply the matching views itself.
   */
  public ImVacationHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerButton cancelBtn, @NonNull TextView vacationReason,
      @NonNull ImageView vacationReasonLabel, @NonNull TextView vacationStatus,
      @NonNull TextView vacationTime, @NonNull ImageView vacationTimeLabel,
      @NonNull TextView vacationType) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.vacationReason = vacationReason;
    this.vacationReasonLabel = vacationReasonLabel;
    this.vacationStatus = vacationStatus;
    this.vacationTime = vacationTime;
    this.vacationTimeLabel = vacationTimeLabel;
    this.vacationType = vacationType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImVacationHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, so
    // whoever adds the row to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImVacationHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new row itself rather than parent;
    // parent, when given, still shapes the row's LayoutParams, and attaching happens just below.
    View root = inflater.inflate(R.layout.im_vacation_history_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImVacationHistoryItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after any break it holds the resource id of the child
    // that was not found.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the error path;
    // checks run top to bottom, so only the first missing view is reported.
    missingId: {
      id = R.id.cancel_btn;
      RoundCornerButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.vacation_reason;
      TextView vacationReason = ViewBindings.findChildViewById(rootView, id);
      if (vacationReason == null) {
        break missingId;
      }

      id = R.id.vacation_reason_label;
      ImageView vacationReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (vacationReasonLabel == null) {
        break missingId;
      }

      id = R.id.vacation_status;
      TextView vacationStatus = ViewBindings.findChildViewById(rootView, id);
      if (vacationStatus == null) {
        break missingId;
      }

      id = R.id.vacation_time;
      TextView vacationTime = ViewBindings.findChildViewById(rootView, id);
      if (vacationTime == null) {
        break missingId;
      }

      id = R.id.vacation_time_label;
      ImageView vacationTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (vacationTimeLabel == null) {
        break missingId;
      }

      id = R.id.vacation_type;
      TextView vacationType = ViewBindings.findChildViewById(rootView, id);
      if (vacationType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ImVacationHistoryItemBinding((ConstraintLayout) rootView, cancelBtn,
          vacationReason, vacationReasonLabel, vacationStatus, vacationTime, vacationTimeLabel,
          vacationType);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
