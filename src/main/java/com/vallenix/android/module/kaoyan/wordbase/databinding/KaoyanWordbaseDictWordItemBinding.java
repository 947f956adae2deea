/*
 * Binds the kaoyan_wordbase_dict_word_item layout, a LinearLayout root with two TextViews: one for
 * the word and one for its paraphrase. bind requires both of them. It checks paraphrase first,
 * then word, and throws a NullPointerException naming the first id it cannot find.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.wordbase.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseDictWordItemBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView paraphrase;

  @NonNull
  public final TextView word;

  public KaoyanWordbaseDictWordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paraphrase, @NonNull TextView word) {
    this.rootView = rootView;
    this.paraphrase = paraphrase;
    this.word = word;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanWordbaseDictWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanWordbaseDictWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so parent only supplies layout params; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.kaoyan_wordbase_dict_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanWordbaseDictWordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both views are missing, only paraphrase is reported, because the lookup for word never
    // runs.
    missingId: {
      id = R.id.paraphrase;
      TextView paraphrase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paraphrase == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // The cast needs the root view itself to be a LinearLayout; the two TextViews are children
      // found under it.
      return new KaoyanWordbaseDictWordItemBinding((LinearLayout) rootView, paraphrase, word);
    }
    // The resource name of the missing id, such as one ending in id/word, becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
