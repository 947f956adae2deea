/*
 * Binds the edit-password layout's views to typed final fields, among them two password inputs,
 * their show buttons and a TitleBar. The two inflate methods create the view tree and hand it to
 * bind, and callers holding an existing root can call bind directly. bind checks eight required
 * children in a fixed order and throws on the first one missing, so a binding it returns is fully
 * populated. getRoot returns the root the binding was built from. The root has to be a
 * ConstraintLayout, because bind casts it.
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

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.yingyu.account.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuAccountEditPwdActivityBinding implements RootViewProvider {

  /**
   * Root view that getRoot returns; every other field is looked up beneath it.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView editBtn;

  @NonNull public final TextView editPwdHint;

  @NonNull public final EditText newPwdEt;

  @NonNull public final ImageView newPwdShowBtn;

  @NonNull public final EditText oldPwdEt;

  @NonNull public final ImageView oldPwdShowBtn;

  @NonNull public final TextView title;

  @NonNull public final TitleBar titleBar;

  /**
   * Plain assignment with no validation; only bind checks that each view exists.
   */
  public YingyuAccountEditPwdActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView editBtn,
      @NonNull TextView editPwdHint,
      @NonNull EditText newPwdEt,
      @NonNull ImageView newPwdShowBtn,
      @NonNull EditText oldPwdEt,
      @NonNull ImageView oldPwdShowBtn,
      @NonNull TextView title,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.editPwdHint = editPwdHint;
    this.newPwdEt = newPwdEt;
    this.newPwdShowBtn = newPwdShowBtn;
    this.oldPwdEt = oldPwdEt;
    this.oldPwdShowBtn = oldPwdShowBtn;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuAccountEditPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuAccountEditPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent serves only for layout params.
    // Attaching happens in the explicit addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.yingyu_account_edit_pwd_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuAccountEditPwdActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving the block reports the first missing
    // view in this order. For example, with edit_btn present and edit_pwd_hint absent, the break
    // carries edit_pwd_hint and no further lookups run.
    missingId: {
      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.edit_pwd_hint;
      TextView editPwdHint = ViewBindings.findChildViewById(rootView, id);
      if (editPwdHint == null) {
        break missingId;
      }

      id = R.id.new_pwd_et;
      EditText newPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEt == null) {
        break missingId;
      }

      id = R.id.new_pwd_show_btn;
      ImageView newPwdShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (newPwdShowBtn == null) {
        break missingId;
      }

      id = R.id.old_pwd_et;
      EditText oldPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdEt == null) {
        break missingId;
      }

      id = R.id.old_pwd_show_btn;
      ImageView oldPwdShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdShowBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The view's type is inferred from the variable. A view with this id but of another class
      // fails with a ClassCastException at the assignment rather than producing null.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a ConstraintLayout.
      return new YingyuAccountEditPwdActivityBinding((ConstraintLayout) rootView, editBtn,
          editPwdHint, newPwdEt, newPwdShowBtn, oldPwdEt, oldPwdShowBtn, title, titleBar);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
