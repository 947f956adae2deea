/*
 * Builds the typed view holder for the video article list row. inflate creates the row from its
 * layout and delegates to bind. bind resolves six required children by ID and constructs the
 * binding, or throws naming the first child it could not find. The constructor just stores the
 * references it is given.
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

public final class VipArticleListAdapterVideoBinding implements RootViewProvider {
  /**
   * Must be a FrameLayout, because bind casts the supplied root to that type.
   */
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

  /**
   * Its resource ID is video_play_btn; the field name is the camel-case form of it.
   */
  @NonNull
  public final ImageView videoPlayBtn;

  public VipArticleListAdapterVideoBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bodyLayout, @NonNull TextView messageTitle,
      @NonNull ImageView picture, @NonNull View titleLine, @NonNull FrameLayout titlePanel,
      @NonNull ImageView videoPlayBtn) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.messageTitle = messageTitle;
    this.picture = picture;
    this.titleLine = titleLine;
    this.titlePanel = titlePanel;
    this.videoPlayBtn = videoPlayBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipArticleListAdapterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipArticleListAdapterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment happens separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_article_list_adapter_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipArticleListAdapterVideoBinding bind(@NonNull View rootView) {
    // Records the most recently attempted ID so that the error message after the block can name
    // the missing view.
    int id;
    // Each failed lookup breaks to the throw below. Only when all six views are found is a binding
    // returned, so a partial binding is never built.
    missingId: {
      id = R.id.bodyLayout;
      RelativeLayout bodyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.titleLine;
      // No cast is applied here, so titleLine may be any View subclass.
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.titlePanel;
      FrameLayout titlePanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (titlePanel == null) {
        break missingId;
      }

      id = R.id.video_play_btn;
      ImageView videoPlayBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayBtn == null) {
        break missingId;
      }

      // The root itself is not looked up. It is cast directly, so a non-FrameLayout root throws a
      // ClassCastException.
      return new VipArticleListAdapterVideoBinding((FrameLayout) rootView, bodyLayout, messageTitle,
          picture, titleLine, titlePanel, videoPlayBtn);
    }
    // Converts the failing numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
