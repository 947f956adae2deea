/*
 * Holds direct references to the views of the moment_user_home_activity layout so callers can use
 * them without their own findViewById calls. Either inflate overload builds the view tree and
 * passes its root to bind, or a caller passes an already inflated root straight to bind. bind
 * looks up each required descendant by id and casts it to its declared type. It then hands
 * everything to the constructor, which only stores the references. If any lookup finds nothing,
 * bind throws instead of returning, so a binding that exists always has every field set. No state
 * is shared between instances: each bind call yields a new, independent object.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.ui.FollowButton;
import com.vallenix.android.moment_base.ui.expandable.HorizontalExpandableTextView;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: every field is final and public and is assigned once in the constructor. Code
 * that reads a field gets the same view object that bind found, so state changes made through it
 * (text, visibility, listeners) act on the live layout.
 */
public final class MomentUserHomeActivityBinding implements RootViewProvider {
  /**
   * Root of the inflated tree. After bind, this field and coordinatorRoot refer to the same
   * CoordinatorLayout object.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Declared with a library view class, so the matching element in the layout must really be that
   * class or a subclass, or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final SelectableRoundedImageView avatar;

  @NonNull
  public final ImageView avatarBg;

  @NonNull
  public final ImageView backInTab;

  @NonNull
  public final FloatingActionButton create;

  @NonNull
  public final ImageView fanNotify;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final ConstraintLayout fansFollowContainer;

  @NonNull
  public final FollowButton followButton;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final TextView followLabel;

  @NonNull
  public final TextView fun;

  @NonNull
  public final ImageView goAuth;

  @NonNull
  public final LinearLayout headerContentContainer;

  /**
   * Not looked up by id: bind fills it by casting rootView itself, so it is the same object as
   * root, not a separate child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final ConstraintLayout homeTabLayoutContainer;

  @NonNull
  public final ViewPager homeViewPager;

  @NonNull
  public final TextView ipRegion;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView one2oneAuthIcon;

  @NonNull
  public final TextView one2oneAuthText;

  @NonNull
  public final ImageView one2oneDescIcon;

  @NonNull
  public final HorizontalExpandableTextView one2oneDescText;

  @NonNull
  public final ConstraintLayout one2oneEnterContainer;

  @NonNull
  public final TextView one2oneReservation;

  /**
   * Typed as plain View, so bind stores whatever view has this id without a cast; any view class
   * in the layout is accepted here.
   */
  @NonNull
  public final View one2oneTopDivider;

  @NonNull
  public final ImageView questionAuthIcon;

  @NonNull
  public final TextView questionAuthText;

  @NonNull
  public final ImageView questionDescIcon;

  @NonNull
  public final TextView questionDescText;

  @NonNull
  public final ConstraintLayout questionEnterContainer;

  @NonNull
  public final TextView questionPrice;

  @NonNull
  public final View questionTopDivider;

  @NonNull
  public final ConstraintLayout stickyHeader;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TextView teacherEpisode;

  @NonNull
  public final ConstraintLayout teacherEpisodeContainer;

  @NonNull
  public final View teacherEpisodeDivider;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View topBg;

  /**
   * Only the RecyclerView itself is bound; adapter and layout manager are left for the caller to
   * set.
   */
  @NonNull
  public final RecyclerView userAuthListView;

  @NonNull
  public final ImageView viewWidget;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView vipIconLand;

  public MomentUserHomeActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull SelectableRoundedImageView avatar,
      @NonNull ImageView avatarBg, @NonNull ImageView backInTab,
      @NonNull FloatingActionButton create, @NonNull ImageView fanNotify,
      @NonNull TextView fansCount, @NonNull ConstraintLayout fansFollowContainer,
      @NonNull FollowButton followButton, @NonNull TextView followCount,
      @NonNull TextView followLabel, @NonNull TextView fun, @NonNull ImageView goAuth,
      @NonNull LinearLayout headerContentContainer, @NonNull CoordinatorLayout coordinatorRoot,
      @NonNull TabLayout homeTabLayout, @NonNull ConstraintLayout homeTabLayoutContainer,
      @NonNull ViewPager homeViewPager, @NonNull TextView ipRegion, @NonNull TextView name,
      @NonNull ImageView one2oneAuthIcon, @NonNull TextView one2oneAuthText,
      @NonNull ImageView one2oneDescIcon,
      @NonNull HorizontalExpandableTextView one2oneDescText,
      @NonNull ConstraintLayout one2oneEnterContainer,
      @NonNull TextView one2oneReservation, @NonNull View one2oneTopDivider,
      @NonNull ImageView questionAuthIcon, @NonNull TextView questionAuthText,
      @NonNull ImageView questionDescIcon, @NonNull TextView questionDescText,
      @NonNull ConstraintLayout questionEnterContainer, @NonNull TextView questionPrice,
      @NonNull View questionTopDivider, @NonNull ConstraintLayout stickyHeader,
      @NonNull View tabDivider, @NonNull TextView teacherEpisode,
      @NonNull ConstraintLayout teacherEpisodeContainer, @NonNull View teacherEpisodeDivider,
      @NonNull TitleBar titleBar, @NonNull View topBg, @NonNull RecyclerView userAuthListView,
      @NonNull ImageView viewWidget, @NonNull ImageView vipIcon, @NonNull ImageView vipIconLand) {
    // The rootView parameter goes into the field named root; every other parameter keeps its own
    // name.
    this.root = rootView;
    this.appBar = appBar;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.backInTab = backInTab;
    this.create = create;
    this.fanNotify = fanNotify;
    this.fansCount = fansCount;
    this.fansFollowContainer = fansFollowContainer;
    this.followButton = followButton;
    this.followCount = followCount;
    this.followLabel = followLabel;
    this.fun = fun;
    this.goAuth = goAuth;
    this.headerContentContainer = headerContentContainer;
    this.coordinatorRoot = coordinatorRoot;
    this.homeTabLayout = homeTabLayout;
    this.homeTabLayoutContainer = homeTabLayoutContainer;
    this.homeViewPager = homeViewPager;
    this.ipRegion = ipRegion;
    this.name = name;
    this.one2oneAuthIcon = one2oneAuthIcon;
    this.one2oneAuthText = one2oneAuthText;
    this.one2oneDescIcon = one2oneDescIcon;
    this.one2oneDescText = one2oneDescText;
    this.one2oneEnterContainer = one2oneEnterContainer;
    this.one2oneReservation = one2oneReservation;
    this.one2oneTopDivider = one2oneTopDivider;
    this.questionAuthIcon = questionAuthIcon;
    this.questionAuthText = questionAuthText;
    this.questionDescIcon = questionDescIcon;
    this.questionDescText = questionDescText;
    this.questionEnterContainer = questionEnterContainer;
    this.questionPrice = questionPrice;
    this.questionTopDivider = questionTopDivider;
    this.stickyHeader = stickyHeader;
    this.tabDivider = tabDivider;
    this.teacherEpisode = teacherEpisode;
    this.teacherEpisodeContainer = teacherEpisodeContainer;
    this.teacherEpisodeDivider = teacherEpisodeDivider;
    this.titleBar = titleBar;
    this.topBg = topBg;
    this.userAuthListView = userAuthListView;
    this.viewWidget = viewWidget;
    this.vipIcon = vipIcon;
    this.vipIconLand = vipIconLand;
  }

  /**
   * Overrides the RootViewProvider method with the narrower CoordinatorLayout return type, so
   * callers of this class need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Convenience form: no parent and no attach, so the returned root has no parent yet and the
   * caller must add it somewhere, for example with setContentView.
   */
  @NonNull
  public static MomentUserHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. attachToParent decides whether the new root is added to
   * parent before binding; the result is the same binding either way.
   */
  @NonNull
  public static MomentUserHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater returns the inflated root itself, not
    // the parent. When parent is non-null it is still used to build layout params for the root.
    View root = inflater.inflate(R.layout.moment_user_home_activity, parent, false);
    // Attaching is done by hand after inflating, so that bind below receives the layout's own root
    // view, which it needs for its lookups and casts.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a failed inflate never yields a partial binding.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated from this layout by any means. Returns a new binding, or
   * throws NullPointerException naming the first id in lookup order that has no matching
   * descendant.
   */
  @NonNull
  public static MomentUserHomeActivityBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Every lookup that fails leaves the block with break, skipping the return, so control only
    // reaches the code after the block on failure.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // Example: if avatar_bg is absent, id equals R.id.avatar_bg when the block exits.
      id = R.id.appbar_layout;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // nothing has this id; the cast is applied to that result.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      // A null here stops the remaining lookups at once; ids checked later are never reported,
      // even if they are also missing.
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avatar;
      // Fails with ClassCastException, not the missing-view error, if a view with this id exists
      // but has another class.
      SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_bg;
      ImageView avatarBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.back_in_tab;
      ImageView backInTab = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backInTab == null) {
        break missingId;
      }

      id = R.id.create;
      FloatingActionButton create = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.fan_notify;
      ImageView fanNotify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fanNotify == null) {
        break missingId;
      }

      id = R.id.fans_count;
      TextView fansCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.fans_follow_container;
      ConstraintLayout fansFollowContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fansFollowContainer == null) {
        break missingId;
      }

      id = R.id.follow_button;
      FollowButton followButton = (FollowButton) ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.follow_count;
      TextView followCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.followLabel;
      TextView followLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followLabel == null) {
        break missingId;
      }

      id = R.id.fun;
      TextView fun = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fun == null) {
        break missingId;
      }

      id = R.id.go_auth;
      ImageView goAuth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (goAuth == null) {
        break missingId;
      }

      id = R.id.header_content_container;
      LinearLayout headerContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContentContainer == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, because the child search does not
      // match rootView itself. If rootView is not a CoordinatorLayout, bind throws
      // ClassCastException here, before the later lookups run.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      // Lookups continue after the cast; the order only decides which missing id is reported
      // first.
      id = R.id.home_tab_layout;
      TabLayout homeTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.home_tab_layout_container;
      ConstraintLayout homeTabLayoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.home_view_pager;
      ViewPager homeViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.ip_region;
      TextView ipRegion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ipRegion == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.one2one_auth_icon;
      ImageView one2oneAuthIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (one2oneAuthIcon == null) {
        break missingId;
      }

      id = R.id.one2one_auth_text;
      TextView one2oneAuthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (one2oneAuthText == null) {
        break missingId;
      }

      id = R.id.one2one_desc_icon;
      ImageView one2oneDescIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (one2oneDescIcon == null) {
        break missingId;
      }

      id = R.id.one2one_desc_text;
      HorizontalExpandableTextView one2oneDescText = (HorizontalExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (one2oneDescText == null) {
        break missingId;
      }

      id = R.id.one2one_enter_container;
      ConstraintLayout one2oneEnterContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (one2oneEnterContainer == null) {
        break missingId;
      }

      id = R.id.one2one_reservation;
      TextView one2oneReservation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (one2oneReservation == null) {
        break missingId;
      }

      id = R.id.one2one_top_divider;
      // No cast: the field type is View, so any class found under this id is accepted.
      View one2oneTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (one2oneTopDivider == null) {
        break missingId;
      }

      id = R.id.question_auth_icon;
      ImageView questionAuthIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionAuthIcon == null) {
        break missingId;
      }

      id = R.id.question_auth_text;
      TextView questionAuthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionAuthText == null) {
        break missingId;
      }

      id = R.id.question_desc_icon;
      ImageView questionDescIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionDescIcon == null) {
        break missingId;
      }

      id = R.id.question_desc_text;
      TextView questionDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionDescText == null) {
        break missingId;
      }

      id = R.id.question_enter_container;
      ConstraintLayout questionEnterContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionEnterContainer == null) {
        break missingId;
      }

      id = R.id.question_price;
      TextView questionPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionPrice == null) {
        break missingId;
      }

      id = R.id.question_top_divider;
      View questionTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (questionTopDivider == null) {
        break missingId;
      }

      id = R.id.sticky_header;
      ConstraintLayout stickyHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      id = R.id.tab_divider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.teacher_episode;
      TextView teacherEpisode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherEpisode == null) {
        break missingId;
      }

      id = R.id.teacher_episode_container;
      ConstraintLayout teacherEpisodeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherEpisodeContainer == null) {
        break missingId;
      }

      id = R.id.teacher_episode_divider;
      View teacherEpisodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (teacherEpisodeDivider == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.user_auth_list_view;
      RecyclerView userAuthListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userAuthListView == null) {
        break missingId;
      }

      id = R.id.viewWidget;
      ImageView viewWidget = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewWidget == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local passed to the constructor below is
      // non-null.
      id = R.id.vip_icon_land;
      ImageView vipIconLand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipIconLand == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, and coordinatorRoot is the same object, so
      // both fields end up pointing at the root.
      return new MomentUserHomeActivityBinding((CoordinatorLayout) rootView, appBar, avatar,
          avatarBg, backInTab, create, fanNotify, fansCount, fansFollowContainer, followButton,
          followCount, followLabel, fun, goAuth, headerContentContainer, coordinatorRoot,
          homeTabLayout, homeTabLayoutContainer, homeViewPager, ipRegion, name, one2oneAuthIcon,
          one2oneAuthText, one2oneDescIcon, one2oneDescText, one2oneEnterContainer,
          one2oneReservation, one2oneTopDivider, questionAuthIcon, questionAuthText, questionDescIcon,
          questionDescText, questionEnterContainer, questionPrice, questionTopDivider, stickyHeader,
          tabDivider, teacherEpisode, teacherEpisodeContainer, teacherEpisodeDivider, titleBar, topBg,
          userAuthListView, viewWidget, vipIcon, vipIconLand);
    }
    // Reached only through a break. The failing id is turned into its full resource name, in the
    // form package:type/entry, to make the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the missing view as that type with the
    // resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
