/*
 * Wraps a view inflated from zjvideo_item_column_label and keeps typed references to its
 * ConstraintLayout root and two TextViews. The inflate overloads inflate the layout and delegate
 * to bind, which resolves the name view first and the second text view after it.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoItemColumnLabelBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView columnLabelName;

  @NonNull
  public final TextView columnAll;

  public ZjvideoItemColumnLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView columnLabelName, @NonNull TextView columnAll) {
    this.rootView = rootView;
    this.columnLabelName = columnLabelName;
    this.columnAll = columnAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjvideoItemColumnLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjvideoItemColumnLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater uses parent here only to build layout params. Attaching happens in the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zjvideo_item_column_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjvideoItemColumnLabelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.columnLabelName;
      TextView columnLabelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (columnLabelName == null) {
        break missingId;
      }

      // The field columnAll is looked up under the id viewColumnAll, not under its own name.
      id = R.id.viewColumnAll;
      TextView columnAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (columnAll == null) {
        break missingId;
      }

      return new ZjvideoItemColumnLabelBinding((ConstraintLayout) rootView, columnLabelName,
          columnAll);
    }
    // Only a break reaches this point, and id then holds the lookup that failed. For example, if
    // the name view exists but viewColumnAll does not, the message names viewColumnAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
