/*
 * Binds the moment_exam_notify_fragment layout, exposing a pager for the content, a TabLayout and
 * a FrameLayout container, all inside a root ConstraintLayout. inflate produces the root and
 * passes it to bind. bind looks up the three children by id in order and either builds the binding
 * or throws, naming the first id it could not find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.moment.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentExamNotifyFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FbViewPager content;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A separate view from tabLayout; both must exist under the root for bind to succeed.
   */
  @NonNull
  public final FrameLayout tabLayoutContainer;

  public MomentExamNotifyFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull FbViewPager content, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout tabLayoutContainer) {
    this.root = root;
    this.content = content;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentExamNotifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentExamNotifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while attachToRoot false keeps the
    // inflater from adding it.
    View root = inflater.inflate(R.layout.moment_exam_notify_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentExamNotifyFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is checked first, so a layout missing every child reports content in the
      // exception.
      id = R.id.content;
      FbViewPager content = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      // Cast to FrameLayout; a container of any other class under this id throws
      // ClassCastException.
      FrameLayout tabLayoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      return new MomentExamNotifyFragmentBinding((ConstraintLayout) rootView, content, tabLayout,
          tabLayoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
