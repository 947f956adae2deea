/*
 * Binds the video_handle_screen_shot layout, a ConstraintLayout root with twelve required
 * children. These are image views for ask, custom, favorite, place holder, point and question;
 * text views for ask label, favorite label, more and tags; a ShadowImageView named bitmap; and a
 * NestedScrollView. inflate builds the tree and passes the root to bind. bind resolves the
 * children in a fixed order and either throws for the first one missing or returns a binding whose
 * container field is the root.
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
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.module.video.common.R;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoHandleScreenShotBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ask;

  @NonNull
  public final TextView askLabel;

  @NonNull
  public final ShadowImageView bitmap;

  @NonNull
  public final ImageView custom;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final TextView favoriteLabel;

  /**
   * Found by the handle_screen_shot id, so it is a descendant of the root, not the root itself.
   */
  @NonNull
  public final NestedScrollView handleScreenShot;

  @NonNull
  public final TextView more;

  @NonNull
  public final ImageView placeHolder;

  @NonNull
  public final ImageView point;

  @NonNull
  public final ImageView question;

  @NonNull
  public final TextView tags;

  /**
   * Same object as rootView; bind sets it from the root rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  public VideoHandleScreenShotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ask,
      @NonNull TextView askLabel, @NonNull ShadowImageView bitmap, @NonNull ImageView custom,
      @NonNull ImageView favorite, @NonNull TextView favoriteLabel,
      @NonNull NestedScrollView handleScreenShot, @NonNull TextView more,
      @NonNull ImageView placeHolder, @NonNull ImageView point, @NonNull ImageView question,
      @NonNull TextView tags, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.ask = ask;
    this.askLabel = askLabel;
    this.bitmap = bitmap;
    this.custom = custom;
    this.favorite = favorite;
    this.favoriteLabel = favoriteLabel;
    this.handleScreenShot = handleScreenShot;
    this.more = more;
    this.placeHolder = placeHolder;
    this.point = point;
    this.question = question;
    this.tags = tags;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHandleScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHandleScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the optional parent only supplies layout params. The
    // addView below runs when attachToParent is true and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.video_handle_screen_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHandleScreenShotBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the twelve lookups. Whichever null check breaks out leaves
    // its id here for the error path, and the lookups after it are skipped.
    missingId: {
      id = R.id.ask;
      ImageView ask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ask == null) {
        break missingId;
      }

      id = R.id.ask_label;
      TextView askLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (askLabel == null) {
        break missingId;
      }

      id = R.id.bitmap;
      // The cast assumes the bitmap view is a ShadowImageView. A view of another type throws
      // ClassCastException instead of the missing-view NullPointerException.
      ShadowImageView bitmap = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
      if (bitmap == null) {
        break missingId;
      }

      id = R.id.custom;
      ImageView custom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.favorite_label;
      TextView favoriteLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteLabel == null) {
        break missingId;
      }

      id = R.id.handle_screen_shot;
      // handle_screen_shot must be a NestedScrollView; it is checked seventh, after both labels,
      // so an absent favorite_label is reported before it.
      NestedScrollView handleScreenShot =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (handleScreenShot == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.place_holder;
      ImageView placeHolder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.point;
      ImageView point = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.question;
      ImageView question = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.tags;
      TextView tags = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      // The root is cast only after all twelve children resolved, so a non-ConstraintLayout root
      // surfaces as ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new VideoHandleScreenShotBinding((ConstraintLayout) rootView, ask, askLabel, bitmap,
          custom, favorite, favoriteLabel, handleScreenShot, more, placeHolder, point, question,
          tags, container);
    }
    // Example: if ask, ask_label and bitmap exist but custom does not, id holds custom, favorite
    // through tags are never looked up, and the message ends with custom's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
