/*
 * Binds the shenlun_papers_item layout and exposes its container, download container, two
 * download-state images and title as typed fields. inflate creates the layout and delegates to
 * bind, which checks every child in a fixed order and either builds the binding or throws naming
 * the first missing view. The field set matches the paper list item binding without its finish
 * count and finish status views.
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
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ShenlunPapersItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Child layout found under R.id.container; it is a different object from rootView because
   * findChildViewById does not match the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundCornerShadowLayout downloadContainer;

  @NonNull
  public final ImageView downloadPaper;

  @NonNull
  public final ImageView downloadingPaper;

  @NonNull
  public final TextView textTitle;

  /**
   * No validation here; callers that construct directly rather than through bind must supply
   * non-null views themselves.
   */
  public ShenlunPapersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RoundCornerShadowLayout downloadContainer,
      @NonNull ImageView downloadPaper, @NonNull ImageView downloadingPaper,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.downloadContainer = downloadContainer;
    this.downloadPaper = downloadPaper;
    this.downloadingPaper = downloadingPaper;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShenlunPapersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShenlunPapersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; if attachToParent is true the root is added through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shenlun_papers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShenlunPapersItemBinding bind(@NonNull View rootView) {
    // Example: with container and download_container present but downloading_paper absent, id ends
    // as R.id.downloading_paper and text_title is never searched.
    int id;
    missingId: {
      id = R.id.container;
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

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // instead of the missing-view NullPointerException.
      return new ShenlunPapersItemBinding((ConstraintLayout) rootView, container, downloadContainer,
          downloadPaper, downloadingPaper, textTitle);
    }
    // Only reached after a failed lookup, with id still holding that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
