/*
 * Binds the scan FAQ dialog layout, which has a ConstraintLayout root and two required TextViews.
 * inflate always ends in bind, which checks both children in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.vallenix.android.uni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenletia.galtabex.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuScanFaqDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView faqExerciseContent1;

  @NonNull
  public final TextView faqExerciseContent2;

  /**
   * Takes the views as given; only bind ensures they are non-null.
   */
  public YingyuScanFaqDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView faqExerciseContent1, @NonNull TextView faqExerciseContent2) {
    this.rootView = rootView;
    this.faqExerciseContent1 = faqExerciseContent1;
    this.faqExerciseContent2 = faqExerciseContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuScanFaqDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuScanFaqDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned root is the dialog layout itself; a
    // non-null parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.yingyu_scan_faq_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuScanFaqDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first content view is checked before the second, so if both are missing the message
    // names only faq_exercise_content1.
    missingId: {
      id = R.id.faq_exercise_content1;
      TextView faqExerciseContent1 = ViewBindings.findChildViewById(rootView, id);
      if (faqExerciseContent1 == null) {
        break missingId;
      }

      id = R.id.faq_exercise_content2;
      TextView faqExerciseContent2 = ViewBindings.findChildViewById(rootView, id);
      if (faqExerciseContent2 == null) {
        break missingId;
      }

      return new YingyuScanFaqDialogBinding((ConstraintLayout) rootView, faqExerciseContent1,
          faqExerciseContent2);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
