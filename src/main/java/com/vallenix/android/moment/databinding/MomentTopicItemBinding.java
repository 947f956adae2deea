/*
 * Binds the topic list item layout: a ConstraintLayout root, also exposed as itemContainer, with a
 * rounded cover image, description, rank and title TextViews, and newTag and top ImageViews.
 * inflate creates the tree detached, adds it to the parent on request, and passes it to bind. bind
 * resolves the six children in the fixed order cover, desc, new_tag, rank, title, top and returns
 * the binding only when all are found; otherwise it throws an exception naming the first id
 * missing.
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

public final class MomentTopicItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final SelectableRoundedImageView cover;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView newTag;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView top;

  public MomentTopicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull SelectableRoundedImageView cover,
      @NonNull TextView desc, @NonNull ImageView newTag, @NonNull TextView rank,
      @NonNull TextView title, @NonNull ImageView top) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.cover = cover;
    this.desc = desc;
    this.newTag = newTag;
    this.rank = rank;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation; the addView that follows attaches on request and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.moment_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentTopicItemBinding bind(@NonNull View rootView) {
    // The root layout doubles as the item container.
    ConstraintLayout itemContainer = (ConstraintLayout) rootView;

    // id records the id of the lookup in progress, so after a break it names the first missing
    // child, for example R.id.new_tag when cover and desc exist but new_tag does not.
    int id;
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

      id = R.id.new_tag;
      ImageView newTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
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

      // rootView and itemContainer hold the same object, so a change made through either affects
      // the one root view.
      return new MomentTopicItemBinding((ConstraintLayout) rootView, itemContainer, cover, desc,
          newTag, rank, title, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
