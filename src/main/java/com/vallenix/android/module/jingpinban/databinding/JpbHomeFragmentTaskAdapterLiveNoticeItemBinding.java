/*
 * Binds the live-notice list item: a ConstraintLayout root holding an important-notice ViewPager2
 * in a CardView, a RecyclerView pager indicator, two ConstraintLayout Groups, teacher and live
 * text, image and spacer views, and a nested live-notice background. inflate builds the layout and
 * passes it to bind. bind looks up all twenty children in a fixed order and, for master_live_bg,
 * hands the found view to JpbHomeFragmentLiveNoticeBgBinding.bind so the nested card's own
 * children are bound too. Any missing id stops the lookup and raises a NullPointerException naming
 * it.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeFragmentTaskAdapterLiveNoticeItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The pager and its CardView container are looked up first; missing either one aborts before any
   * other child is searched.
   */
  @NonNull
  public final ViewPager2 importantNoticePager;

  @NonNull
  public final CardView importantNoticePagerContainer;

  /**
   * A ConstraintLayout Group helper, which bind finds by id like any other child view.
   */
  @NonNull
  public final Group largeWidthViews;

  /**
   * A nested binding rather than a view. Its root is the view found under master_live_bg, and bg1
   * and bg2 are reached through it.
   */
  @NonNull
  public final JpbHomeFragmentLiveNoticeBgBinding masterLiveBg;

  @NonNull
  public final ShadowView masterLiveContentBg;

  /**
   * Typed only as View, like masterLiveStatusBg, masterLiveTimeDivider and
   * masterTeacherGroupTopSpace, so bind performs no cast on these.
   */
  @NonNull
  public final View masterLiveGroupTopSpace;

  @NonNull
  public final TextView masterLiveName;

  @NonNull
  public final View masterLiveStatusBg;

  @NonNull
  public final TextView masterLiveStatusText;

  @NonNull
  public final ImageView masterLiveTeacherAvatar;

  @NonNull
  public final TextView masterLiveTeacherName;

  @NonNull
  public final TextView masterLiveTime;

  @NonNull
  public final View masterLiveTimeDivider;

  /**
   * A second time TextView bound alongside masterLiveTime; both must exist in the layout or bind
   * fails.
   */
  @NonNull
  public final TextView masterLiveTimeHorizontal;

  @NonNull
  public final ImageView masterTeacherDivider;

  /**
   * Cast to FrameLayout in bind, unlike its top space, which stays a plain View.
   */
  @NonNull
  public final FrameLayout masterTeacherGroup;

  @NonNull
  public final View masterTeacherGroupTopSpace;

  @NonNull
  public final TextView masterTeacherSubtitle;

  @NonNull
  public final Group normalWidthViews;

  /**
   * A RecyclerView used as the pager indicator. It is a separate view and is not linked to
   * importantNoticePager by this class.
   */
  @NonNull
  public final RecyclerView pagerIndicator;

  /**
   * Stores each argument unchanged. bind passes them in the same order as the fields, with the
   * nested background binding in place of its raw view.
   */
  public JpbHomeFragmentTaskAdapterLiveNoticeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 importantNoticePager, @NonNull CardView importantNoticePagerContainer,
      @NonNull Group largeWidthViews, @NonNull JpbHomeFragmentLiveNoticeBgBinding masterLiveBg,
      @NonNull ShadowView masterLiveContentBg, @NonNull View masterLiveGroupTopSpace,
      @NonNull TextView masterLiveName, @NonNull View masterLiveStatusBg,
      @NonNull TextView masterLiveStatusText, @NonNull ImageView masterLiveTeacherAvatar,
      @NonNull TextView masterLiveTeacherName, @NonNull TextView masterLiveTime,
      @NonNull View masterLiveTimeDivider, @NonNull TextView masterLiveTimeHorizontal,
      @NonNull ImageView masterTeacherDivider, @NonNull FrameLayout masterTeacherGroup,
      @NonNull View masterTeacherGroupTopSpace, @NonNull TextView masterTeacherSubtitle,
      @NonNull Group normalWidthViews, @NonNull RecyclerView pagerIndicator) {
    this.rootView = rootView;
    this.importantNoticePager = importantNoticePager;
    this.importantNoticePagerContainer = importantNoticePagerContainer;
    this.largeWidthViews = largeWidthViews;
    this.masterLiveBg = masterLiveBg;
    this.masterLiveContentBg = masterLiveContentBg;
    this.masterLiveGroupTopSpace = masterLiveGroupTopSpace;
    this.masterLiveName = masterLiveName;
    this.masterLiveStatusBg = masterLiveStatusBg;
    this.masterLiveStatusText = masterLiveStatusText;
    this.masterLiveTeacherAvatar = masterLiveTeacherAvatar;
    this.masterLiveTeacherName = masterLiveTeacherName;
    this.masterLiveTime = masterLiveTime;
    this.masterLiveTimeDivider = masterLiveTimeDivider;
    this.masterLiveTimeHorizontal = masterLiveTimeHorizontal;
    this.masterTeacherDivider = masterTeacherDivider;
    this.masterTeacherGroup = masterTeacherGroup;
    this.masterTeacherGroupTopSpace = masterTeacherGroupTopSpace;
    this.masterTeacherSubtitle = masterTeacherSubtitle;
    this.normalWidthViews = normalWidthViews;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static JpbHomeFragmentTaskAdapterLiveNoticeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbHomeFragmentTaskAdapterLiveNoticeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the view is added
    // to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.jpb_home_fragment_task_adapter_live_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbHomeFragmentTaskAdapterLiveNoticeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id holding the first id not found, and later
    // ids are never searched. For example, if large_width_views is absent, the pager and its
    // container are found, the block stops at large_width_views, and the message names it.
    missingId: {
      id = R.id.important_notice_pager;
      // Each cast throws ClassCastException if the found view has another type, and bind does not
      // catch it.
      ViewPager2 importantNoticePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (importantNoticePager == null) {
        break missingId;
      }

      id = R.id.important_notice_pager_container;
      CardView importantNoticePagerContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (importantNoticePagerContainer == null) {
        break missingId;
      }

      id = R.id.large_width_views;
      Group largeWidthViews = (Group) ViewBindings.findChildViewById(rootView, id);
      if (largeWidthViews == null) {
        break missingId;
      }

      id = R.id.master_live_bg;
      // Looked up as a plain View because its type is checked by the nested bind below, which
      // casts it to CardView.
      View masterLiveBg = ViewBindings.findChildViewById(rootView, id);
      if (masterLiveBg == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and can throw on its own, naming bg1 or
      // bg2. A broken background is therefore reported even if later ids here are also missing.
      JpbHomeFragmentLiveNoticeBgBinding binding_masterLiveBg = JpbHomeFragmentLiveNoticeBgBinding.bind(masterLiveBg);

      id = R.id.master_live_content_bg;
      ShadowView masterLiveContentBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (masterLiveContentBg == null) {
        break missingId;
      }

      id = R.id.master_live_group_top_space;
      View masterLiveGroupTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (masterLiveGroupTopSpace == null) {
        break missingId;
      }

      id = R.id.master_live_name;
      TextView masterLiveName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (masterLiveName == null) {
        break missingId;
      }

      id = R.id.master_live_status_bg;
      View masterLiveStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (masterLiveStatusBg == null) {
        break missingId;
      }

      id = R.id.master_live_status_text;
      TextView masterLiveStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (masterLiveStatusText == null) {
        break missingId;
      }

      id = R.id.master_live_teacher_avatar;
      ImageView masterLiveTeacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (masterLiveTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.master_live_teacher_name;
      TextView masterLiveTeacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (masterLiveTeacherName == null) {
        break missingId;
      }

      id = R.id.master_live_time;
      TextView masterLiveTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (masterLiveTime == null) {
        break missingId;
      }

      id = R.id.master_live_time_divider;
      View masterLiveTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (masterLiveTimeDivider == null) {
        break missingId;
      }

      id = R.id.master_live_time_horizontal;
      TextView masterLiveTimeHorizontal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (masterLiveTimeHorizontal == null) {
        break missingId;
      }

      id = R.id.master_teacher_divider;
      ImageView masterTeacherDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (masterTeacherDivider == null) {
        break missingId;
      }

      id = R.id.master_teacher_group;
      FrameLayout masterTeacherGroup = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (masterTeacherGroup == null) {
        break missingId;
      }

      id = R.id.master_teacher_group_top_space;
      View masterTeacherGroupTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (masterTeacherGroupTopSpace == null) {
        break missingId;
      }

      id = R.id.master_teacher_subtitle;
      TextView masterTeacherSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (masterTeacherSubtitle == null) {
        break missingId;
      }

      id = R.id.normal_width_views;
      Group normalWidthViews = (Group) ViewBindings.findChildViewById(rootView, id);
      if (normalWidthViews == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      RecyclerView pagerIndicator = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root and runs only after all twenty children are
      // found.
      return new JpbHomeFragmentTaskAdapterLiveNoticeItemBinding((ConstraintLayout) rootView,
          importantNoticePager, importantNoticePagerContainer, largeWidthViews, binding_masterLiveBg,
          masterLiveContentBg, masterLiveGroupTopSpace, masterLiveName, masterLiveStatusBg,
          masterLiveStatusText, masterLiveTeacherAvatar, masterLiveTeacherName, masterLiveTime,
          masterLiveTimeDivider, masterLiveTimeHorizontal, masterTeacherDivider, masterTeacherGroup,
          masterTeacherGroupTopSpace, masterTeacherSubtitle, normalWidthViews, pagerIndicator);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
