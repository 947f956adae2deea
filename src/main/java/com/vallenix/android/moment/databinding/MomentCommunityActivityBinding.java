/*
 * Holds typed references to the views of the moment_community_activity layout, so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which hand the new view to bind, or pass an already inflated view straight to
 * bind. bind looks up each of the twelve child views by ID in a fixed order and constructs the
 * holder only after every lookup has succeeded, so every public field is non-null after
 * construction. The first missing ID stops the lookups and ends in a NullPointerException that
 * names that ID.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentCommunityActivityBinding implements RootViewProvider {
  /**
   * The inflated layout's top view. bind casts whatever view it receives to ConstraintLayout, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout communityContent;

  @NonNull
  public final TextView communityDesc;

  @NonNull
  public final SelectableRoundedImageView communityIcon;

  @NonNull
  public final TextView communityPostCount;

  @NonNull
  public final TextView communityReadCount;

  @NonNull
  public final TextView communityTitle;

  @NonNull
  public final TextView createPost;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FbViewPager viewPager;

  public MomentCommunityActivityBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout communityContent,
      @NonNull TextView communityDesc, @NonNull SelectableRoundedImageView communityIcon,
      @NonNull TextView communityPostCount, @NonNull TextView communityReadCount,
      @NonNull TextView communityTitle, @NonNull TextView createPost, @NonNull View divider,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull FbViewPager viewPager) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.communityContent = communityContent;
    this.communityDesc = communityDesc;
    this.communityIcon = communityIcon;
    this.communityPostCount = communityPostCount;
    this.communityReadCount = communityReadCount;
    this.communityTitle = communityTitle;
    this.createPost = createPost;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentCommunityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentCommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that LayoutInflater returns the inflated layout itself
    // rather than the parent. The parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.moment_community_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes the ID into id before its lookup, so when a null result breaks out of the
   * labeled block, id still holds the ID that failed. For example, if community_desc is absent,
   * the appbar_layout and community_content lookups have already succeeded, the search stops
   * there, and the exception names community_desc. A view that is present under the right ID but
   * has another class fails at its cast with ClassCastException instead.
   */
  @NonNull
  public static MomentCommunityActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.community_content;
      ConstraintLayout communityContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (communityContent == null) {
        break missingId;
      }

      id = R.id.community_desc;
      TextView communityDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (communityDesc == null) {
        break missingId;
      }

      id = R.id.community_icon;
      SelectableRoundedImageView communityIcon = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (communityIcon == null) {
        break missingId;
      }

      id = R.id.community_post_count;
      TextView communityPostCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (communityPostCount == null) {
        break missingId;
      }

      id = R.id.community_read_count;
      TextView communityReadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (communityReadCount == null) {
        break missingId;
      }

      id = R.id.community_title;
      TextView communityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (communityTitle == null) {
        break missingId;
      }

      id = R.id.create_post;
      TextView createPost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View, so no cast is made and a view of any class with this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. The root cast here is the
      // last point where bind can fail.
      return new MomentCommunityActivityBinding((ConstraintLayout) rootView, appBarLayout,
          communityContent, communityDesc, communityIcon, communityPostCount, communityReadCount,
          communityTitle, createPost, divider, tabLayout, titleBar, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
