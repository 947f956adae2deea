/*
 * Wraps the vip_member_get_free_failed_dialog layout and holds its root ConstraintLayout together
 * with five descendants found by id. The inflate overloads delegate to bind, which checks the ids
 * in a fixed order. bind throws a NullPointerException naming the first id that is absent. The
 * root is exposed through two fields, rootView and rootLayout, and bind fills both with the same
 * object.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberGetFreeFailedDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final ImageView icon;

  /**
   * When built through bind, this holds the same instance as rootView, so changes made through
   * either field affect one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final CardView retryCard;

  @NonNull
  public final TextView retryView;

  public VipMemberGetFreeFailedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelView, @NonNull ImageView icon, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView message, @NonNull CardView retryCard, @NonNull TextView retryView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.message = message;
    this.retryCard = retryCard;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberGetFreeFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true. The parent is
   * still used to shape the root's layout params.
   */
  @NonNull
  public static VipMemberGetFreeFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_member_get_free_failed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberGetFreeFailedDialogBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in declared order. The first null leaves this block with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.cancel_view;
      TextView cancelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root layout carries its own id, so it is bound a second time.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The card is looked up under the id retry and its text under retry_view, and both are
      // required.
      id = R.id.retry;
      CardView retryCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (retryCard == null) {
        break missingId;
      }

      id = R.id.retry_view;
      TextView retryView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as the root and once as the rootLayout field, so both
      // fields share one view.
      return new VipMemberGetFreeFailedDialogBinding(rootLayout, cancelView, icon,
          rootLayout, message, retryCard, retryView);
    }
    // Turns the failed numeric id into its resource name for the message. For example, if that
    // view is absent, the message ends in id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
