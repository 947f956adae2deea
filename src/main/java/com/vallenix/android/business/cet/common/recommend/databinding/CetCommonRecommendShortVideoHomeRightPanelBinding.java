/*
 * Binds the short-video home right panel, whose root is a LinearLayout holding three TextViews for
 * collection, comment and like. inflate builds the view tree and passes it to bind, which looks up
 * each TextView by ID and returns the binding only when all three exist.
 */
package com.vallenix.android.business.cet.common.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.recommend.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonRecommendShortVideoHomeRightPanelBinding implements RootViewProvider {

  @NonNull public final LinearLayout root;

  @NonNull public final TextView collectionText;

  @NonNull public final TextView commentText;

  @NonNull public final TextView likeText;

  public CetCommonRecommendShortVideoHomeRightPanelBinding(@NonNull LinearLayout root,
      @NonNull TextView collectionText, @NonNull TextView commentText,
      @NonNull TextView likeText) {
    this.root = root;
    this.collectionText = collectionText;
    this.commentText = commentText;
    this.likeText = likeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetCommonRecommendShortVideoHomeRightPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetCommonRecommendShortVideoHomeRightPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cet_common_recommend_short_video_home_right_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetCommonRecommendShortVideoHomeRightPanelBinding bind(@NonNull View rootView) {
    // R.id.collection is the same ID name the no-comment actions binding resolves to an ImageView;
    // here it must be a TextView, and the lookup is scoped to this root.
    int id;
    missingId: {
      id = R.id.collection;
      TextView collectionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionText == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView commentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.like;
      TextView likeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a missing TextView is always reported before a root of
      // the wrong type.
      return new CetCommonRecommendShortVideoHomeRightPanelBinding((LinearLayout) rootView,
          collectionText, commentText, likeText);
    }
    // Reached only when a lookup returned null; the message ends with the resource name of that
    // view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
