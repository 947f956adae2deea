/*
 * Binds the set-password layout's views to typed final fields: a password input, its show toggle,
 * a hint text, and back, ok and title views. Both inflate methods inflate the layout and pass the
 * root to bind, and bind can also be called directly on an existing root. bind checks six required
 * children in a fixed order and throws on the first one missing, so a binding it returns never
 * holds a null view. The root must be a ConstraintLayout, because bind casts it.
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

import com.vallenix.android.yingyu.account.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuAccountSetPasswordViewBinding implements RootViewProvider {

  /**
   * Root view exposed through getRoot; every other field is found beneath it.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView back;

  @NonNull public final TextView ok;

  @NonNull public final EditText password;

  @NonNull public final TextView passwordHint;

  @NonNull public final ImageView showPwd;

  @NonNull public final TextView title;

  /**
   * Stores references without checking them; only bind verifies them.
   */
  public YingyuAccountSetPasswordViewBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView back,
      @NonNull TextView ok,
      @NonNull EditText password,
      @NonNull TextView passwordHint,
      @NonNull ImageView showPwd,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.ok = ok;
    this.password = password;
    this.passwordHint = passwordHint;
    this.showPwd = showPwd;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuAccountSetPasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuAccountSetPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. When attachToParent
    // is true the parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.yingyu_account_set_password_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuAccountSetPasswordViewBinding bind(@NonNull View rootView) {
    int id;
    // id records each id before its lookup, so a break reports the first missing view. For
    // example, if back and ok are found but password is missing, the exception names password and
    // the lookups after it are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_hint;
      TextView passwordHint = ViewBindings.findChildViewById(rootView, id);
      if (passwordHint == null) {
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
      return new YingyuAccountSetPasswordViewBinding((ConstraintLayout) rootView, back, ok,
          password, passwordHint, showPwd, title);
    }
    // Resolves the id to a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
