/*
 * Binds the views of vip_article_list_adapter_big_image to final fields: a FrameLayout root with a
 * RelativeLayout body, a title TextView, an ImageView, a line View and a FrameLayout panel.
 * inflate produces the tree, and bind pulls each child out by id and builds the binding. getRoot
 * returns the FrameLayout root. Unlike the one-image binding, this one has no message content
 * view.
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

public final class VipArticleListAdapterBigImageBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final View titleLine;

  @NonNull
  public final FrameLayout titlePanel;

  public VipArticleListAdapterBigImageBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bodyLayout, @NonNull TextView messageTitle,
      @NonNull ImageView picture, @NonNull View titleLine, @NonNull FrameLayout titlePanel) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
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
   * Convenience form with no parent and no attachment.
   */
  @NonNull
  public static VipArticleListAdapterBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static VipArticleListAdapterBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is always the inflated root
    // that bind expects, not parent.
    View root = inflater.inflate(R.layout.vip_article_list_adapter_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A failed lookup breaks out of the labeled block with id still set to the missing view's id.
   * getResourceName turns that id into a package:type/entry name for the NullPointerException
   * message.
   */
  @NonNull
  public static VipArticleListAdapterBigImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bodyLayout;
      RelativeLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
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

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new VipArticleListAdapterBigImageBinding((FrameLayout) rootView, bodyLayout,
          messageTitle, picture, titleLine, titlePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
