/*
 * Binds the collapse guide layout: a ConstraintLayout root, a frame background row made of left,
 * middle and right pieces, a guide anchor image and an info text. bind looks each child up in that
 * order and throws an exception naming the first missing id. The root is cast to ConstraintLayout
 * only once all six children are found.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.kaoyan.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishExerciseGuideCollapseBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout frameBgLayout;

  @NonNull
  public final View frameBgLeft;

  @NonNull
  public final View frameBgMid;

  @NonNull
  public final View frameBgRight;

  @NonNull
  public final ImageView guideAnchor;

  @NonNull
  public final TextView guideInfo;

  public KaoyanEnglishExerciseGuideCollapseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout frameBgLayout, @NonNull View frameBgLeft, @NonNull View frameBgMid,
      @NonNull View frameBgRight, @NonNull ImageView guideAnchor, @NonNull TextView guideInfo) {
    this.rootView = rootView;
    this.frameBgLayout = frameBgLayout;
    this.frameBgLeft = frameBgLeft;
    this.frameBgMid = frameBgMid;
    this.frameBgRight = frameBgRight;
    this.guideAnchor = guideAnchor;
    this.guideInfo = guideInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanEnglishExerciseGuideCollapseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExerciseGuideCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached by the inflater; the explicit
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_guide_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExerciseGuideCollapseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block carries the id that failed to
    // the message below.
    missingId: {
      id = R.id.frame_bg_layout;
      LinearLayout frameBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameBgLayout == null) {
        break missingId;
      }

      id = R.id.frame_bg_left;
      View frameBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (frameBgLeft == null) {
        break missingId;
      }

      id = R.id.frame_bg_mid;
      View frameBgMid = ViewBindings.findChildViewById(rootView, id);
      if (frameBgMid == null) {
        break missingId;
      }

      id = R.id.frame_bg_right;
      View frameBgRight = ViewBindings.findChildViewById(rootView, id);
      if (frameBgRight == null) {
        break missingId;
      }

      id = R.id.guide_anchor;
      ImageView guideAnchor = ViewBindings.findChildViewById(rootView, id);
      if (guideAnchor == null) {
        break missingId;
      }

      id = R.id.guide_info;
      TextView guideInfo = ViewBindings.findChildViewById(rootView, id);
      if (guideInfo == null) {
        break missingId;
      }

      // The root cast happens here, after every lookup has passed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new KaoyanEnglishExerciseGuideCollapseBinding((ConstraintLayout) rootView,
          frameBgLayout, frameBgLeft, frameBgMid, frameBgRight, guideAnchor, guideInfo);
    }
    // The full resource name from getResourceName identifies the missing view, and the exception
    // type matches the null lookup that caused it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
