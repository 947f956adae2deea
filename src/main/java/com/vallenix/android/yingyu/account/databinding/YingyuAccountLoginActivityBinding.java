/*
 * Binds the login layout's views to typed final fields: account, password and captcha inputs, a
 * captcha image and its ConstraintLayout Group, and the action views. Views come from either
 * inflate method, which inflates the layout and passes the root to bind, or from a caller passing
 * an existing root to bind. bind looks up ten required children in a fixed order, and the first
 * absent one ends the lookup with an exception naming it, so a returned binding holds no null
 * views. The root must be a ConstraintLayout, because bind casts it before constructing the
 * binding.
 */
package com.vallenix.android.yingyu.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.yingyu.account.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuAccountLoginActivityBinding implements RootViewProvider {

  /**
   * Root view returned by getRoot; the remaining fields are views found under it.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final EditText account;

  @NonNull public final EditText captcha;

  /**
   * A ConstraintLayout Group helper; bind requires it to be present, like any other view.
   */
  @NonNull public final Group captchaGroup;

  @NonNull public final ImageView captchaImage;

  @NonNull public final ImageView clearAccount;

  @NonNull public final TextView forgotPassword;

  @NonNull public final TextView login;

  @NonNull public final EditText password;

  @NonNull public final ImageView showPwd;

  @NonNull public final TextView title;

  /**
   * Assigns the given views as they are; existence checks happen only in bind.
   */
  public YingyuAccountLoginActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull EditText account,
      @NonNull EditText captcha,
      @NonNull Group captchaGroup,
      @NonNull ImageView captchaImage,
      @NonNull ImageView clearAccount,
      @NonNull TextView forgotPassword,
      @NonNull TextView login,
      @NonNull EditText password,
      @NonNull ImageView showPwd,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.account = account;
    this.captcha = captcha;
    this.captchaGroup = captchaGroup;
    this.captchaImage = captchaImage;
    this.clearAccount = clearAccount;
    this.forgotPassword = forgotPassword;
    this.login = login;
    this.password = password;
    this.showPwd = showPwd;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuAccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuAccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the parent only shapes layout params. The
    // explicit addView attaches the root when asked, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.yingyu_account_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuAccountLoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it names the first view that failed.
    // For example, if account and captcha are present but captcha_group is missing, the exception
    // names captcha_group and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.captcha;
      EditText captcha = ViewBindings.findChildViewById(rootView, id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.captcha_group;
      // The lookup is generic, so a view with this id of a class other than Group fails with a
      // ClassCastException at this assignment instead of returning null.
      Group captchaGroup = ViewBindings.findChildViewById(rootView, id);
      if (captchaGroup == null) {
        break missingId;
      }

      id = R.id.captcha_image;
      ImageView captchaImage = ViewBindings.findChildViewById(rootView, id);
      if (captchaImage == null) {
        break missingId;
      }

      id = R.id.clear_account;
      ImageView clearAccount = ViewBindings.findChildViewById(rootView, id);
      if (clearAccount == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.show_pwd;
      ImageView showPwd = ViewBindings.findChildViewById(rootView, id);
      if (showPwd == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new YingyuAccountLoginActivityBinding((ConstraintLayout) rootView, account, captcha,
          captchaGroup, captchaImage, clearAccount, forgotPassword, login, password, showPwd,
          title);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
