/*
 * Binds the views of the join_wechat_group_help_activity layout to typed final fields: fourteen
 * child views found by id, plus the ConstraintLayout at the top. Both inflate overloads inflate
 * that layout and hand the result to bind, which can also be called directly on an existing tree.
 * bind checks the ids in a fixed order and builds the object only when all fourteen are present;
 * otherwise it throws for the first one missing.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.ui.shadowlayout.ShadowLayout3;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns the same object as the root field, typed as ConstraintLayout so no cast is
 * needed.
 */
public final class JoinWechatGroupHelpActivityBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final ShadowLayout3 qrcodeContainer;

  @NonNull
  public final TextView qrcodeTitle;

  @NonNull
  public final ShadowLayout3 rightsContainer;

  @NonNull
  public final ImageView rightsContent;

  @NonNull
  public final ShadowLayout3 tipsContainer;

  /**
   * This layout has three numbered tip rows, tips_content_1 to 3 and tips_point_1 to 3. That is
   * one fewer than the four in JoinQqGroupHelpActivityBinding.
   */
  @NonNull
  public final TextView tipsContent1;

  @NonNull
  public final TextView tipsContent2;

  @NonNull
  public final TextView tipsContent3;

  @NonNull
  public final ImageView tipsPoint1;

  @NonNull
  public final ImageView tipsPoint2;

  @NonNull
  public final ImageView tipsPoint3;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final TitleBar titleBar;

  public JoinWechatGroupHelpActivityBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView qrcode, @NonNull ShadowLayout3 qrcodeContainer,
      @NonNull TextView qrcodeTitle, @NonNull ShadowLayout3 rightsContainer,
      @NonNull ImageView rightsContent, @NonNull ShadowLayout3 tipsContainer,
      @NonNull TextView tipsContent1, @NonNull TextView tipsContent2,
      @NonNull TextView tipsContent3, @NonNull ImageView tipsPoint1, @NonNull ImageView tipsPoint2,
      @NonNull ImageView tipsPoint3, @NonNull TextView tipsTitle, @NonNull TitleBar titleBar) {
    this.root = root;
    this.qrcode = qrcode;
    this.qrcodeContainer = qrcodeContainer;
    this.qrcodeTitle = qrcodeTitle;
    this.rightsContainer = rightsContainer;
    this.rightsContent = rightsContent;
    this.tipsContainer = tipsContainer;
    this.tipsContent1 = tipsContent1;
    this.tipsContent2 = tipsContent2;
    this.tipsContent3 = tipsContent3;
    this.tipsPoint1 = tipsPoint1;
    this.tipsPoint2 = tipsPoint2;
    this.tipsPoint3 = tipsPoint3;
    this.tipsTitle = tipsTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The returned root gets no
   * layout params from a container.
   */
  @NonNull
  public static JoinWechatGroupHelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinWechatGroupHelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than parent. bind needs that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.join_wechat_group_help_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinWechatGroupHelpActivityBinding bind(@NonNull View rootView) {
    // Each step writes this before its lookup, so when a break leaves the block it still holds the
    // id that was not found.
    int id;
    missingId: {
      id = R.id.qrcode;
      // findChildViewById looks only below rootView and returns null when nothing matches, which
      // sends control to the error path. A view of the wrong class under this id throws
      // ClassCastException at the cast instead.
      ImageView qrcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.qrcode_container;
      ShadowLayout3 qrcodeContainer = (ShadowLayout3) ViewBindings.findChildViewById(rootView, id);
      if (qrcodeContainer == null) {
        break missingId;
      }

      id = R.id.qrcode_title;
      TextView qrcodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTitle == null) {
        break missingId;
      }

      id = R.id.rights_container;
      ShadowLayout3 rightsContainer = (ShadowLayout3) ViewBindings.findChildViewById(rootView, id);
      if (rightsContainer == null) {
        break missingId;
      }

      id = R.id.rights_content;
      ImageView rightsContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightsContent == null) {
        break missingId;
      }

      id = R.id.tips_container;
      ShadowLayout3 tipsContainer = (ShadowLayout3) ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.tips_content_1;
      TextView tipsContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsContent1 == null) {
        break missingId;
      }

      id = R.id.tips_content_2;
      TextView tipsContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsContent2 == null) {
        break missingId;
      }

      id = R.id.tips_content_3;
      TextView tipsContent3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsContent3 == null) {
        break missingId;
      }

      id = R.id.tips_point_1;
      ImageView tipsPoint1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipsPoint1 == null) {
        break missingId;
      }

      id = R.id.tips_point_2;
      ImageView tipsPoint2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipsPoint2 == null) {
        break missingId;
      }

      id = R.id.tips_point_3;
      ImageView tipsPoint3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipsPoint3 == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a tree whose top view is some other class
      // fails with ClassCastException even if all fourteen children were found.
      return new JoinWechatGroupHelpActivityBinding((ConstraintLayout) rootView, qrcode,
          qrcodeContainer, qrcodeTitle, rightsContainer, rightsContent, tipsContainer, tipsContent1,
          tipsContent2, tipsContent3, tipsPoint1, tipsPoint2, tipsPoint3, tipsTitle, titleBar);
    }
    // The message uses the resource name of the missing id. For example, if only title_bar was
    // absent, the name ends in id/title_bar, because that was the last id assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
