/*
 * Binds the lecture home screen layout, rooted in a CoordinatorLayout, to sixteen typed fields
 * covering the app bar, tab strip, sub-tab list, pager, empty view and several header buttons and
 * labels. inflate creates the tree from the layout resource and passes it to bind. bind looks each
 * required child up by id in a fixed order, stops at the first one missing and throws with its
 * resource name. One field, coordinatorLayout, is not looked up at all but is the root itself, so
 * root and coordinatorLayout are the same object on any binding built by bind.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.common.ui.EmptyView;
import com.vallenix.android.ke.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LectureHomeFragmentBinding implements RootViewProvider {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageView allCourseBtn;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView memberLectureBtn;

  @NonNull
  public final ImageView myLectureEntryBtn;

  @NonNull
  public final ImageView searchLectureBtn;

  @NonNull
  public final ConstraintLayout stickyHeader;

  /**
   * subTabLayout is held as a RecyclerView, so bind's cast fails with ClassCastException if the
   * layout declares another view class for this id.
   */
  @NonNull
  public final RecyclerView subTabLayout;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Held as a plain View, so bind needs no cast for it and accepts any view class under
   * tab_shadow.
   */
  @NonNull
  public final View tabShadow;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  public LectureHomeFragmentBinding(@NonNull CoordinatorLayout root,
      @NonNull ImageView allCourseBtn, @NonNull AppBarLayout appbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EmptyView empty,
      @NonNull TextView location, @NonNull ImageView memberLectureBtn,
      @NonNull ImageView myLectureEntryBtn, @NonNull ImageView searchLectureBtn,
      @NonNull ConstraintLayout stickyHeader, @NonNull RecyclerView subTabLayout,
      @NonNull ConstraintLayout tabContainer, @NonNull TabLayout tabLayout,
      @NonNull View tabShadow, @NonNull TextView title, @NonNull ViewPager viewPager) {
    this.root = root;
    this.allCourseBtn = allCourseBtn;
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.empty = empty;
    this.location = location;
    this.memberLectureBtn = memberLectureBtn;
    this.myLectureEntryBtn = myLectureEntryBtn;
    this.searchLectureBtn = searchLectureBtn;
    this.stickyHeader = stickyHeader;
    this.subTabLayout = subTabLayout;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.tabShadow = tabShadow;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static LectureHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes attachToRoot as false, so parent contributes only layout parameters. The
    // root is added afterwards, which keeps a single bind call for both branches.
    View root = inflater.inflate(R.layout.lecture_home_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureHomeFragmentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so that a missing one can be reported by name.
    int id;
    // Each lookup first stores its id in id, so when a null breaks out, the message below names
    // exactly that view. For example, if location and title were both absent, only location is
    // reported, because it is checked first.
    missingId: {
      id = R.id.all_course_btn;
      ImageView allCourseBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (allCourseBtn == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // Taken directly from the root rather than searched for, so this step cannot break out and
      // leaves id unchanged. A root that is not a CoordinatorLayout throws ClassCastException
      // here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.empty;
      EmptyView empty = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.member_lecture_btn;
      ImageView memberLectureBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (memberLectureBtn == null) {
        break missingId;
      }

      id = R.id.my_lecture_entry_btn;
      ImageView myLectureEntryBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myLectureEntryBtn == null) {
        break missingId;
      }

      id = R.id.search_lecture_btn;
      ImageView searchLectureBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchLectureBtn == null) {
        break missingId;
      }

      id = R.id.sticky_header;
      ConstraintLayout stickyHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      id = R.id.sub_tab_layout;
      RecyclerView subTabLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subTabLayout == null) {
        break missingId;
      }

      id = R.id.tab_container;
      ConstraintLayout tabContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_shadow;
      View tabShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabShadow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reaching this return means all fourteen searched ids were found. The root is cast again to
      // fill root, so root and coordinatorLayout refer to the same view.
      return new LectureHomeFragmentBinding((CoordinatorLayout) rootView, allCourseBtn,
          appbarLayout, coordinatorLayout, empty, location, memberLectureBtn, myLectureEntryBtn,
          searchLectureBtn, stickyHeader, subTabLayout, tabContainer, tabLayout, tabShadow, title,
          viewPager);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message. The method throws rather than returning a partial binding, so every field of a
    // returned binding is non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
