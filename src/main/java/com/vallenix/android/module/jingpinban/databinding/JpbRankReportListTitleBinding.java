/*
 * Binds the report rank list title row to typed fields: a ConstraintLayout root with five
 * TextViews. inflate creates the view tree and hands it to bind. bind searches for each child by
 * id and returns a holder only when every one is present; otherwise it throws with the resource
 * name of the first missing id. The lookups use the same daily_report_list_title_* ids as
 * JpbRankRoomListTitleBinding, so the two bindings depend on the same id names inside two
 * different layouts.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbRankReportListTitleBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView avatar;

  @NonNull
  public final TextView finishRatio;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  public JpbRankReportListTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView avatar,
      @NonNull TextView finishRatio, @NonNull TextView order, @NonNull TextView time,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.finishRatio = finishRatio;
    this.order = order;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbRankReportListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbRankReportListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards gives the same tree as
    // attaching directly, but it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.jpb_rank_report_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbRankReportListTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id before it searches, so a break always leaves id naming the view that
    // failed; the order is avatar, finish_ratio, order, time, user_name.
    missingId: {
      id = R.id.daily_report_list_title_avatar;
      TextView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.daily_report_list_title_finish_ratio;
      TextView finishRatio = ViewBindings.findChildViewById(rootView, id);
      if (finishRatio == null) {
        break missingId;
      }

      id = R.id.daily_report_list_title_order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.daily_report_list_title_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.daily_report_list_title_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here, after all five children were found.
      return new JpbRankReportListTitleBinding((ConstraintLayout) rootView, avatar, finishRatio,
          order, time, userName);
    }
    // Example: with avatar present but finish_ratio missing, the second check breaks and the
    // thrown message ends with the finish_ratio resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
