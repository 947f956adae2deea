/*
 * Inflates a background layout and binds its views: two ShadowImageView layers and four ImageView
 * icons under a ConstraintLayout root. bind looks the children up one at a time and stops at the
 * first one that is absent, throwing a NullPointerException that names it. contentLayout is never
 * searched for, because it is the root view itself. So root and contentLayout are the same object,
 * and every other field is a descendant of it.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionReportBgBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShadowImageView bg;

  @NonNull
  public final ShadowImageView bgBottom;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  public QuestionReportBgBinding(@NonNull ConstraintLayout root, @NonNull ShadowImageView bg,
      @NonNull ShadowImageView bgBottom, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4) {
    this.root = root;
    this.bg = bg;
    this.bgBottom = bgBottom;
    this.contentLayout = contentLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuestionReportBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionReportBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so the root receives layout params matching parent, but it is
    // attached only when attachToParent is true, by the explicit addView that follows.
    View root = inflater.inflate(R.layout.question_report_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionReportBgBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error can name it. With icon3 missing, bg, bgBottom,
    // icon1 and icon2 are found first, then the break leaves id at R.id.icon3.
    int id;
    missingId: {
      id = R.id.bg;
      ShadowImageView bg = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_bottom;
      ShadowImageView bgBottom = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      // The root is reused as contentLayout instead of being looked up, so this step can never
      // trigger the missing-view path. It fails with ClassCastException instead if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.icon1;
      ImageView icon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      // rootView is cast again for root, so the binding holds two fields that refer to one view,
      // and changes made through either show on both.
      return new QuestionReportBgBinding((ConstraintLayout) rootView, bg, bgBottom, contentLayout,
          icon1, icon2, icon3, icon4);
    }
    // Reached only through a break. The name comes from the id left by the failed lookup, and the
    // NullPointerException carries it to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
