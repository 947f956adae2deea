/*
 * Holds typed references for the yingyu_recommend_tag_list_tags layout: a ConstraintLayout with a
 * FrameLayout action panel and hot and latest TextViews. bind requires all three views and throws
 * otherwise. The tag list activity binding calls bind on the view found under its tags include,
 * while inflate offers a standalone route.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuRecommendTagListTagsBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout actionPanel;

  @NonNull
  public final TextView hotTag;

  @NonNull
  public final TextView latestTag;

  public YingyuRecommendTagListTagsBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout actionPanel, @NonNull TextView hotTag, @NonNull TextView latestTag) {
    this.root = root;
    this.actionPanel = actionPanel;
    this.hotTag = hotTag;
    this.latestTag = latestTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuRecommendTagListTagsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go actionPanel, then hotTag, then latestTag. A null at any step skips the rest
    // and falls through to the throw with that step's id.
    missingId: {
      id = R.id.actionPanel;
      FrameLayout actionPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionPanel == null) {
        break missingId;
      }

      id = R.id.hotTag;
      TextView hotTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hotTag == null) {
        break missingId;
      }

      id = R.id.latestTag;
      TextView latestTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (latestTag == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      return new YingyuRecommendTagListTagsBinding((ConstraintLayout) root, actionPanel, hotTag, latestTag);
    }
    // When this bind is called from the activity binding, this exception propagates out of the
    // activity's bind unchanged, naming the tags-layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuRecommendTagListTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuRecommendTagListTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first, so layout params come from parent while the add happens only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.yingyu_recommend_tag_list_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
