/*
 * Binds the check-code layout's views to typed final fields, so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or pass an already inflated root straight to bind. bind looks up seven
 * required children in a fixed order and throws on the first one that is absent, so a binding
 * built by bind never holds a null view. The root must be a ConstraintLayout, because bind casts
 * it.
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

public final class YingyuAccountCheckCodeViewBinding implements RootViewProvider {

  /**
   * Root of the inflated layout and the value getRoot returns; every other field is a view found
   * beneath it.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView back;

  @NonNull public final ImageView clearAccount;

  @NonNull public final EditText code;

  @NonNull public final TextView getVeriCode;

  @NonNull public final TextView next;

  @NonNull public final EditText phone;

  @NonNull public final TextView title;

  /**
   * Only stores references and does no lookup or checking, so a caller who uses it directly must
   * supply matching views.
   */
  public YingyuAccountCheckCodeViewBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView back,
      @NonNull ImageView clearAccount,
      @NonNull EditText code,
      @NonNull TextView getVeriCode,
      @NonNull TextView next,
      @NonNull EditText phone,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.clearAccount = clearAccount;
    this.code = code;
    this.getVeriCode = getVeriCode;
    this.next = next;
    this.phone = phone;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuAccountCheckCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuAccountCheckCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params, and attaching
    // is done separately below. When attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.yingyu_account_check_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuAccountCheckCodeViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the first missing view. For
    // example, if back is found but clear_account is not, the exception names clear_account and
    // the later lookups never run.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear_account;
      ImageView clearAccount = ViewBindings.findChildViewById(rootView, id);
      if (clearAccount == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.get_veri_code;
      TextView getVeriCode = ViewBindings.findChildViewById(rootView, id);
      if (getVeriCode == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new YingyuAccountCheckCodeViewBinding((ConstraintLayout) rootView, back, clearAccount,
          code, getVeriCode, next, phone, title);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
