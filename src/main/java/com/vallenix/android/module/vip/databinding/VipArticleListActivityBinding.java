/*
 * Binds the views of vip_article_list_activity (a FrameLayout container, a TitleBar and an
 * ImageView) to final fields. inflate creates the tree from the layout and hands it to bind. bind
 * resolves each child by id, stops at the first one missing and otherwise returns the binding.
 * getRoot exposes the root ConstraintLayout.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipArticleListActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topBgTxt;

  public VipArticleListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TitleBar titleBar, @NonNull ImageView topBgTxt) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
    this.topBgTxt = topBgTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipArticleListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null. The layout is always inflated unattached,
   * so bind receives the layout's own root, while parent still supplies the layout params.
   */
  @NonNull
  public static VipArticleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_article_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks container, titleBar and top_bg_txt in that order, so when several are absent the
   * exception names the first one in this sequence.
   */
  @NonNull
  public static VipArticleListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_bg_txt;
      ImageView topBgTxt = ViewBindings.findChildViewById(rootView, id);
      if (topBgTxt == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new VipArticleListActivityBinding((ConstraintLayout) rootView, container, titleBar,
          topBgTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
