/*
 * Wraps the word-category item layout by finding its category button and its words container by id
 * and holding them in final fields next to the root. Callers can use either inflate overload, and
 * both end in bind. They can also call bind directly on a view they already inflated. Every path
 * returns a fully populated instance or throws.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbWordCategoryItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerButton category;

  @NonNull
  public final LinearLayout words;

  public JpbWordCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerButton category, @NonNull LinearLayout words) {
    this.rootView = rootView;
    this.category = category;
    this.words = words;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbWordCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root. Use the
    // three-argument form when the eventual container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbWordCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is done by
    // hand below, so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.jpb_word_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbWordCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so on a miss the break leaves id naming
    // the first absent view in this order.
    missingId: {
      id = R.id.category;
      RoundCornerButton category = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.words;
      LinearLayout words = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (words == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new JpbWordCategoryItemBinding((ConstraintLayout) rootView, category, words);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
