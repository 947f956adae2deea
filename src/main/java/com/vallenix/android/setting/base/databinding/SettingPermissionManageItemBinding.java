/*
 * Binds the permission-item row: a FrameLayout root with text views for the permission name,
 * description and grant status. Both inflate overloads end in bind, which resolves the three
 * children in order and throws on the first that is absent. A binding returned by bind therefore
 * has every field set.
 */
package com.vallenix.android.setting.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.setting.base.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SettingPermissionManageItemBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView grantStatus;

  @NonNull
  public final TextView permissionDesc;

  @NonNull
  public final TextView permissionName;

  public SettingPermissionManageItemBinding(@NonNull FrameLayout root,
      @NonNull TextView grantStatus, @NonNull TextView permissionDesc,
      @NonNull TextView permissionName) {
    this.root = root;
    this.grantStatus = grantStatus;
    this.permissionDesc = permissionDesc;
    this.permissionName = permissionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingPermissionManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPermissionManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView rather than by the inflater; with
    // attachToParent true a null parent causes a NullPointerException.
    View root = inflater.inflate(R.layout.setting_permission_manage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPermissionManageItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // naming that view.
    missingId:
    {
      // Lookups run grant status, then description, then name; only the first missing view is
      // reported even if several are absent.
      id = R.id.grant_status;
      TextView grantStatus = ViewBindings.findChildViewById(rootView, id);
      if (grantStatus == null) {
        break missingId;
      }

      id = R.id.permission_desc;
      TextView permissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (permissionDesc == null) {
        break missingId;
      }

      id = R.id.permission_name;
      TextView permissionName = ViewBindings.findChildViewById(rootView, id);
      if (permissionName == null) {
        break missingId;
      }

      // Casting to FrameLayout means a layout with a different root type fails here with
      // ClassCastException instead of the missing-view error.
      return new SettingPermissionManageItemBinding((FrameLayout) rootView, grantStatus, permissionDesc, permissionName);
    }
    // The message carries the full resource name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
