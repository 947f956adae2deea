/*
 * Inflates one chapter row of the catalog layout and binds eight children: an expandable body
 * text, two Group views, favorite and play images, a Lottie animation view, and position and title
 * texts. bind resolves them in the fixed order body, body_group, favorite, play, playing,
 * position, title, title_group. It stops at the first absent id and throws with that resource
 * name, so a binding exists only when all eight are present. The root must be a ConstraintLayout,
 * which both the Group helpers and the final cast rely on.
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
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.vallenix.android.business.ke.common.ui.ExpandableTextView;
import com.vallenix.android.module.video.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoAiCatalogChapterItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView body;

  /**
   * A ConstraintLayout Group applies its visibility to the views the layout lists for it, so
   * changing this one view's visibility can show or hide several views together.
   */
  @NonNull
  public final Group bodyGroup;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView play;

  /**
   * A Lottie animation view rather than an ImageView, so it is driven through Lottie's animation
   * calls and not by setting a drawable.
   */
  @NonNull
  public final LottieAnimationView playing;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView title;

  @NonNull
  public final Group titleGroup;

  /**
   * Takes all nine views as given; no field is checked here, so passing null bypasses the
   * guarantee that bind provides.
   */
  public VideoAiCatalogChapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView body, @NonNull Group bodyGroup, @NonNull ImageView favorite,
      @NonNull ImageView play, @NonNull LottieAnimationView playing, @NonNull TextView position,
      @NonNull TextView title, @NonNull Group titleGroup) {
    this.rootView = rootView;
    this.body = body;
    this.bodyGroup = bodyGroup;
    this.favorite = favorite;
    this.play = play;
    this.playing = playing;
    this.position = position;
    this.title = title;
    this.titleGroup = titleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAiCatalogChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAiCatalogChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root as the value passed to bind; addView
    // below then attaches it only when asked, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.video_ai_catalog_chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAiCatalogChapterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.body;
      // The ExpandableTextView cast assumes the body id is that class in the layout; a different
      // widget type throws ClassCastException here.
      ExpandableTextView body = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.body_group;
      Group bodyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (bodyGroup == null) {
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
      // If this view is missing, the lookups for position, title and title_group never run, and
      // the error names playing alone.
      LottieAnimationView playing = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (playing == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_group;
      Group titleGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a wrong root type is
      // reported after the missing-view checks.
      return new VideoAiCatalogChapterItemBinding((ConstraintLayout) rootView, body, bodyGroup,
          favorite, play, playing, position, title, titleGroup);
    }
    // For example, a layout with no title_group id yields a message ending in id/title_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
