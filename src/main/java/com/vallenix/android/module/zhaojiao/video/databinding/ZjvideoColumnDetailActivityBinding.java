/*
 * Binds the zjvideo_column_detail_activity layout: a CoordinatorLayout root holding an app bar,
 * two RecyclerViews, image and text views, and plain View separators. Callers either inflate the
 * layout through an inflate overload, which always ends in bind, or pass an existing root to bind.
 * bind resolves each child by id in a fixed order and stops at the first absent one with an
 * exception naming it. Otherwise it returns a holder of final references. The root is exposed both
 * through getRoot and through the extra field rootView_, and both point at the same object.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.zhaojiao.video.R;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoColumnDetailActivityBinding implements RootViewProvider {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewBackLeft;

  @NonNull
  public final ImageView viewBackLeftDst;

  @NonNull
  public final ImageView viewCover;

  @NonNull
  public final TextView viewDate;

  @NonNull
  public final TextView viewDetail;

  /**
   * Typed only as View, so bind accepts any kind of view under this id; viewDirSelector and
   * viewVerticalDevider are the same.
   */
  @NonNull
  public final View viewDetailSelector;

  @NonNull
  public final TextView viewDir;

  @NonNull
  public final RecyclerView viewDirContent;

  @NonNull
  public final View viewDirSelector;

  @NonNull
  public final ConstraintLayout viewDst;

  @NonNull
  public final ImageView viewFocus;

  @NonNull
  public final ImageView viewFocusDst;

  @NonNull
  public final RecyclerView viewImgContent;

  @NonNull
  public final TextView viewPersons;

  /**
   * Not looked up by id: bind fills it with the same root object it stores in rootView, so the two
   * fields are identical for every instance bind creates.
   */
  @NonNull
  public final CoordinatorLayout rootView_;

  @NonNull
  public final TextView viewStudyedCourse;

  @NonNull
  public final TextView viewTips;

  @NonNull
  public final TextView viewTipsLabel;

  @NonNull
  public final ConstraintLayout viewTitelGroup;

  @NonNull
  public final TextView viewTitleDst;

  @NonNull
  public final View viewVerticalDevider;

  /**
   * Takes every reference already resolved and runs no checks of its own. A caller other than bind
   * must supply all twenty-four views, and pass the root twice to keep rootView and rootView_ the
   * same.
   */
  public ZjvideoColumnDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView tvTitle,
      @NonNull ImageView viewBackLeft, @NonNull ImageView viewBackLeftDst,
      @NonNull ImageView viewCover, @NonNull TextView viewDate, @NonNull TextView viewDetail,
      @NonNull View viewDetailSelector, @NonNull TextView viewDir,
      @NonNull RecyclerView viewDirContent, @NonNull View viewDirSelector,
      @NonNull ConstraintLayout viewDst, @NonNull ImageView viewFocus,
      @NonNull ImageView viewFocusDst, @NonNull RecyclerView viewImgContent,
      @NonNull TextView viewPersons, @NonNull CoordinatorLayout rootView_,
      @NonNull TextView viewStudyedCourse, @NonNull TextView viewTips,
      @NonNull TextView viewTipsLabel, @NonNull ConstraintLayout viewTitelGroup,
      @NonNull TextView viewTitleDst, @NonNull View viewVerticalDevider) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.tvTitle = tvTitle;
    this.viewBackLeft = viewBackLeft;
    this.viewBackLeftDst = viewBackLeftDst;
    this.viewCover = viewCover;
    this.viewDate = viewDate;
    this.viewDetail = viewDetail;
    this.viewDetailSelector = viewDetailSelector;
    this.viewDir = viewDir;
    this.viewDirContent = viewDirContent;
    this.viewDirSelector = viewDirSelector;
    this.viewDst = viewDst;
    this.viewFocus = viewFocus;
    this.viewFocusDst = viewFocusDst;
    this.viewImgContent = viewImgContent;
    this.viewPersons = viewPersons;
    this.rootView_ = rootView_;
    this.viewStudyedCourse = viewStudyedCourse;
    this.viewTips = viewTips;
    this.viewTipsLabel = viewTipsLabel;
    this.viewTitelGroup = viewTitelGroup;
    this.viewTitleDst = viewTitleDst;
    this.viewVerticalDevider = viewVerticalDevider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjvideoColumnDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params; use the three-argument form
    // when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjvideoColumnDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater, so root is always the layout's CoordinatorLayout
    // and bind works on that. If attachToParent is true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.zjvideo_column_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjvideoColumnDetailActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // Every failed lookup breaks to the shared error path. id holds the last id tried, so if
    // viewCover and viewTips are both missing, only viewCover is reported, because it comes first.
    missingId: {
      // Some resource ids do not match their field names: appbar_layout fills appbarLayout and
      // view_back_left fills viewBackLeft. The error text shows the resource name, not the field
      // name.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_back_left;
      ImageView viewBackLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewBackLeft == null) {
        break missingId;
      }

      id = R.id.viewBackLeftDst;
      ImageView viewBackLeftDst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewBackLeftDst == null) {
        break missingId;
      }

      id = R.id.viewCover;
      ImageView viewCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.viewDate;
      TextView viewDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.viewDetail;
      TextView viewDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.viewDetailSelector;
      // The result is stored as a plain View without a cast, so this check fails only when the id
      // is absent, never because of the view's type.
      View viewDetailSelector = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailSelector == null) {
        break missingId;
      }

      id = R.id.viewDir;
      TextView viewDir = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDir == null) {
        break missingId;
      }

      id = R.id.viewDirContent;
      RecyclerView viewDirContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (viewDirContent == null) {
        break missingId;
      }

      id = R.id.viewDirSelector;
      View viewDirSelector = ViewBindings.findChildViewById(rootView, id);
      if (viewDirSelector == null) {
        break missingId;
      }

      id = R.id.viewDst;
      ConstraintLayout viewDst = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewDst == null) {
        break missingId;
      }

      id = R.id.viewFocus;
      ImageView viewFocus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewFocus == null) {
        break missingId;
      }

      id = R.id.viewFocusDst;
      ImageView viewFocusDst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewFocusDst == null) {
        break missingId;
      }

      id = R.id.viewImgContent;
      RecyclerView viewImgContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (viewImgContent == null) {
        break missingId;
      }

      id = R.id.viewPersons;
      TextView viewPersons = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewPersons == null) {
        break missingId;
      }

      // This step reuses the root instead of searching for a child, so it cannot hit a missing id
      // and leaves id unchanged. A non-CoordinatorLayout root throws ClassCastException here, but
      // only after every child up to viewPersons was found; an earlier missing child reports
      // first.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.viewStudyedCourse;
      TextView viewStudyedCourse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewStudyedCourse == null) {
        break missingId;
      }

      id = R.id.viewTips;
      TextView viewTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      id = R.id.viewTipsLabel;
      TextView viewTipsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewTipsLabel == null) {
        break missingId;
      }

      id = R.id.viewTitelGroup;
      ConstraintLayout viewTitelGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewTitelGroup == null) {
        break missingId;
      }

      id = R.id.viewTitleDst;
      TextView viewTitleDst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDst == null) {
        break missingId;
      }

      id = R.id.viewVerticalDevider;
      View viewVerticalDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDevider == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; by this point the cast for rootView_ has
      // already succeeded, so this one cannot fail.
      return new ZjvideoColumnDetailActivityBinding((CoordinatorLayout) rootView, appbarLayout,
          tvTitle, viewBackLeft, viewBackLeftDst, viewCover, viewDate, viewDetail,
          viewDetailSelector, viewDir, viewDirContent, viewDirSelector, viewDst, viewFocus,
          viewFocusDst, viewImgContent, viewPersons, rootView_, viewStudyedCourse, viewTips,
          viewTipsLabel, viewTitelGroup, viewTitleDst, viewVerticalDevider);
    }
    // getResourceName converts the failing numeric id to its full resource name, for example the
    // appbar_layout entry when the app bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
