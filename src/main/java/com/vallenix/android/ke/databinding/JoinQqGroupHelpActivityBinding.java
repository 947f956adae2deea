/*
 * Binds the views of the join_qq_group_help_activity layout to typed final fields, so callers can
 * reach them without doing their own lookups. A caller can inflate the layout through either
 * inflate overload, since both end in bind, or pass an already inflated tree straight to bind.
 * bind finds twenty child views by id in a fixed order and casts each one to its declared class.
 * It then passes them, with the cast root, to the constructor, and the first id it cannot find
 * aborts the binding with an exception. The built object keeps no other state, and each field
 * refers to one view for its whole life.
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
 * getRoot is the RootViewProvider method implemented here, and it returns the top-level
 * ConstraintLayout.
 */
public final class JoinQqGroupHelpActivityBinding implements RootViewProvider {

  /**
   * The top-level view of the layout. bind fills it by casting the view it was given, not by an id
   * lookup, so it is that view itself.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView qqGroupNumber;

  @NonNull
  public final ShadowLayout3 qqGroupNumberContainer;

  @NonNull
  public final ShadowLayout3 qqGroupNumberContainerBg;

  @NonNull
  public final ConstraintLayout qqGroupNumberCopyButton;

  @NonNull
  public final TextView qqGroupNumberCopyContent;

  @NonNull
  public final ImageView qqGroupNumberCopyIcon;

  @NonNull
  public final TextView qqGroupNumberTips;

  @NonNull
  public final TextView qqGroupNumberTitle;

  @NonNull
  public final ShadowLayout3 tipsContainer;

  /**
   * Each tipsContent field and each tipsPoint field maps to one numbered id, tips_content_N or
   * tips_point_N. Adding a fifth tip needs a new field, a new constructor parameter and a new
   * lookup in bind.
   */
  @NonNull
  public final TextView tipsContent1;

  @NonNull
  public final TextView tipsContent2;

  @NonNull
  public final TextView tipsContent3;

  @NonNull
  public final TextView tipsContent4;

  @NonNull
  public final ImageView tipsPoint1;

  @NonNull
  public final ImageView tipsPoint2;

  @NonNull
  public final ImageView tipsPoint3;

  @NonNull
  public final ImageView tipsPoint4;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topBg;

  public JoinQqGroupHelpActivityBinding(@NonNull ConstraintLayout root,
      @NonNull TextView qqGroupNumber, @NonNull ShadowLayout3 qqGroupNumberContainer,
      @NonNull ShadowLayout3 qqGroupNumberContainerBg,
      @NonNull ConstraintLayout qqGroupNumberCopyButton,
      @NonNull TextView qqGroupNumberCopyContent, @NonNull ImageView qqGroupNumberCopyIcon,
      @NonNull TextView qqGroupNumberTips, @NonNull TextView qqGroupNumberTitle,
      @NonNull ShadowLayout3 tipsContainer, @NonNull TextView tipsContent1,
      @NonNull TextView tipsContent2, @NonNull TextView tipsContent3, @NonNull TextView tipsContent4,
      @NonNull ImageView tipsPoint1, @NonNull ImageView tipsPoint2, @NonNull ImageView tipsPoint3,
      @NonNull ImageView tipsPoint4, @NonNull TextView tipsTitle, @NonNull TitleBar titleBar,
      @NonNull ImageView topBg) {
    this.root = root;
    this.qqGroupNumber = qqGroupNumber;
    this.qqGroupNumberContainer = qqGroupNumberContainer;
    this.qqGroupNumberContainerBg = qqGroupNumberContainerBg;
    this.qqGroupNumberCopyButton = qqGroupNumberCopyButton;
    this.qqGroupNumberCopyContent = qqGroupNumberCopyContent;
    this.qqGroupNumberCopyIcon = qqGroupNumberCopyIcon;
    this.qqGroupNumberTips = qqGroupNumberTips;
    this.qqGroupNumberTitle = qqGroupNumberTitle;
    this.tipsContainer = tipsContainer;
    this.tipsContent1 = tipsContent1;
    this.tipsContent2 = tipsContent2;
    this.tipsContent3 = tipsContent3;
    this.tipsContent4 = tipsContent4;
    this.tipsPoint1 = tipsPoint1;
    this.tipsPoint2 = tipsPoint2;
    this.tipsPoint3 = tipsPoint3;
    this.tipsPoint4 = tipsPoint4;
    this.tipsTitle = tipsTitle;
    this.titleBar = titleBar;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and its layout attributes are not
   * resolved against any container. The caller must add it to a container itself.
   */
  @NonNull
  public static JoinQqGroupHelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinQqGroupHelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still handed to the inflater so the root's layout params are built for that
    // container. Attaching is kept false here and done by addView below.
    View root = inflater.inflate(R.layout.join_qq_group_help_activity, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: a layout that lacks any of the twenty required ids, or holds one under a different
   * view class, never yields a binding.
   */
  @NonNull
  public static JoinQqGroupHelpActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break out of the labelled block the error
    // path knows which id was absent.
    int id;
    // Each failed lookup breaks to the error path after this block. Reaching the return at the
    // block's end means every view was found.
    missingId: {
      id = R.id.qq_group_number;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id. The cast is not checked against the layout, so a view of another
      // class under that id throws ClassCastException.
      TextView qqGroupNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qqGroupNumber == null) {
        break missingId;
      }

      id = R.id.qq_group_number_container;
      ShadowLayout3 qqGroupNumberContainer =
          (ShadowLayout3) ViewBindings.findChildViewById(rootView, id);
      if (qqGroupNumberContainer == null) {
        break missingId;
      }

      id = R.id.qq_group_number_container_bg;
      ShadowLayout3 qqGroupNumberContainerBg =
          (ShadowLayout3) ViewBindings.findChildViewById(rootView, id);
      if (qqGroupNumberContainerBg == null) {
        break missingId;
      }

      id = R.id.qq_group_number_copy_button;
      ConstraintLayout qqGroupNumberCopyButton =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (qqGroupNumberCopyButton == null) {
        break missingId;
      }

      id = R.id.qq_group_number_copy_content;
      TextView qqGroupNumberCopyContent =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qqGroupNumberCopyContent == null) {
        break missingId;
      }

      id = R.id.qq_group_number_copy_icon;
      ImageView qqGroupNumberCopyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qqGroupNumberCopyIcon == null) {
        break missingId;
      }

      id = R.id.qq_group_number_tips;
      TextView qqGroupNumberTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qqGroupNumberTips == null) {
        break missingId;
      }

      id = R.id.qq_group_number_title;
      TextView qqGroupNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qqGroupNumberTitle == null) {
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

      id = R.id.tips_content_4;
      TextView tipsContent4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsContent4 == null) {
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

      id = R.id.tips_point_4;
      ImageView tipsPoint4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipsPoint4 == null) {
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

      id = R.id.top_bg;
      ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind also throws ClassCastException when the
      // given view is not a ConstraintLayout.
      return new JoinQqGroupHelpActivityBinding((ConstraintLayout) rootView, qqGroupNumber,
          qqGroupNumberContainer, qqGroupNumberContainerBg, qqGroupNumberCopyButton,
          qqGroupNumberCopyContent, qqGroupNumberCopyIcon, qqGroupNumberTips, qqGroupNumberTitle,
          tipsContainer, tipsContent1, tipsContent2, tipsContent3, tipsContent4, tipsPoint1,
          tipsPoint2, tipsPoint3, tipsPoint4, tipsTitle, titleBar, topBg);
    }
    // Converts the last id tried into its resource name, so the message names the layout entry
    // instead of an integer. Only the first absent id is reported: if both qq_group_number and
    // top_bg are missing, the lookups stop at qq_group_number and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
