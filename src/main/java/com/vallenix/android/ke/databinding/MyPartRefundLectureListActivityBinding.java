/*
 * Inflates the refund lecture list screen and holds typed references to its title bar, tab layout,
 * view pager, divider, empty-state text and constraint group. Both inflate overloads end in bind.
 * bind checks every required child id in turn and either builds the holder or throws a
 * NullPointerException naming the first missing id, so a holder never exists with a null field.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyPartRefundLectureListActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView empty;

  /**
   * Same object as rootView. bind casts the root rather than looking it up by id, because the
   * child search does not match the root view itself.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  public MyPartRefundLectureListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group contentGroup, @NonNull View divider, @NonNull TextView empty,
      @NonNull ConstraintLayout root, @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.empty = empty;
    this.root = root;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the interface's return type to ConstraintLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPartRefundLectureListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPartRefundLectureListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // still returning the inflated view. Passing true would return the parent instead, and bind
    // would then search the wrong tree. attachToParent true requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.my_part_refund_lecture_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPartRefundLectureListActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      // Setting id before each lookup means that after a break it still holds the id that was not
      // found, which getResourceName turns into a readable name for the message. A view with the
      // right id but another class stops at the cast with a ClassCastException instead.
      id = R.id.content_group;
      Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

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
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MyPartRefundLectureListActivityBinding((ConstraintLayout) rootView, contentGroup,
          divider, empty, root, tabLayout, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
