/*
 * Holds typed references to the jpb_task_list_header_summary_view layout: an icon ImageView, two
 * ShadowViews behind it and two TextViews, under a ShadowFrameLayout root. inflate builds the
 * layout and defers to bind. bind checks the five children in a fixed order and either returns a
 * complete instance or throws a NullPointerException naming the first absent id.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskListHeaderSummaryViewBinding implements RootViewProvider {
  /**
   * The root view.
   */
  @NonNull
  public final ShadowFrameLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShadowView iconBg;

  @NonNull
  public final ShadowView iconBgBorder;

  @NonNull
  public final TextView summaryData;

  @NonNull
  public final TextView typeName;

  /**
   * Only stores the views it is given; bind is the path that checks them first.
   */
  public JpbTaskListHeaderSummaryViewBinding(@NonNull ShadowFrameLayout root,
      @NonNull ImageView icon, @NonNull ShadowView iconBg, @NonNull ShadowView iconBgBorder,
      @NonNull TextView summaryData, @NonNull TextView typeName) {
    this.root = root;
    this.icon = icon;
    this.iconBg = iconBg;
    this.iconBgBorder = iconBgBorder;
    this.summaryData = summaryData;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static JpbTaskListHeaderSummaryViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbTaskListHeaderSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked, happens on the next
    // lines, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.jpb_task_list_header_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbTaskListHeaderSummaryViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order icon, icon_bg, icon_bg_border, summary_data, type_name; if the
    // first two exist but icon_bg_border does not, id still holds R.id.icon_bg_border at the
    // break.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_bg;
      ShadowView iconBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.icon_bg_border;
      ShadowView iconBgBorder = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (iconBgBorder == null) {
        break missingId;
      }

      id = R.id.summary_data;
      TextView summaryData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryData == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The root must be a ShadowFrameLayout, or this cast throws a ClassCastException.
      return new JpbTaskListHeaderSummaryViewBinding((ShadowFrameLayout) rootView, icon, iconBg,
          iconBgBorder, summaryData, typeName);
    }
    // getResourceName gives the package:type/entry form of the id, which is what the exception
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
