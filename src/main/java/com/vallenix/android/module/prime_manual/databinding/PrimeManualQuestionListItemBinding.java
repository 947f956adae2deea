/*
 * Binds the question list item layout, holding the completion count and status texts, a subtitle,
 * an expandable title and its expand flag image under a ConstraintLayout root. Both inflate
 * overloads converge on bind, which looks up the five views in a fixed order and builds the
 * binding only when all are found. The labelled block lets any failed lookup jump to a single
 * error path that names the missing view.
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
import com.vallenix.android.ui.expandabletextview.ExpandableTextView;

import unnamed.RootViewProvider;
import unnamed.ViewFinder2;

public final class PrimeManualQuestionListItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView finishCount;

  @NonNull
  public final TextView finishStatus;

  @NonNull
  public final TextView subtitle;

  /**
   * Typed as ExpandableTextView, so the layout must declare that class for the title id or the
   * cast in bind fails with ClassCastException.
   */
  @NonNull
  public final ExpandableTextView title;

  @NonNull
  public final ImageView titleExpandFlag;

  public PrimeManualQuestionListItemBinding(@NonNull ConstraintLayout root,
      @NonNull TextView finishCount, @NonNull TextView finishStatus, @NonNull TextView subtitle,
      @NonNull ExpandableTextView title, @NonNull ImageView titleExpandFlag) {
    this.root = root;
    this.finishCount = finishCount;
    this.finishStatus = finishStatus;
    this.subtitle = subtitle;
    this.title = title;
    this.titleExpandFlag = titleExpandFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrimeManualQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeManualQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is left to the
    // addView call, so the binding is built the same way whether or not it is attached.
    View root = inflater.inflate(R.layout.prime_manual_question_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeManualQuestionListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to report its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names exactly the view that
      // failed; with finish_count present but finish_status absent, the message names
      // finish_status and the later views are never looked up.
      id = R.id.finish_count;
      TextView finishCount = (TextView) ViewFinder2.findViewByIdRecursive(rootView, id);
      if (finishCount == null) {
        break missingId;
      }

      id = R.id.finish_status;
      TextView finishStatus = (TextView) ViewFinder2.findViewByIdRecursive(rootView, id);
      if (finishStatus == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewFinder2.findViewByIdRecursive(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      ExpandableTextView title = (ExpandableTextView) ViewFinder2.findViewByIdRecursive(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_expand_flag;
      ImageView titleExpandFlag = (ImageView) ViewFinder2.findViewByIdRecursive(rootView, id);
      if (titleExpandFlag == null) {
        break missingId;
      }

      return new PrimeManualQuestionListItemBinding((ConstraintLayout) rootView, finishCount,
          finishStatus, subtitle, title, titleExpandFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
