/*
 * Builds the typed view holder for the three-image article list row. Both inflate overloads create
 * the row from its layout resource and then hand the root to bind. bind looks up each required
 * child by resource ID, fails on the first one that is absent, and otherwise passes them all to
 * the constructor. The constructor only stores references, so a binding is normally obtained
 * through inflate or bind, and its fields never change afterwards.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipArticleListAdapterThreeImageBinding implements RootViewProvider {
  /**
   * bind casts the view it is given to FrameLayout, so a row layout with any other root type fails
   * there with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Typed as plain View because bind performs no cast for it, so any widget class with this ID is
   * accepted.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final FrameLayout titlePanel;

  public VipArticleListAdapterThreeImageBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bodyLayout, @NonNull ImageView firstImage,
      @NonNull TextView messageContent, @NonNull TextView messageTitle,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull View titleLine,
      @NonNull FrameLayout titlePanel) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.firstImage = firstImage;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.titleLine = titleLine;
    this.titlePanel = titlePanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipArticleListAdapterThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params derived from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipArticleListAdapterThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root while
    // leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.vip_article_list_adapter_three_image, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipArticleListAdapterThreeImageBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup just tried, so after a break it names exactly the view
    // that was missing.
    int id;
    // Leaving this labeled block early skips the return and reaches the throw. Lookups run in
    // field order, so if messageTitle and thirdImage were both missing, only messageTitle would be
    // reported.
    missingId: {
      id = R.id.bodyLayout;
      // findChildViewById searches the root's descendants, not the root view itself.
      RelativeLayout bodyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.messageContent;
      TextView messageContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.titleLine;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.titlePanel;
      FrameLayout titlePanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (titlePanel == null) {
        break missingId;
      }

      return new VipArticleListAdapterThreeImageBinding((FrameLayout) rootView, bodyLayout,
          firstImage, messageContent, messageTitle, secondImage, thirdImage, titleLine, titlePanel);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
