/*
 * Wraps an inflated moment_user_setting_activity layout: its RelativeLayout root plus three
 * SettingItemLayout rows and a TitleBar, held in final fields. Both inflate overloads end in bind,
 * which finds each child by id and either constructs the binding with all four or throws naming
 * the first id not found.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.homepage.usersetting.SettingItemLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentUserSettingActivityBinding implements RootViewProvider {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SettingItemLayout blackList;

  @NonNull
  public final SettingItemLayout profitManage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SettingItemLayout userLicence;

  public MomentUserSettingActivityBinding(@NonNull RelativeLayout root,
      @NonNull SettingItemLayout blackList, @NonNull SettingItemLayout profitManage,
      @NonNull TitleBar titleBar, @NonNull SettingItemLayout userLicence) {
    this.root = root;
    this.blackList = blackList;
    this.profitManage = profitManage;
    this.titleBar = titleBar;
    this.userLicence = userLicence;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentUserSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentUserSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is done
    // below, so the view is added once even when attachToParent is true.
    View root = inflater.inflate(R.layout.moment_user_setting_activity, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentUserSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking, so a break leaves id holding the first
    // missing view's id; the checks run in this fixed order, which decides which id is reported
    // when several are absent.
    missingId: {
      id = R.id.black_list;
      SettingItemLayout blackList = (SettingItemLayout) ViewBindings.findChildViewById(rootView, id);
      if (blackList == null) {
        break missingId;
      }

      id = R.id.profit_manage;
      SettingItemLayout profitManage = (SettingItemLayout) ViewBindings.findChildViewById(rootView, id);
      if (profitManage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_licence;
      SettingItemLayout userLicence = (SettingItemLayout) ViewBindings.findChildViewById(rootView, id);
      if (userLicence == null) {
        break missingId;
      }

      return new MomentUserSettingActivityBinding((RelativeLayout) rootView, blackList,
          profitManage, titleBar, userLicence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
