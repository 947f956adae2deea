/*
 * Binds the views of a downloaded-PDF list row so callers get each child as a typed final field.
 * The inflate overloads inflate the row layout without letting the inflater attach it, optionally
 * add it to the parent themselves, and then call bind. bind searches the inflated tree for each
 * required id in turn. It builds the holder only when every lookup succeeds; otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiPdfDownloadItemBinding implements RootViewProvider {
  /**
   * This is the same view bind received, cast to ConstraintLayout, and it is what getRoot returns.
   * The children below are found beneath it by id, not by position.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundCornerShadowLayout deleteContainer;

  @NonNull
  public final ImageView deletePaper;

  @NonNull
  public final ImageView downloadPaperIcon;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView title;

  public TiPdfDownloadItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull ConstraintLayout container, @NonNull TextView date,
      @NonNull RoundCornerShadowLayout deleteContainer, @NonNull ImageView deletePaper,
      @NonNull ImageView downloadPaperIcon, @NonNull TextView size, @NonNull TextView title) {
    // Plain assignment with no validation. Only bind guarantees that the fields are non-null.
    this.rootView = rootView;
    this.check = check;
    this.container = container;
    this.date = date;
    this.deleteContainer = deleteContainer;
    this.deletePaper = deletePaper;
    this.downloadPaperIcon = downloadPaperIcon;
    this.size = size;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiPdfDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller must add the returned
    // root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiPdfDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. If attachToParent is true, addView attaches
    // the view afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ti_pdf_download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiPdfDownloadItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order is check, container, date, and so on. If both date and size are missing,
      // id still holds date when the break happens, so date is the one reported.
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete_container;
      RoundCornerShadowLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.delete_paper;
      ImageView deletePaper = ViewBindings.findChildViewById(rootView, id);
      if (deletePaper == null) {
        break missingId;
      }

      id = R.id.download_paper_icon;
      ImageView downloadPaperIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadPaperIcon == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs last, so it is reached only when all eight child lookups have returned
      // views.
      return new TiPdfDownloadItemBinding((ConstraintLayout) rootView, check, container, date,
          deleteContainer, deletePaper, downloadPaperIcon, size, title);
    }
    // The name comes from the root's Resources. For a missing size view, the message ends in
    // "id/size".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
