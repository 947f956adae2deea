/*
 * Holds the views of one episode set row: a title container with title, count and arrow, plus a
 * nested RecyclerView for the episode tree. bind resolves the five children in a fixed order and
 * throws on the first one missing, while inflate builds the row layout and routes it through bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SaleDetailEpisodeSetItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView count;

  @NonNull
  public final RecyclerView episodeTree;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  public SaleDetailEpisodeSetItemViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView arrow, @NonNull TextView count, @NonNull RecyclerView episodeTree,
      @NonNull TextView title, @NonNull ConstraintLayout titleContainer) {
    this.rootLayout = rootLayout;
    this.arrow = arrow;
    this.count = count;
    this.episodeTree = episodeTree;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SaleDetailEpisodeSetItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in the order declared, and each overwrites id first, so a null result
    // leaves id pointing at that view; for example, a layout lacking episode_tree passes arrow and
    // count, then exits with id set to R.id.episode_tree.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.episode_tree;
      RecyclerView episodeTree = ViewBindings.findChildViewById(rootView, id);
      if (episodeTree == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root itself is cast, so it must be a
      // ConstraintLayout.
      return new SaleDetailEpisodeSetItemViewBinding((ConstraintLayout) rootView, arrow, count,
          episodeTree, title, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package-qualified name, so the message names
    // the view by a form ending in id/title rather than by a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SaleDetailEpisodeSetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleDetailEpisodeSetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sale_detail_episode_set_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
