/*
 * Binds the views of vip_article_list_adapter_one_image to final fields: a FrameLayout root with a
 * RelativeLayout body, content and title TextViews, an ImageView, a line View and a FrameLayout
 * panel. inflate creates the tree and calls bind. bind finds each child by id in field order and
 * either returns a complete binding or throws for the first missing view. getRoot returns the
 * FrameLayout root.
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

public final class VipArticleListAdapterOneImageBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final View titleLine;

  @NonNull
  public final FrameLayout titlePanel;

  public VipArticleListAdapterOneImageBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bodyLayout, @NonNull TextView messageContent,
      @NonNull TextView messageTitle, @NonNull ImageView picture, @NonNull View titleLine,
      @NonNull FrameLayout titlePanel) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
    this.picture = picture;
    this.titleLine = titleLine;
    this.titlePanel = titlePanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root gets no layout params from a parent.
   */
  @NonNull
  public static VipArticleListAdapterOneImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * itself.
   */
  @NonNull
  public static VipArticleListAdapterOneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the return value is always the layout root; parent
    // is used only to build fitting layout params.
    View root = inflater.inflate(R.layout.vip_article_list_adapter_one_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself. Each id
   * is stored before its lookup, so a break out of missingId carries the missing view's id to the
   * message after the block.
   */
  @NonNull
  public static VipArticleListAdapterOneImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bodyLayout;
      RelativeLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.messageContent;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.titleLine;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.titlePanel;
      FrameLayout titlePanel = ViewBindings.findChildViewById(rootView, id);
      if (titlePanel == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException; every other
      // argument is non-null by this point.
      return new VipArticleListAdapterOneImageBinding((FrameLayout) rootView, bodyLayout,
          messageContent, messageTitle, picture, titleLine, titlePanel);
    }
    // This is reached only through a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
