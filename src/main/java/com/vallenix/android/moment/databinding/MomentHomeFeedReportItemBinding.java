/*
 * Wraps the moment_home_feed_report_item layout, which has a LinearLayout root and a content
 * TextView. Only content is looked up by id; itemLayout is the root view itself, so bind can fail
 * only when content is missing. The inflate overloads end in bind after optionally adding the root
 * to a parent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentHomeFeedReportItemBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout itemLayout;

  public MomentHomeFeedReportItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView content, @NonNull LinearLayout itemLayout) {
    this.rootLayout = rootLayout;
    this.content = content;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentHomeFeedReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentHomeFeedReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.moment_home_feed_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentHomeFeedReportItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This is not a lookup: itemLayout and rootLayout are the same object, and a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // Passes the same root twice, once as rootLayout and once as itemLayout.
      return new MomentHomeFeedReportItemBinding((LinearLayout) rootView, content, itemLayout);
    }
    // Reached only when content is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
