/*
 * Wraps the moment_home_feed_report_item_header layout, whose only referenced view is its
 * LinearLayout root. bind does no child lookup, so the only ways it can fail are a null view or a
 * root of the wrong class.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class MomentHomeFeedReportItemHeaderBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  public MomentHomeFeedReportItemHeaderBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentHomeFeedReportItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentHomeFeedReportItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent adds the root after inflation, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.moment_home_feed_report_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentHomeFeedReportItemHeaderBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView", because
    // there is no id lookup that could report a missing view.
    Objects.requireNonNull(rootView, "rootView");
    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new MomentHomeFeedReportItemHeaderBinding((LinearLayout) rootView);
  }
}
