/*
 * Holds references to the eight named child views of the exercise-card layout, so callers use
 * fields instead of making their own lookups. Both inflate overloads end in bind, which fetches
 * each child by ID in a fixed order and either builds the holder or throws, naming the first ID it
 * could not find. getRoot returns the top ConstraintLayout so the card can be placed in a parent.
 */
package com.vallenix.android.module.prime_manual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.prime_manual.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PrimeManualHomeEpisodeExerciseCardBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardBg;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final View dot;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherTip;

  @NonNull
  public final TextView title;

  public PrimeManualHomeEpisodeExerciseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardBg, @NonNull TextView cardTitle, @NonNull View dot,
      @NonNull TextView status, @NonNull TextView subtitle, @NonNull ImageView teacherAvatar,
      @NonNull TextView teacherTip, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.cardTitle = cardTitle;
    this.dot = dot;
    this.status = status;
    this.subtitle = subtitle;
    this.teacherAvatar = teacherAvatar;
    this.teacherTip = teacherTip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeManualHomeEpisodeExerciseCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeManualHomeEpisodeExerciseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets LayoutInflater build layout params for the root. Attaching is deferred
    // by the false flag and done on the next line, so bind gets the same unattached tree either
    // way. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.prime_manual_home_episode_exercise_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeManualHomeEpisodeExerciseCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still holds the ID that was just found
    // missing, and the throw below names it. Lookups stop at the first miss, so only one missing
    // ID is ever reported.
    missingId: {
      id = R.id.card_bg;
      ImageView cardBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_tip;
      TextView teacherTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherTip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PrimeManualHomeEpisodeExerciseCardBinding((ConstraintLayout) rootView, cardBg,
          cardTitle, dot, status, subtitle, teacherAvatar, teacherTip, title);
    }
    // Example: with card_bg present and card_title absent, the block breaks with id equal to
    // R.id.card_title, and the message ends with that resource's full name in
    // package:id/card_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
