/*
 * Binds the year tab container layout, whose ConstraintLayout root holds one LinearLayout found by
 * ID. bind checks for that child and then reuses the root as contentLayout, so rootView and
 * contentLayout are the same object. Either inflate method ends in bind.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuTikuYearTabViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bodyView;

  /**
   * Refers to the same root object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  public YingyuTikuYearTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bodyView, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuTikuYearTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuTikuYearTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView call below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yingyu_tiku_year_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuTikuYearTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bodyView;
      LinearLayout bodyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      // Not found by ID, since findChildViewById searches only descendants. A non-ConstraintLayout
      // root throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new YingyuTikuYearTabViewBinding((ConstraintLayout) rootView, bodyView, contentLayout);
    }
    // The error path can only be reached from the bodyView check, so this message always names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
