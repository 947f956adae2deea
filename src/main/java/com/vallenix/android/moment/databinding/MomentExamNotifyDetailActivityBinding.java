/*
 * Binds the moment_exam_notify_detail_activity layout: a root ConstraintLayout holding a TitleBar
 * and a content_list view whose contents are exposed through a nested LoadListViewBinding. bind
 * finds the content_list view by id and wraps it with LoadListViewBinding.bind, then finds the
 * title bar. If either id is missing, bind throws an exception naming it.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.paging.databinding.LoadListViewBinding;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentExamNotifyDetailActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A nested binding rather than a view: the views under content_list are reached through its
   * fields.
   */
  @NonNull
  public final LoadListViewBinding contentList;

  @NonNull
  public final TitleBar titleBar;

  public MomentExamNotifyDetailActivityBinding(@NonNull ConstraintLayout root,
      @NonNull LoadListViewBinding contentList, @NonNull TitleBar titleBar) {
    this.root = root;
    this.contentList = contentList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentExamNotifyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentExamNotifyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_exam_notify_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentExamNotifyDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_list;
      View contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }
      // The nested bind runs before title_bar is checked, so any failure inside it surfaces before
      // a missing title bar would be reported.
      LoadListViewBinding binding_contentList = LoadListViewBinding.bind(contentList);

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Stores the nested binding in place of the raw content_list view found above.
      return new MomentExamNotifyDetailActivityBinding((ConstraintLayout) rootView,
          binding_contentList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
