/*
 * Wraps the vip_member_get_free_success_dialog layout. bind finds a button, a message text and a
 * title text under the root ConstraintLayout and wraps them together. If an id cannot be found,
 * bind throws a NullPointerException naming the first one missing. Both inflate overloads inflate
 * the layout and then delegate to bind. The root is exposed twice, as rootView and rootLayout.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberGetFreeSuccessDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under dialog_positive_btn and cast to RoundCornerButton without a class check, so
   * any other view class there throws ClassCastException.
   */
  @NonNull
  public final RoundCornerButton positiveButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  /**
   * Takes rootView and rootLayout as separate arguments, although bind passes the same view for
   * both.
   */
  public VipMemberGetFreeSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerButton positiveButton, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView messageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.rootLayout = rootLayout;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberGetFreeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberGetFreeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_member_get_free_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberGetFreeSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run button, then message, then title. The first null exits the block with id
    // still naming that view, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.dialog_positive_btn;
      RoundCornerButton positiveButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root layout carries its own id, so it is bound a second time.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.message_view;
      TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast root serves as both rootView and
      // rootLayout.
      return new VipMemberGetFreeSuccessDialogBinding(rootLayout, positiveButton,
          rootLayout, messageView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
