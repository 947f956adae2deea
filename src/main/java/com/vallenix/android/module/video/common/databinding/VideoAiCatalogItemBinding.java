/*
 * Binds the views of the video_ai_catalog_item layout to typed final fields, so callers reach them
 * without their own lookups. Either inflate overload creates the layout and passes its top view to
 * bind. bind finds each of the seven required children by ID in a fixed order and builds the
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing ID. The constructor sets every field once, so a binding stays tied to one inflated view
 * tree.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.vallenix.android.module.video.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoAiCatalogItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView play;

  @NonNull
  public final LottieAnimationView playing;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView seq;

  @NonNull
  public final TextView title;

  /**
   * Takes views that were already looked up; bind passes the cast top view as root and then the
   * children in field order.
   */
  public VideoAiCatalogItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView expand,
      @NonNull ImageView favorite, @NonNull ImageView play, @NonNull LottieAnimationView playing,
      @NonNull TextView position, @NonNull TextView seq, @NonNull TextView title) {
    this.root = root;
    this.expand = expand;
    this.favorite = favorite;
    this.play = play;
    this.playing = playing;
    this.position = position;
    this.seq = seq;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoAiCatalogItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup returned null, which the code after the block turns into a resource name for the
    // message.
    int id;
    missingId: {
      id = R.id.expand;
      ImageView expand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playing;
      LottieAnimationView playing = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (playing == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.seq;
      TextView seq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seq == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // given view is not a ConstraintLayout.
      return new VideoAiCatalogItemBinding((ConstraintLayout) rootView, expand, favorite, play,
          playing, position, seq, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoAiCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAiCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, which happens just below; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.video_ai_catalog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
