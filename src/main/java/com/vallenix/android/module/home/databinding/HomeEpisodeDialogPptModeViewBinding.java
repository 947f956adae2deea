/*
 * Binds the home_episode_dialog_ppt_mode_view layout, whose ConstraintLayout root must hold two
 * children: an ImageView and a ConstraintLayout. inflate builds the tree and passes its root to
 * bind, which looks up background_image then keynote_and_stroke and throws NullPointerException
 * naming the first one absent; getRoot returns that root for callers to place.
 */
package com.vallenix.android.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.home.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HomeEpisodeDialogPptModeViewBinding implements RootViewProvider {

   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView backgroundImage;

   @NonNull
   public final ConstraintLayout keynoteAndStroke;

   public HomeEpisodeDialogPptModeViewBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView backgroundImage, @NonNull ConstraintLayout keynoteAndStroke) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.keynoteAndStroke = keynoteAndStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEpisodeDialogPptModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEpisodeDialogPptModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root even when parent is
    // given; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_episode_dialog_ppt_mode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEpisodeDialogPptModeViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // If background_image is missing, id still holds its value at the break and keynote_and_stroke
    // is never looked up, so the message names background_image.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.keynote_and_stroke;
      ConstraintLayout keynoteAndStroke = ViewBindings.findChildViewById(rootView, id);
      if (keynoteAndStroke == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new HomeEpisodeDialogPptModeViewBinding((ConstraintLayout) rootView, backgroundImage,
          keynoteAndStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
