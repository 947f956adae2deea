/*
 * Holds typed references to every view of the account screen layout: the title bar, avatar views,
 * the logout text and the AccountItemLayout rows. inflate builds the layout and hands its root to
 * bind. bind finds each child by id in a fixed order and throws a NullPointerException naming the
 * first id that has no view. The root must be a ConstraintLayout.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.account.AccountItemLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Address, destroy-account, nickname, phone number, password and logistics entries are all
   * AccountItemLayout rows, found the same way as the plain views.
   */
  @NonNull
  public final AccountItemLayout accountAddress;

  @NonNull
  public final AccountItemLayout accountItemDestroyAccount;

  @NonNull
  public final AccountItemLayout accountItemNick;

  @NonNull
  public final AccountItemLayout accountItemPhoneNumber;

  @NonNull
  public final AccountItemLayout accountItemPwd;

  @NonNull
  public final TextView accountLogout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarEditor;

  @NonNull
  public final TextView avatarTip;

  @NonNull
  public final AccountItemLayout cellAccountLogistics;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The inflated root, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * References are stored exactly as passed, with no checks; bind is the path that guarantees none
   * is null.
   */
  public ActivityAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountItemLayout accountAddress,
      @NonNull AccountItemLayout accountItemDestroyAccount,
      @NonNull AccountItemLayout accountItemNick,
      @NonNull AccountItemLayout accountItemPhoneNumber, @NonNull AccountItemLayout accountItemPwd,
      @NonNull TextView accountLogout, @NonNull ImageView avatar, @NonNull ImageView avatarEditor,
      @NonNull TextView avatarTip, @NonNull AccountItemLayout cellAccountLogistics,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.accountAddress = accountAddress;
    this.accountItemDestroyAccount = accountItemDestroyAccount;
    this.accountItemNick = accountItemNick;
    this.accountItemPhoneNumber = accountItemPhoneNumber;
    this.accountItemPwd = accountItemPwd;
    this.accountLogout = accountLogout;
    this.avatar = avatar;
    this.avatarEditor = avatarEditor;
    this.avatarTip = avatarTip;
    this.cellAccountLogistics = cellAccountLogistics;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attachment happens below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled byte-code.
    int id;
    // Each failed lookup leaves its id in the variable and breaks out of the block, so the code
    // after it knows which view was missing.
    missingId: {
      id = R.id.account_address;
      // findChildViewById is generic, so a view with this id but another class fails with
      // ClassCastException at this assignment rather than returning null.
      AccountItemLayout accountAddress = ViewBindings.findChildViewById(rootView, id);
      if (accountAddress == null) {
        break missingId;
      }

      id = R.id.account_item_destroy_account;
      AccountItemLayout accountItemDestroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (accountItemDestroyAccount == null) {
        break missingId;
      }

      id = R.id.account_item_nick;
      AccountItemLayout accountItemNick = ViewBindings.findChildViewById(rootView, id);
      if (accountItemNick == null) {
        break missingId;
      }

      id = R.id.account_item_phone_number;
      AccountItemLayout accountItemPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountItemPhoneNumber == null) {
        break missingId;
      }

      id = R.id.account_item_pwd;
      AccountItemLayout accountItemPwd = ViewBindings.findChildViewById(rootView, id);
      if (accountItemPwd == null) {
        break missingId;
      }

      id = R.id.account_logout;
      TextView accountLogout = ViewBindings.findChildViewById(rootView, id);
      if (accountLogout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarEditor;
      ImageView avatarEditor = ViewBindings.findChildViewById(rootView, id);
      if (avatarEditor == null) {
        break missingId;
      }

      id = R.id.avatar_tip;
      TextView avatarTip = ViewBindings.findChildViewById(rootView, id);
      if (avatarTip == null) {
        break missingId;
      }

      id = R.id.cell_account_logistics;
      AccountItemLayout cellAccountLogistics = ViewBindings.findChildViewById(rootView, id);
      if (cellAccountLogistics == null) {
        break missingId;
      }

      // The title bar is looked up last, so it is reported only when every other view was found.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAccountBinding((ConstraintLayout) rootView, accountAddress,
          accountItemDestroyAccount, accountItemNick, accountItemPhoneNumber, accountItemPwd,
          accountLogout, avatar, avatarEditor, avatarTip, cellAccountLogistics, titleBar);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
