/*
 * Binds the video article content layout: a FitRatioImageView, a title TextView and a
 * RelativeLayout video container, under a ConstraintLayout root. The layout has no preface view,
 * unlike the image and text variants. inflate creates the view tree and passes it to bind, which
 * resolves the three children once and throws on the first one that is absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.FitRatioImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentArticleItemContentVideoBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FitRatioImageView itemImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout videoContainer;

  public MomentArticleItemContentVideoBinding(@NonNull ConstraintLayout root,
      @NonNull FitRatioImageView itemImg, @NonNull TextView title,
      @NonNull RelativeLayout videoContainer) {
    this.root = root;
    this.itemImg = itemImg;
    this.title = title;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentArticleItemContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentArticleItemContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params and then calling addView makes attachment explicit; with
    // attachToParent true, parent must be non-null.
    View view = inflater.inflate(R.layout.moment_article_item_content_video, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MomentArticleItemContentVideoBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups is image, title, then video container. id always names the last one
    // attempted, so the exception message points at the first view missing in that order.
    missingId: {
      id = R.id.article_item_img;
      FitRatioImageView itemImg = (FitRatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }
      id = R.id.article_item_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.article_video_container;
      // The container is cast to RelativeLayout; a view with this ID of another type throws
      // ClassCastException rather than reaching the missing-ID path.
      RelativeLayout videoContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }
      // Arguments follow the constructor's order: image, title, then container.
      return new MomentArticleItemContentVideoBinding((ConstraintLayout) rootView, itemImg, title,
          videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
