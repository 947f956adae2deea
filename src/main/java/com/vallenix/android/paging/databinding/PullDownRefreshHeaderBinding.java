/*
 * View binding for the pull_down_refresh_header layout: a LinearLayout root with an arrow image, a
 * loading image and a title text. inflate builds the tree and passes it to bind. bind finds the
 * three children by id in that order, and the first one missing is named in the thrown error.
 */
package com.vallenix.android.paging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.paging.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PullDownRefreshHeaderBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView title;

  public PullDownRefreshHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView loading, @NonNull LinearLayout rootContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.loading = loading;
    this.rootContainer = rootContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullDownRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullDownRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pull_down_refresh_header, parent, false);
    // With attachToParent true the parent must be non-null. The view is added after an unattached
    // inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullDownRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order arrow, loading, title. If arrow and title are both absent, only
    // arrow is reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // rootContainer is the root itself, cast rather than looked up, so it holds the same object
      // as rootView. It sits between lookups, but a failure here comes from the cast, not from the
      // id check.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PullDownRefreshHeaderBinding((LinearLayout) rootView, arrow, loading,
          rootContainer, title);
    }
    // id is set before each lookup, so here it names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
