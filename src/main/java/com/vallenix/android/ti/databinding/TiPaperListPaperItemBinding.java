/*
 * Holds typed references to the children of one inflated paper list item so callers reach them
 * through final fields instead of repeated id lookups. Both inflate overloads end in bind. bind
 * resolves each child by id in a fixed order and either builds the holder or throws, naming the
 * first id it could not find. An instance keeps no state beyond the references it receives, and
 * getRoot returns the same ConstraintLayout that bind was given.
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
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiPaperListPaperItemBinding implements RootViewProvider {
  /**
   * This is the object passed to bind, cast to ConstraintLayout. The cast runs only after all
   * seven children are found, so a root of another type shows up as a ClassCastException rather
   * than the missing-view error.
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
  public final RoundCornerButton finishTimes;

  @NonNull
  public final RoundCornerButton textStatus;

  @NonNull
  public final TextView textTitle;

  public TiPaperListPaperItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RoundCornerShadowLayout downloadContainer,
      @NonNull ImageView downloadPaper, @NonNull ImageView downloadingPaper,
      @NonNull RoundCornerButton finishTimes, @NonNull RoundCornerButton textStatus,
      @NonNull TextView textTitle) {
    // Nothing is checked here. The NonNull marks are not enforced at run time, so code calling
    // this constructor directly can store nulls that bind would have rejected.
    this.rootView = rootView;
    this.container = container;
    this.downloadContainer = downloadContainer;
    this.downloadPaper = downloadPaper;
    this.downloadingPaper = downloadingPaper;
    this.finishTimes = finishTimes;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiPaperListPaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiPaperListPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent can still
    // supply layout params. Attaching is then done by hand, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.ti_paper_list_paper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiPaperListPaperItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break, id holds the one that failed. The
      // order of these steps decides which name is reported when several views are absent.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.download_container;
      RoundCornerShadowLayout downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.download_paper;
      ImageView downloadPaper = ViewBindings.findChildViewById(rootView, id);
      if (downloadPaper == null) {
        break missingId;
      }

      id = R.id.downloading_paper;
      ImageView downloadingPaper = ViewBindings.findChildViewById(rootView, id);
      if (downloadingPaper == null) {
        break missingId;
      }

      id = R.id.finish_times;
      RoundCornerButton finishTimes = ViewBindings.findChildViewById(rootView, id);
      if (finishTimes == null) {
        break missingId;
      }

      id = R.id.text_status;
      RoundCornerButton textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new TiPaperListPaperItemBinding((ConstraintLayout) rootView, container,
          downloadContainer, downloadPaper, downloadingPaper, finishTimes, textStatus, textTitle);
    }
    // Converts the failing int id into its full resource name. For example, a layout lacking
    // text_title gives a message ending in "id/text_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
