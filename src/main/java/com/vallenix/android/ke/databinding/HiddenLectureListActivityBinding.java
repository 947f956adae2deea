/*
 * Keeps typed references to the views of the layout R.layout.hidden_lecture_list_activity so
 * callers can reach them without repeated lookups. Both inflate overloads end in bind, and a
 * caller that already has an inflated root can call bind directly. bind resolves each required
 * child by id in a fixed order and builds an instance only if every lookup succeeds. The first id
 * it cannot find stops the whole bind with an exception that names that id. The fields are final
 * and set once in the constructor.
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

public final class HiddenLectureListActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyView;

  /**
   * Same object as root, because bind passes the cast root view for both parameters.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  public HiddenLectureListActivityBinding(@NonNull ConstraintLayout root,
      @NonNull Group contentGroup, @NonNull View divider, @NonNull TextView emptyView,
      @NonNull ConstraintLayout contentLayout, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
    this.root = root;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Fulfils RootViewProvider by handing back the top-level ConstraintLayout held in root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HiddenLectureListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the XML layout params of the root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiddenLectureListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attachToRoot false, so parent can supply layout params while the attach
    // step below stays under this method's control. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.hidden_lecture_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiddenLectureListActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break out of the labeled block it still
    // holds the id that failed.
    int id;
    missingId: {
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
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root itself serves as contentLayout, so this needs no lookup and cannot fail the null
      // check. The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      return new HiddenLectureListActivityBinding((ConstraintLayout) rootView, contentGroup,
          divider, emptyView, contentLayout, tabLayout, titleBar, viewPager);
    }
    // Turns the failing id into its full resource name, in the form package:id/entry, so the
    // exception message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
