/*
 * Holds a typed reference to the hint text of the jpb_shenlun_words_bottom layout under a
 * LinearLayout root. inflate builds the tree, optionally adds it to a parent, and passes it to
 * bind. bind returns a holder only when the hint text is found.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbShenlunWordsBottomBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hintText;

  /**
   * Stores both views without checks; use bind to get a holder whose hint text really belongs to
   * this root.
   */
  public JpbShenlunWordsBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbShenlunWordsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbShenlunWordsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the addView below attaches the view; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.jpb_shenlun_words_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbShenlunWordsBottomBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing one is reported by the throw below.
    int id;
    missingId: {
      id = R.id.hint_text;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the hint text is found, so a root of another
      // type throws ClassCastException here.
      return new JpbShenlunWordsBottomBinding((LinearLayout) rootView, hintText);
    }
    // Reports R.id.hint_text by its resource name when the lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
