/*
 * Binds the jpb_evaluation_report_title_view layout, whose root is a LinearLayout, and exposes two
 * TextViews found beneath it. The root is exposed twice, as rootView for getRoot and as
 * rootLayout. inflate creates the layout and calls bind. bind throws a NullPointerException naming
 * item_subtitle or item_title if either cannot be found.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbEvaluationReportTitleViewBinding implements RootViewProvider {

  /**
   * Holds the same object as rootLayout once bind has built the binding.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout rootLayout;

  public JpbEvaluationReportTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSubtitle, @NonNull TextView itemTitle,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbEvaluationReportTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbEvaluationReportTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root itself, which bind casts.
    View root = inflater.inflate(R.layout.jpb_evaluation_report_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbEvaluationReportTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // Only item_subtitle and item_title are searched for. rootLayout needs no lookup, so only
    // these two can cause the missing-view error.
    missingId: {
      id = R.id.item_subtitle;
      TextView itemSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root layout is both the binding's root and its rootLayout view.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Both casts require the layout's root to be a LinearLayout and throw ClassCastException
      // otherwise.
      return new JpbEvaluationReportTitleViewBinding((LinearLayout) rootView, itemSubtitle,
          itemTitle, rootLayout);
    }
    // id holds whichever of the two lookups returned null, and getResourceName makes it readable
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
