/*
 * Holds typed references to a background view and a title text of the jpb_shenlun_words_head
 * layout under a ConstraintLayout root. inflate builds the tree, optionally adds it to a parent,
 * and passes it to bind. bind looks up both children by id and builds the holder only when both
 * are present.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbShenlunWordsHeadBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View headBg;

  @NonNull
  public final TextView title;

  public JpbShenlunWordsHeadBinding(@NonNull ConstraintLayout rootView, @NonNull View headBg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.headBg = headBg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbShenlunWordsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbShenlunWordsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the explicit addView attaches the view, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jpb_shenlun_words_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbShenlunWordsHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by the throw below.
    int id;
    missingId: {
      id = R.id.head_bg;
      View headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      // R.id.title is also used by the word activity layout. The search here runs only under this
      // rootView, so the two do not collide.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups succeed; a wrongly typed root throws
      // ClassCastException at this point.
      return new JpbShenlunWordsHeadBinding((ConstraintLayout) rootView, headBg, title);
    }
    // id still holds whichever lookup failed, head_bg or title, and is reported by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
