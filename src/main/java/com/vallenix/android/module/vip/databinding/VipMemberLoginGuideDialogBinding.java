/*
 * Binds the vip_member_login_guide_dialog layout, a ConstraintLayout root with a cancel TextView
 * and a getNow ImageView, to typed fields. The root fills both rootView and contentLayout, so
 * those two fields name the same view. inflate builds the views and passes the root to bind, which
 * throws naming the first required ID that is absent.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberLoginGuideDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView getNow;

  public VipMemberLoginGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView getNow) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contentLayout = contentLayout;
    this.getNow = getNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberLoginGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberLoginGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_member_login_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberLoginGuideDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child view; a missing one ends in an exception naming its ID.
    int id;
    // If cancel is found but get_now is not, id still holds R.id.get_now after the break, so the
    // message names that view.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // contentLayout is the root itself, cast without any lookup. It needs no ID and can never be
      // the missing view reported below.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.get_now;
      ImageView getNow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (getNow == null) {
        break missingId;
      }

      return new VipMemberLoginGuideDialogBinding((ConstraintLayout) rootView, cancel,
          contentLayout, getNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
