/*
 * Holds typed references to the views of the dialog_handle_user_leave layout, so callers reach its
 * buttons, avatar and text fields without repeated lookups. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which resolves every child id, fails on the first one absent, and only then calls the
 * constructor. The result is a set of final fields fixed at construction, and getRoot exposes the
 * RelativeLayout the other views sit under.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.module.im.common.utils.RoundTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and set once in the constructor, so a binding always points at the
 * single view tree it was built from. Inflating the layout again needs a new binding.
 */
public final class DialogHandleUserLeaveBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBtnContainer;

  @NonNull
  public final LinearLayout adviceContainer;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView leavePeriod;

  @NonNull
  public final TextView leaveReason;

  /**
   * The field is typed as RoundTextView, so bind casts the found view to that class. A layout with
   * a plain TextView under text_avatar fails with a ClassCastException, not with a missing-view
   * error.
   */
  @NonNull
  public final RoundTextView textAvatar;

  @NonNull
  public final TextView timeStamp;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final LinearLayout userInfoContainer;

  @NonNull
  public final TextView userNick;

  public DialogHandleUserLeaveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionBtnContainer, @NonNull LinearLayout adviceContainer,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive, @NonNull TextView dialogTitle,
      @NonNull ImageView imageAvatar, @NonNull TextView leavePeriod, @NonNull TextView leaveReason,
      @NonNull RoundTextView textAvatar, @NonNull TextView timeStamp, @NonNull TextView userInfo,
      @NonNull LinearLayout userInfoContainer, @NonNull TextView userNick) {
    this.rootView = rootView;
    this.actionBtnContainer = actionBtnContainer;
    this.adviceContainer = adviceContainer;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.dialogTitle = dialogTitle;
    this.imageAvatar = imageAvatar;
    this.leavePeriod = leavePeriod;
    this.leaveReason = leaveReason;
    this.textAvatar = textAvatar;
    this.timeStamp = timeStamp;
    this.userInfo = userInfo;
    this.userInfoContainer = userInfoContainer;
    this.userNick = userNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root are not resolved against any
   * container.
   */
  @NonNull
  public static DialogHandleUserLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHandleUserLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // still returning the layout's own root, which bind needs. LayoutInflater would return the
    // parent instead if it attached.
    View root = inflater.inflate(R.layout.dialog_handle_user_leave, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails at addView,
    // so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all thirteen required children in field order and builds the binding only when every
   * one is present; the root is then cast unchecked to RelativeLayout. For example, if both
   * btn_positive and user_nick are absent, id still holds btn_positive when the block is left, so
   * only that name reaches the message.
   */
  @NonNull
  public static DialogHandleUserLeaveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_btn_container;
      LinearLayout actionBtnContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionBtnContainer == null) {
        break missingId;
      }

      id = R.id.advice_container;
      LinearLayout adviceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adviceContainer == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      TextView btnNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.leave_period;
      TextView leavePeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leavePeriod == null) {
        break missingId;
      }

      id = R.id.leave_reason;
      TextView leaveReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leaveReason == null) {
        break missingId;
      }

      id = R.id.text_avatar;
      RoundTextView textAvatar = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAvatar == null) {
        break missingId;
      }

      id = R.id.time_stamp;
      TextView timeStamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_info_container;
      LinearLayout userInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.user_nick;
      TextView userNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      return new DialogHandleUserLeaveBinding((RelativeLayout) rootView, actionBtnContainer,
          adviceContainer, btnNegative, btnPositive, dialogTitle, imageAvatar, leavePeriod,
          leaveReason, textAvatar, timeStamp, userInfo, userInfoContainer, userNick);
    }
    // This line is reached only through a break, so id is the first lookup that failed.
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
