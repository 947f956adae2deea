/*
 * Wraps the moment_gonggao_related_item_view layout, whose ConstraintLayout root holds a
 * ZhaoKaoRegionExtraView and a title TextView. Either inflate overload ends in bind, which looks
 * up both children by id and fails fast when one is missing. getRoot returns the same root view
 * that bind received.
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
import com.vallenix.android.moment.home.feed.viewholder.ZhaoKaoRegionExtraView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentGonggaoRelatedItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ZhaoKaoRegionExtraView regionRelatedView;

  @NonNull
  public final TextView title;

  public MomentGonggaoRelatedItemViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ZhaoKaoRegionExtraView regionRelatedView, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.regionRelatedView = regionRelatedView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentGonggaoRelatedItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentGonggaoRelatedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView,
    // and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.moment_gonggao_related_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentGonggaoRelatedItemViewBinding bind(@NonNull View rootView) {
    int id;
    // region_related_view is checked before title, so when both are absent only
    // region_related_view is named in the error.
    missingId: {
      id = R.id.region_related_view;
      ZhaoKaoRegionExtraView regionRelatedView = (ZhaoKaoRegionExtraView) ViewBindings.findChildViewById(rootView, id);
      if (regionRelatedView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MomentGonggaoRelatedItemViewBinding((ConstraintLayout) rootView, regionRelatedView,
          title);
    }
    // id still holds the id whose lookup failed, and its full resource name becomes the message of
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
