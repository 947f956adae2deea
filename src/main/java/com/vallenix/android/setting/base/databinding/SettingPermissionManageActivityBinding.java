/*
 * Holds typed references to the permission-management screen's LinearLayout root, its back button
 * and its permission list. Both inflate overloads build the layout and delegate to bind, which
 * looks up each required child by id and fails with the name of the first one missing.
 */
package com.vallenix.android.setting.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.setting.base.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SettingPermissionManageActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView permissionList;

  public SettingPermissionManageActivityBinding(@NonNull LinearLayout root,
      @NonNull ImageView back, @NonNull RecyclerView permissionList) {
    this.root = root;
    this.back = back;
    this.permissionList = permissionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingPermissionManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPermissionManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attaching happens
    // afterwards by addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.setting_permission_manage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPermissionManageActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    missingId:
    {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.permission_list;
      RecyclerView permissionList = ViewBindings.findChildViewById(rootView, id);
      if (permissionList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type throws
      // ClassCastException here.
      return new SettingPermissionManageActivityBinding((LinearLayout) rootView, back, permissionList);
    }
    // getResourceName turns the missing numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
