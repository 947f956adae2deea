/*
 * Gives typed access to the im_group_notice_list_activity layout: a TitleBar, a
 * PullDownRefreshLayout, a RecyclerView, and a LinearLayout container with three TextView
 * children, all under a LinearLayout root. inflate turns the layout into views and passes the root
 * to bind, which resolves the seven child ids in turn and only then calls the constructor. A
 * missing id ends bind with an exception, so all eight fields are set on any instance bind
 * returns.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImGroupNoticeListActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView noticeList;

  @NonNull
  public final PullDownRefreshLayout pullRefreshContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Looked up by its own id. The three top_notice TextViews below are also found by id from
   * rootView, not from this container, so bind does not check where in the tree they sit.
   */
  @NonNull
  public final LinearLayout topNoticeContainer;

  @NonNull
  public final TextView topNoticeEditorName;

  @NonNull
  public final TextView topNoticeTime;

  @NonNull
  public final TextView topNoticeTitle;

  public ImGroupNoticeListActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView noticeList, @NonNull PullDownRefreshLayout pullRefreshContainer,
      @NonNull TitleBar titleBar, @NonNull LinearLayout topNoticeContainer,
      @NonNull TextView topNoticeEditorName, @NonNull TextView topNoticeTime,
      @NonNull TextView topNoticeTitle) {
    this.rootLayout = rootLayout;
    this.noticeList = noticeList;
    this.pullRefreshContainer = pullRefreshContainer;
    this.titleBar = titleBar;
    this.topNoticeContainer = topNoticeContainer;
    this.topNoticeEditorName = topNoticeEditorName;
    this.topNoticeTime = topNoticeTime;
    this.topNoticeTitle = topNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImGroupNoticeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImGroupNoticeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the return value. parent only supplies layout
    // params unless attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.im_group_notice_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImGroupNoticeListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id, searches, and breaks on null, so id always names the first view not
    // found. For example, if notice_list, pull_refresh_container and title_bar are found but
    // top_notice_container is not, the exception names top_notice_container and the three later
    // ids are never searched.
    missingId: {
      id = R.id.notice_list;
      RecyclerView noticeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (noticeList == null) {
        break missingId;
      }

      id = R.id.pull_refresh_container;
      PullDownRefreshLayout pullRefreshContainer =
          (PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_notice_container;
      LinearLayout topNoticeContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topNoticeContainer == null) {
        break missingId;
      }

      id = R.id.top_notice_editor_name;
      TextView topNoticeEditorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topNoticeEditorName == null) {
        break missingId;
      }

      id = R.id.top_notice_time;
      TextView topNoticeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topNoticeTime == null) {
        break missingId;
      }

      id = R.id.top_notice_title;
      TextView topNoticeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topNoticeTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here with
      // ClassCastException even though every child was found.
      return new ImGroupNoticeListActivityBinding((LinearLayout) rootView, noticeList,
          pullRefreshContainer, titleBar, topNoticeContainer, topNoticeEditorName, topNoticeTime,
          topNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
