/*
 * Binds a screen whose FrameLayout root carries a back image, a title TextView and a title_bar
 * FrameLayout. Unlike the other bindings here, the root is also stored as container, so the same
 * FrameLayout is reachable through getRoot, rootView and container. bind looks up back, title and
 * title_bar in that order and throws naming the first missing id.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbWordsActivityBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBar;

  // The root layout itself, exposed under its own id.
  @NonNull
  public final FrameLayout container;

  public JpbWordsActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView title, @NonNull FrameLayout titleBar, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.titleBar = titleBar;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbWordsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbWordsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and then calling addView gives the same attachment but keeps
    // root as the inflated FrameLayout for bind.
    View root = inflater.inflate(R.layout.jpb_words_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbWordsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast once and passed for both rootView and container, so the two fields are
      // the same object and container needs no lookup. A root that is not a FrameLayout fails here
      // with ClassCastException.
      FrameLayout container = (FrameLayout) rootView;
      return new JpbWordsActivityBinding(container, back, title, titleBar, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
