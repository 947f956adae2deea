/*
 * Binds the home_episode_dialog_rtmp_mode_view layout: a ConstraintLayout root with an
 * AspectRatioFrameLayout, an ImageView and a TextureView as required children. inflate builds the
 * tree and passes its root to bind, which looks up content_frame, loading and texture_view in that
 * order. The first id not found stops the lookups and is reported by name in a
 * NullPointerException, so an instance built by bind holds three non-null views.
 */
package com.vallenix.android.module.home.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.vallenix.android.module.home.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HomeEpisodeDialogRtmpModeViewBinding implements RootViewProvider {

   @NonNull
   public final ConstraintLayout rootView;

   /**
    * AspectRatioFrameLayout from the media3 UI library sizes itself to the aspect ratio set on it;
    * the binding only holds the reference and sets no ratio.
    */
   @NonNull
   public final AspectRatioFrameLayout contentFrame;

   @NonNull
   public final ImageView loading;

   /**
    * A TextureView gets its SurfaceTexture only once it is attached to a window, so content cannot
    * be drawn into it before the root is placed.
    */
   @NonNull
   public final TextureView textureView;

   public HomeEpisodeDialogRtmpModeViewBinding(@NonNull ConstraintLayout rootView,
       @NonNull AspectRatioFrameLayout contentFrame, @NonNull ImageView loading,
       @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.loading = loading;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEpisodeDialogRtmpModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEpisodeDialogRtmpModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets this layout's root; attaching by hand needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_episode_dialog_rtmp_mode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEpisodeDialogRtmpModeViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Example: with content_frame present but loading absent, id holds R.id.loading at the break
    // and texture_view is not looked up.
    missingId: {
      id = R.id.content_frame;
      AspectRatioFrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the top element is not a ConstraintLayout.
      return new HomeEpisodeDialogRtmpModeViewBinding((ConstraintLayout) rootView, contentFrame,
          loading, textureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
