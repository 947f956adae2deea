/*
 * Binds the nc_notice_list_item layout, whose root is a ShadowConstraintLayout, to an object that
 * exposes the root and six child views. inflate creates the tree from the layout and delegates to
 * bind. bind resolves divider, the four notice text views and topLabel in that order, stops at the
 * first absent id and throws with that id's resource name. The fields are final and set once by
 * the constructor, so a binding keeps pointing at the views found when it was bound.
 */
package com.vallenix.android.module.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.notification_center.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class NcNoticeListItemBinding implements RootViewProvider {

  /**
   * root and container both hold the rootView passed to bind.
   */
  @NonNull
  public final ShadowConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final ShadowConstraintLayout container;

  @NonNull
  public final TextView noticeStatus;

  @NonNull
  public final TextView noticeSummary;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final ImageView topLabel;

  public NcNoticeListItemBinding(@NonNull ShadowConstraintLayout root, @NonNull View divider,
      @NonNull ShadowConstraintLayout container, @NonNull TextView noticeStatus,
      @NonNull TextView noticeSummary, @NonNull TextView noticeTime,
      @NonNull TextView noticeTitle, @NonNull ImageView topLabel) {
    this.root = root;
    this.divider = divider;
    this.container = container;
    this.noticeStatus = noticeStatus;
    this.noticeSummary = noticeSummary;
    this.noticeTime = noticeTime;
    this.noticeTitle = noticeTitle;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NcNoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the layout's root-level layout_* attributes
    // are not applied until a parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; adding the view is done
    // separately below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nc_notice_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcNoticeListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // divider is kept as a plain View, so a view of any type with this id satisfies the lookup.
      // The later views are cast and throw ClassCastException if the type does not match.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // container is not looked up; it is rootView cast to ShadowConstraintLayout, which fails if
      // the layout root is a different class.
      ShadowConstraintLayout container = (ShadowConstraintLayout) rootView;

      id = R.id.notice_status;
      TextView noticeStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeStatus == null) {
        break missingId;
      }

      id = R.id.notice_summary;
      TextView noticeSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeSummary == null) {
        break missingId;
      }

      id = R.id.notice_time;
      TextView noticeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeTime == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.top_label;
      ImageView topLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      return new NcNoticeListItemBinding((ShadowConstraintLayout) rootView, divider, container,
          noticeStatus, noticeSummary, noticeTime, noticeTitle, topLabel);
    }
    // This line is reached only through a break, when id holds the first missing id in check
    // order; getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
