/*
 * Binds the mkds_wait_report layout: a ShadowConstraintLayout root and seventeen child views of
 * mixed types, including text views, image views, a plain View, a ShadowButton, two Groups, a
 * nested ShadowConstraintLayout, a RecyclerView and a NestedScrollView. inflate builds the tree
 * and hands the root to bind. bind looks up every child by id in a fixed order and builds a holder
 * of final fields only when all of them exist. The first absent view aborts binding with an
 * exception naming its id.
 */
package com.vallenix.android.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.gwy.mkds.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MkdsWaitReportBinding implements RootViewProvider {
  @NonNull
  public final com.vallenix.android.ui.shadow.ShadowConstraintLayout rootView;

  @NonNull
  public final TextView allMkds;

  @NonNull
  public final ImageView backView;

  /**
   * Declared as a plain View, so the lookup accepts any view type under bottom_bg and callers get
   * only View methods.
   */
  @NonNull
  public final View bottomBg;

  @NonNull
  public final com.vallenix.android.ui.shadow.ShadowButton enrollButton;

  @NonNull
  public final ImageView iconView;

  /**
   * A Group draws nothing itself; changing its visibility applies to each view it references in
   * the layout.
   */
  @NonNull
  public final Group nextGroup;

  /**
   * A nested ShadowConstraintLayout found by id, distinct from the root even though it shares the
   * root's type.
   */
  @NonNull
  public final com.vallenix.android.ui.shadow.ShadowConstraintLayout nextMkdsItem;

  @NonNull
  public final TextView nextMkdsName;

  @NonNull
  public final TextView nextMkdsTime;

  @NonNull
  public final TextView nextMkdsTitle;

  @NonNull
  public final RecyclerView recommendContent;

  @NonNull
  public final Group recommendGroup;

  @NonNull
  public final TextView recommendTitle;

  /**
   * Lookups walk the whole subtree of the root, so views nested inside this scroll view are found
   * by the same bind call.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView waitingView;

  public MkdsWaitReportBinding(@NonNull com.vallenix.android.ui.shadow.ShadowConstraintLayout rootView,
      @NonNull TextView allMkds, @NonNull ImageView backView, @NonNull View bottomBg,
      @NonNull com.vallenix.android.ui.shadow.ShadowButton enrollButton,
      @NonNull ImageView iconView, @NonNull Group nextGroup,
      @NonNull com.vallenix.android.ui.shadow.ShadowConstraintLayout nextMkdsItem,
      @NonNull TextView nextMkdsName, @NonNull TextView nextMkdsTime,
      @NonNull TextView nextMkdsTitle, @NonNull RecyclerView recommendContent,
      @NonNull Group recommendGroup, @NonNull TextView recommendTitle,
      @NonNull NestedScrollView scrollView, @NonNull TextView title, @NonNull ImageView topBg,
      @NonNull TextView waitingView) {
    this.rootView = rootView;
    this.allMkds = allMkds;
    this.backView = backView;
    this.bottomBg = bottomBg;
    this.enrollButton = enrollButton;
    this.iconView = iconView;
    this.nextGroup = nextGroup;
    this.nextMkdsItem = nextMkdsItem;
    this.nextMkdsName = nextMkdsName;
    this.nextMkdsTime = nextMkdsTime;
    this.nextMkdsTitle = nextMkdsTitle;
    this.recommendContent = recommendContent;
    this.recommendGroup = recommendGroup;
    this.recommendTitle = recommendTitle;
    this.scrollView = scrollView;
    this.title = title;
    this.topBg = topBg;
    this.waitingView = waitingView;
  }

  @Override
  @NonNull
  public com.vallenix.android.ui.shadow.ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkdsWaitReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkdsWaitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params for the root; addView performs
    // any attaching before bind runs.
    View root = inflater.inflate(R.layout.mkds_wait_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MkdsWaitReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seventeen lookups follow in a fixed order, each assigning id first, so when several views
      // are absent the error names the earliest, starting with all_mkds.
      id = R.id.all_mkds;
      TextView allMkds = ViewBindings.findChildViewById(rootView, id);
      if (allMkds == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      // bottom_bg is fetched as a plain View, so its only check is that the id exists somewhere
      // under the root.
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.enroll;
      com.vallenix.android.ui.shadow.ShadowButton enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.next_group;
      // Group is a ConstraintHelper, which is a View, so it is found by id like the other
      // children.
      Group nextGroup = ViewBindings.findChildViewById(rootView, id);
      if (nextGroup == null) {
        break missingId;
      }

      id = R.id.next_mkds_item;
      // This needs a view with id next_mkds_item of type ShadowConstraintLayout; another type
      // fails at this assignment with a ClassCastException, not with the missing-view error.
      com.vallenix.android.ui.shadow.ShadowConstraintLayout nextMkdsItem = ViewBindings.findChildViewById(rootView, id);
      if (nextMkdsItem == null) {
        break missingId;
      }

      id = R.id.next_mkds_name;
      TextView nextMkdsName = ViewBindings.findChildViewById(rootView, id);
      if (nextMkdsName == null) {
        break missingId;
      }

      id = R.id.next_mkds_time;
      TextView nextMkdsTime = ViewBindings.findChildViewById(rootView, id);
      if (nextMkdsTime == null) {
        break missingId;
      }

      id = R.id.next_mkds_title;
      TextView nextMkdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextMkdsTitle == null) {
        break missingId;
      }

      id = R.id.recommend_content;
      RecyclerView recommendContent = ViewBindings.findChildViewById(rootView, id);
      if (recommendContent == null) {
        break missingId;
      }

      id = R.id.recommend_group;
      Group recommendGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendGroup == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The same R.id.title is also bound by MkdsPositionPickerViewBinding. This lookup starts
      // from this root, so the shared id resolves within this layout.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // waiting is the last lookup; its id differs from the field name waitingView, just as back,
      // enroll and icon do for backView, enrollButton and iconView.
      id = R.id.waiting;
      TextView waitingView = ViewBindings.findChildViewById(rootView, id);
      if (waitingView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed, so no field of the holder is null; the
      // root cast also requires a ShadowConstraintLayout.
      return new MkdsWaitReportBinding((com.vallenix.android.ui.shadow.ShadowConstraintLayout) rootView, allMkds, backView, bottomBg, enrollButton, iconView, nextGroup, nextMkdsItem, nextMkdsName, nextMkdsTime, nextMkdsTitle, recommendContent, recommendGroup, recommendTitle, scrollView, title, topBg, waitingView);
    }
    // id still holds the failed lookup's id, and getResourceName yields its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
