/*
 * Binds the topic header layout: a ConstraintLayout root with a rounded cover image, title,
 * subtitle and description TextViews, and a top ImageView. inflate creates the tree detached, adds
 * it to the parent only on request, and then calls bind. bind resolves cover, desc, subtitle,
 * title and top in that order and returns the binding only when all five are present; the first
 * one missing stops the search, and its resource name goes into a NullPointerException.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentTopicHeadBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SelectableRoundedImageView cover;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView top;

  public MomentTopicHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableRoundedImageView cover, @NonNull TextView desc,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull ImageView top) {
    this.rootView = rootView;
    this.cover = cover;
    this.desc = desc;
    this.subtitle = subtitle;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentTopicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentTopicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get that parent's layout params while
    // attachment waits for addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.moment_topic_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentTopicHeadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The break leaves id holding the failing lookup's id: with cover and desc present but
    // subtitle missing, id is R.id.subtitle and the message names subtitle.
    missingId: {
      id = R.id.cover;
      SelectableRoundedImageView cover =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root is cast only here, after all five children are found, so a wrong root type shows
      // as ClassCastException rather than the missing-view error.
      return new MomentTopicHeadBinding((ConstraintLayout) rootView, cover, desc,
          subtitle, title, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
