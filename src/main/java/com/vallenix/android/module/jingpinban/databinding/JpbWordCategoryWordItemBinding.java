/*
 * Binds the word row layout, a LinearLayout root holding a word TextView and a word_desc UbbView,
 * so callers reach both without their own lookups. The inflate overloads funnel into bind. bind
 * checks that both children exist before building the instance and otherwise throws with the
 * missing view's resource name.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbWordCategoryWordItemBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView word;

  @NonNull
  public final UbbView wordDesc;

  public JpbWordCategoryWordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView word,
      @NonNull UbbView wordDesc) {
    this.rootView = rootView;
    this.word = word;
    this.wordDesc = wordDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbWordCategoryWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbWordCategoryWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent, as addView is called on it
    // directly. Inflating with attach false keeps the returned view as the row root.
    View root = inflater.inflate(R.layout.jpb_word_category_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbWordCategoryWordItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run word, then word_desc. If both are missing, only word is reported, since the
    // block exits at the first null.
    missingId: {
      id = R.id.word;
      TextView word = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      id = R.id.word_desc;
      UbbView wordDesc = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (wordDesc == null) {
        break missingId;
      }

      return new JpbWordCategoryWordItemBinding((LinearLayout) rootView, word, wordDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
