/*
 * Binds the moment_home_feed_report_item_footer layout, a ConstraintLayout root holding one submit
 * TextView. The inflate overloads inflate without attaching, add the root to parent on request,
 * and then call bind. bind has a single lookup and throws with the id's resource name when submit
 * is absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentHomeFeedReportItemFooterBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView submit;

  public MomentHomeFeedReportItemFooterBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView submit) {
    this.rootLayout = rootLayout;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentHomeFeedReportItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentHomeFeedReportItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added with addView
    // rather than attached during inflation.
    View root = inflater.inflate(R.layout.moment_home_feed_report_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentHomeFeedReportItemFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.submit;
      // submit is only found here; no click handling is set up, so that is left to the caller.
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MomentHomeFeedReportItemFooterBinding((ConstraintLayout) rootView, submit);
    }
    // Reached only when submit is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
