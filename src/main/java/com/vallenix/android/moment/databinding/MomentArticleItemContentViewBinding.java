/*
 * Binds a layout whose only content is its LinearLayout root. The same view is exposed both as
 * root and as contentLayout. inflate creates it and passes it to bind, and bind does no child
 * lookups, so it cannot fail with a missing-ID error.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;

public final class MomentArticleItemContentViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  public MomentArticleItemContentViewBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout contentLayout) {
    this.root = root;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentArticleItemContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentArticleItemContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.moment_article_item_content_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MomentArticleItemContentViewBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message "rootView" rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as contentLayout, so both fields refer to the same LinearLayout
    // object. A root that is not a LinearLayout throws ClassCastException.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new MomentArticleItemContentViewBinding((LinearLayout) rootView, contentLayout);
  }
}
