/*
 * Wraps the vip_member_group_dialog_item layout, pairing its FrameLayout root with one
 * ShadowButton found under the id title. inflate delegates to bind, which throws a
 * NullPointerException naming that id if it is missing.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberGroupDialogItemBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The only child this binding holds. bind casts the found view to ShadowButton without checking
   * its class, so it must be one.
   */
  @NonNull
  public final ShadowButton title;

  public VipMemberGroupDialogItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowButton title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberGroupDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberGroupDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so the root gets matching layout params. Attaching is
    // done by hand below, when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_member_group_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberGroupDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      ShadowButton title = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VipMemberGroupDialogItemBinding((FrameLayout) rootView, title);
    }
    // Reached only when title was not found. The message gives the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
