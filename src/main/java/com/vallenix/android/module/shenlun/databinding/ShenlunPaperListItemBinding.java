/*
 * Wraps the views of the shenlun_paper_list_item layout so callers reach them as typed final
 * fields instead of repeated ID lookups. A caller gets an instance from either inflate overload,
 * both of which end in bind, or by passing an already inflated view straight to bind. bind
 * resolves every child by ID once and then hands them to the constructor, so nothing is looked up
 * again afterwards.
 */
package com.vallenix.android.module.shenlun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ShenlunPaperListItemBinding implements RootViewProvider {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundCornerShadowLayout downloadContainer;

  @NonNull
  public final ImageView downloadPaper;

  @NonNull
  public final ImageView downloadingPaper;

  @NonNull
  public final TextView finishCount;

  @NonNull
  public final RoundCornerButton finishStatus;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one is
   * non-null.
   */
  public ShenlunPaperListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RoundCornerShadowLayout downloadContainer,
      @NonNull ImageView downloadPaper, @NonNull ImageView downloadingPaper,
      @NonNull TextView finishCount, @NonNull RoundCornerButton finishStatus,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.downloadContainer = downloadContainer;
    this.downloadPaper = downloadPaper;
    this.downloadingPaper = downloadingPaper;
    this.finishCount = finishCount;
    this.finishStatus = finishStatus;
    this.textTitle = textTitle;
  }

  /**
   * Satisfies RootViewProvider by returning the same root stored at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and its layout_ attributes are not
   * turned into layout params.
   */
  @NonNull
  public static ShenlunPaperListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShenlunPaperListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false so the inflater can build layout params from the parent without
    // attaching; attaching is done afterwards. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.shenlun_paper_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShenlunPaperListItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so leaving the labeled block early names the view that
    // was missing. Lookups run in field order and stop at the first miss: if download_paper is
    // absent, container and download_container succeed, id is R.id.download_paper, and the message
    // ends with that resource's full name.
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById searches below rootView and skips rootView itself, so the root can never
      // satisfy these IDs.
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.download_container;
      RoundCornerShadowLayout downloadContainer =
          (RoundCornerShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.download_paper;
      ImageView downloadPaper = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadPaper == null) {
        break missingId;
      }

      id = R.id.downloading_paper;
      ImageView downloadingPaper = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadingPaper == null) {
        break missingId;
      }

      id = R.id.finish_count;
      TextView finishCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishCount == null) {
        break missingId;
      }

      id = R.id.finish_status;
      RoundCornerButton finishStatus =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (finishStatus == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ShenlunPaperListItemBinding((ConstraintLayout) rootView, container,
          downloadContainer, downloadPaper, downloadingPaper, finishCount, finishStatus, textTitle);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
