/*
 * Holds the FrameLayout root and four TextViews of a dialog layout so the dialog can reach each
 * button directly. The inflate overloads build the view tree and delegate to bind. bind looks up
 * the four ids in a fixed order and constructs the binding only when every one resolves; otherwise
 * it throws a NullPointerException naming the missing id.
 */
package com.vallenix.android.module.yingyu.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.yingyu.listen.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetListenMaterialLrcModeDialogBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView cnButton;

  @NonNull
  public final TextView enButton;

  @NonNull
  public final TextView enCnButton;

  @NonNull
  public final TextView hideButton;

  public CetListenMaterialLrcModeDialogBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView cnButton, @NonNull TextView enButton, @NonNull TextView enCnButton,
      @NonNull TextView hideButton) {
    this.rootLayout = rootLayout;
    this.cnButton = cnButton;
    this.enButton = enButton;
    this.enCnButton = enCnButton;
    this.hideButton = hideButton;
  }

  @NonNull
  public static CetListenMaterialLrcModeDialogBinding bind(@NonNull View rootView) {
    // Lookups run cnBtn, enBtn, enCnBtn, hideBtn, and i is reassigned before each one. With cnBtn
    // and enBtn present but enCnBtn absent, the error names enCnBtn and hideBtn is never looked
    // up.
    int i;
    i = R.id.cnBtn;
    TextView cnButton = ((TextView) ViewBindings.findChildViewById(rootView, i));
    if (cnButton != null) {
      i = R.id.enBtn;
      TextView enButton = ((TextView) ViewBindings.findChildViewById(rootView, i));
      if (enButton != null) {
        i = R.id.enCnBtn;
        TextView enCnButton = ((TextView) ViewBindings.findChildViewById(rootView, i));
        if (enCnButton != null) {
          i = R.id.hideBtn;
          TextView hideButton = ((TextView) ViewBindings.findChildViewById(rootView, i));
          if (hideButton != null) {
            return new CetListenMaterialLrcModeDialogBinding((FrameLayout) rootView, cnButton,
                enButton, enCnButton, hideButton);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetListenMaterialLrcModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenMaterialLrcModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters for the root, but attachment is left false here
    // and done by addView below. That way bind always receives the inflated root rather than the
    // parent, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.cet_listen_material_lrc_mode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
