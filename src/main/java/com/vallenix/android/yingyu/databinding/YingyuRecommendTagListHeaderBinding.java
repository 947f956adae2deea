/*
 * Binds the yingyu_recommend_tag_list_header layout: a ConstraintLayout with a back-button image,
 * collection-count and read-count TextViews, a header image and a ShadowTextView title. It is used
 * directly through inflate, or by the tag list screen binding through bind on the view found under
 * its header include. bind checks the five children in order and throws a NullPointerException
 * naming the first missing id.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.shadow.ShadowTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuRecommendTagListHeaderBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView collectionCount;

  @NonNull
  public final ImageView corHeaderImageView;

  @NonNull
  public final TextView readCount;

  /**
   * Typed as ShadowTextView, so bind's cast fails if the layout's title view is a plain TextView.
   */
  @NonNull
  public final ShadowTextView title;

  public YingyuRecommendTagListHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView backBtn, @NonNull TextView collectionCount,
      @NonNull ImageView corHeaderImageView, @NonNull TextView readCount,
      @NonNull ShadowTextView title) {
    this.root = root;
    this.backBtn = backBtn;
    this.collectionCount = collectionCount;
    this.corHeaderImageView = corHeaderImageView;
    this.readCount = readCount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuRecommendTagListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in the order backBtn, collectionCount, corHeaderImageView, readCount,
    // title. For example, if readCount and title are both missing, the fourth lookup breaks out
    // and only readCount is reported.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.collectionCount;
      TextView collectionCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionCount == null) {
        break missingId;
      }

      id = R.id.corHeaderImageView;
      ImageView corHeaderImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (corHeaderImageView == null) {
        break missingId;
      }

      id = R.id.readCount;
      TextView readCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.title;
      ShadowTextView title = (ShadowTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      // Reached only when every lookup has succeeded, so all five child fields are non-null.
      return new YingyuRecommendTagListHeaderBinding((ConstraintLayout) root, backBtn, collectionCount, corHeaderImageView, readCount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuRecommendTagListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuRecommendTagListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The header is inflated without attaching so that bind always sees the layout's own root,
    // whether or not it is then added to parent.
    View root = inflater.inflate(R.layout.yingyu_recommend_tag_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
