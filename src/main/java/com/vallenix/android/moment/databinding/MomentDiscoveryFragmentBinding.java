/*
 * Gives typed access to the moment_discovery_fragment layout, whose root is a CoordinatorLayout.
 * inflate builds the layout and calls bind. bind resolves twenty-nine ids in a fixed order, takes
 * the root itself as one more field, and constructs the binding only when every id is found. The
 * constructor takes thirty-one views by position, so bind and the constructor must agree on order.
 * getRoot returns the root field, and coordinatorLayout holds that same object.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.business.moment.auido.FloatingAudioView;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.ZhaokaoResumeFloatView;
import com.vallenix.android.ui.shadow.ShadowImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentDiscoveryFragmentBinding implements RootViewProvider {

  /**
   * The layout's root; bind passes the same CoordinatorLayout for this field and for
   * coordinatorLayout, so the two references never differ.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShadowImageView avatar;

  @NonNull
  public final ImageView avatarBg;

  @NonNull
  public final TextView basicMode;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FloatingActionButton createPost;

  @NonNull
  public final TextView disableRecommend;

  @NonNull
  public final View discoveryHomeBehavior;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView entryNotificationCount;

  @NonNull
  public final FloatingAudioView floatingAudioView;

  @NonNull
  public final ImageView notificationEntry;

  @NonNull
  public final ImageView notificationFan;

  @NonNull
  public final Group notificationGroup;

  @NonNull
  public final ZhaokaoResumeFloatView resumeFloat;

  @NonNull
  public final ImageView searchBtn;

  /**
   * Not found by id: bind fills it by casting rootView, so no missing-view check covers it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout stickyHeader;

  @NonNull
  public final ConstraintLayout tabActionContainer;

  @NonNull
  public final SelectableRoundedImageView tabAvatar;

  @NonNull
  public final ImageView tabAvatarBg;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView tabNotificationFan;

  @NonNull
  public final ImageView tabSearchBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView zhaokaoEntry;

  @NonNull
  public final View zhaokaoEntryRedDot;

  /**
   * Many parameters share a type, eight of them ImageView, so swapping two arguments still
   * compiles and binds the wrong views; the order must match the call in bind.
   */
  public MomentDiscoveryFragmentBinding(@NonNull CoordinatorLayout root,
      @NonNull ConstraintLayout actionContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull ShadowImageView avatar, @NonNull ImageView avatarBg, @NonNull TextView basicMode,
      @NonNull FrameLayout contentContainer, @NonNull FloatingActionButton createPost,
      @NonNull TextView disableRecommend, @NonNull View discoveryHomeBehavior,
      @NonNull TextView emptyView, @NonNull TextView entryNotificationCount,
      @NonNull FloatingAudioView floatingAudioView, @NonNull ImageView notificationEntry,
      @NonNull ImageView notificationFan, @NonNull Group notificationGroup,
      @NonNull ZhaokaoResumeFloatView resumeFloat, @NonNull ImageView searchBtn,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout stickyHeader,
      @NonNull ConstraintLayout tabActionContainer, @NonNull SelectableRoundedImageView tabAvatar,
      @NonNull ImageView tabAvatarBg, @NonNull View tabDivider, @NonNull TabLayout tabLayout,
      @NonNull ImageView tabNotificationFan, @NonNull ImageView tabSearchBtn,
      @NonNull TextView title, @NonNull ViewPager2 viewPager, @NonNull ImageView zhaokaoEntry,
      @NonNull View zhaokaoEntryRedDot) {
    // Stores each argument as given with no checks of its own; nullness and type are enforced only
    // by the lookups in bind.
    this.root = root;
    this.actionContainer = actionContainer;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.basicMode = basicMode;
    this.contentContainer = contentContainer;
    this.createPost = createPost;
    this.disableRecommend = disableRecommend;
    this.discoveryHomeBehavior = discoveryHomeBehavior;
    this.emptyView = emptyView;
    this.entryNotificationCount = entryNotificationCount;
    this.floatingAudioView = floatingAudioView;
    this.notificationEntry = notificationEntry;
    this.notificationFan = notificationFan;
    this.notificationGroup = notificationGroup;
    this.resumeFloat = resumeFloat;
    this.searchBtn = searchBtn;
    this.coordinatorLayout = coordinatorLayout;
    this.stickyHeader = stickyHeader;
    this.tabActionContainer = tabActionContainer;
    this.tabAvatar = tabAvatar;
    this.tabAvatarBg = tabAvatarBg;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.tabNotificationFan = tabNotificationFan;
    this.tabSearchBtn = tabSearchBtn;
    this.title = title;
    this.viewPager = viewPager;
    this.zhaokaoEntry = zhaokaoEntry;
    this.zhaokaoEntryRedDot = zhaokaoEntryRedDot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Named root rather than rootView in this binding; it is the view bind received.
    return root;
  }

  @NonNull
  public static MomentDiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CoordinatorLayout root keeps no parent-derived layout params
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentDiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CoordinatorLayout itself and parent only
    // provides layout params; attaching with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.moment_discovery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentDiscoveryFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups stop at the first missing id: with tab_layout absent, for example, the twenty-two
      // ids before it resolve, the last six are skipped, and id holds R.id.tab_layout for the
      // message.
      id = R.id.action_container;
      ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      // The id is appbar_layout while the field is appBarLayout; the field name does not follow
      // the id, so a rename in the layout must be matched at this constant.
      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      // avatar is typed ShadowImageView and tab_avatar below is SelectableRoundedImageView; the
      // declared type acts as the cast, so a view of another class under either id throws
      // ClassCastException rather than the missing-view exception.
      ShadowImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_bg;
      ImageView avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.basic_mode;
      TextView basicMode = ViewBindings.findChildViewById(rootView, id);
      if (basicMode == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.create_post;
      FloatingActionButton createPost = ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.disable_recommend;
      TextView disableRecommend = ViewBindings.findChildViewById(rootView, id);
      if (disableRecommend == null) {
        break missingId;
      }

      id = R.id.discovery_home_behavior;
      // Bound as a plain View, so any class under discovery_home_behavior is accepted; only its
      // absence fails, and the same holds for tab_divider and zhaokao_entry_red_dot.
      View discoveryHomeBehavior = ViewBindings.findChildViewById(rootView, id);
      if (discoveryHomeBehavior == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.entry_notification_count;
      TextView entryNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (entryNotificationCount == null) {
        break missingId;
      }

      id = R.id.floating_audio_view;
      FloatingAudioView floatingAudioView = ViewBindings.findChildViewById(rootView, id);
      if (floatingAudioView == null) {
        break missingId;
      }

      id = R.id.notification_entry;
      ImageView notificationEntry = ViewBindings.findChildViewById(rootView, id);
      if (notificationEntry == null) {
        break missingId;
      }

      id = R.id.notification_fan;
      ImageView notificationFan = ViewBindings.findChildViewById(rootView, id);
      if (notificationFan == null) {
        break missingId;
      }

      id = R.id.notification_group;
      // Group is a ConstraintLayout helper view that carries an id, so it is found and checked
      // like a widget.
      Group notificationGroup = ViewBindings.findChildViewById(rootView, id);
      if (notificationGroup == null) {
        break missingId;
      }

      id = R.id.resume_float;
      // A view found under resume_float must be a ZhaokaoResumeFloatView, or the assignment's
      // implicit cast fails.
      ZhaokaoResumeFloatView resumeFloat = ViewBindings.findChildViewById(rootView, id);
      if (resumeFloat == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is cast, and since this runs after seventeen
      // lookups, a root of another class throws ClassCastException here before the remaining
      // twelve ids are searched.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.sticky_header;
      ConstraintLayout stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      id = R.id.tab_action_container;
      ConstraintLayout tabActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabActionContainer == null) {
        break missingId;
      }

      id = R.id.tab_avatar;
      SelectableRoundedImageView tabAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tabAvatar == null) {
        break missingId;
      }

      id = R.id.tab_avatar_bg;
      ImageView tabAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (tabAvatarBg == null) {
        break missingId;
      }

      id = R.id.tab_divider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // TabLayout and the ViewPager2 bound below are separate fields; nothing in this binding
      // connects them to each other.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_notification_fan;
      ImageView tabNotificationFan = ViewBindings.findChildViewById(rootView, id);
      if (tabNotificationFan == null) {
        break missingId;
      }

      id = R.id.tab_search_btn;
      ImageView tabSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tabSearchBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.zhaokao_entry;
      ImageView zhaokaoEntry = ViewBindings.findChildViewById(rootView, id);
      if (zhaokaoEntry == null) {
        break missingId;
      }

      id = R.id.zhaokao_entry_red_dot;
      // Last lookup: once zhaokao_entry_red_dot resolves, every required id is present and the
      // block returns instead of falling through.
      View zhaokaoEntryRedDot = ViewBindings.findChildViewById(rootView, id);
      if (zhaokaoEntryRedDot == null) {
        break missingId;
      }

      // rootView is cast again for root, and coordinatorLayout, the same object, is passed in its
      // slot between searchBtn and stickyHeader.
      return new MomentDiscoveryFragmentBinding((CoordinatorLayout) rootView, actionContainer,
          appBarLayout, avatar, avatarBg, basicMode, contentContainer, createPost, disableRecommend,
          discoveryHomeBehavior, emptyView, entryNotificationCount, floatingAudioView,
          notificationEntry, notificationFan, notificationGroup, resumeFloat, searchBtn,
          coordinatorLayout, stickyHeader, tabActionContainer, tabAvatar, tabAvatarBg, tabDivider,
          tabLayout, tabNotificationFan, tabSearchBtn, title, viewPager, zhaokaoEntry,
          zhaokaoEntryRedDot);
    }
    // Reached only through a break; id names the first missing view, turned into text by
    // getResourceName, which throws Resources.NotFoundException for an id the resources don't
    // contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
