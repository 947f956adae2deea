/*
 * View binding for the yingyu_account_activity layout. bind finds seven required children by ID,
 * throws on the first missing one with its resource name and wraps them with the LinearLayout
 * root. Five rows are AccountItemView and one is a ProfileItemWithAvatar, so the layout must
 * declare those view types under the matching IDs.
 */
package com.vallenix.android.yingyu.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.cet.common.exercise.account.view.AccountItemView;
import com.vallenix.android.yingyu.account.R;
import com.vallenix.android.yingyu.account.user.view.ProfileItemWithAvatar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class YingyuAccountActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Bound from account_vallenix_avatar; it holds the ProfileItemWithAvatar view itself, not a
   * ProfileItemWithAvatarBinding.
   */
  @NonNull
  public final ProfileItemWithAvatar accountVallenixAvatar;

  @NonNull
  public final AccountItemView accountItemNick;

  /**
   * addressList comes from address_list; cet, school and time come from IDs with the same names.
   */
  @NonNull
  public final AccountItemView addressList;

  @NonNull
  public final AccountItemView cet;

  @NonNull
  public final AccountItemView school;

  @NonNull
  public final AccountItemView time;

  @NonNull
  public final TitleBar titleBar;

  public YingyuAccountActivityBinding(@NonNull LinearLayout root,
      @NonNull ProfileItemWithAvatar accountVallenixAvatar,
      @NonNull AccountItemView accountItemNick, @NonNull AccountItemView addressList,
      @NonNull AccountItemView cet, @NonNull AccountItemView school,
      @NonNull AccountItemView time, @NonNull TitleBar titleBar) {
    this.root = root;
    this.accountVallenixAvatar = accountVallenixAvatar;
    this.accountItemNick = accountItemNick;
    this.addressList = addressList;
    this.cet = cet;
    this.school = school;
    this.time = time;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout params declared on the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand; attaching with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.yingyu_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuAccountActivityBinding bind(@NonNull View rootView) {
    @SuppressWarnings("UnnecessaryLocalVariable")
    View view = rootView;
    // Each lookup is checked before the next, so the exception names the first missing ID in this
    // order: avatar, nick, address list, cet, school, time, title bar.
    ProfileItemWithAvatar accountVallenixAvatar = (ProfileItemWithAvatar) ViewBindings.findChildViewById(view, R.id.account_vallenix_avatar);
    if (accountVallenixAvatar == null) {
      String resName = view.getResources().getResourceName(R.id.account_vallenix_avatar);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    // A view of another type under account_item_nick throws ClassCastException instead of the
    // missing-view error.
    AccountItemView accountItemNick = (AccountItemView) ViewBindings.findChildViewById(view, R.id.account_item_nick);
    if (accountItemNick == null) {
      String resName = view.getResources().getResourceName(R.id.account_item_nick);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    AccountItemView addressList = (AccountItemView) ViewBindings.findChildViewById(view, R.id.address_list);
    if (addressList == null) {
      String resName = view.getResources().getResourceName(R.id.address_list);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    AccountItemView cet = (AccountItemView) ViewBindings.findChildViewById(view, R.id.cet);
    if (cet == null) {
      String resName = view.getResources().getResourceName(R.id.cet);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    AccountItemView school = (AccountItemView) ViewBindings.findChildViewById(view, R.id.school);
    if (school == null) {
      String resName = view.getResources().getResourceName(R.id.school);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    AccountItemView time = (AccountItemView) ViewBindings.findChildViewById(view, R.id.time);
    if (time == null) {
      String resName = view.getResources().getResourceName(R.id.time);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, R.id.title_bar);
    if (titleBar == null) {
      String resName = view.getResources().getResourceName(R.id.title_bar);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    // The root is cast to LinearLayout only after all children are found; a root of another type
    // throws ClassCastException here.
    return new YingyuAccountActivityBinding((LinearLayout) view, accountVallenixAvatar,
        accountItemNick, addressList, cet, school, time, titleBar);
  }
}
