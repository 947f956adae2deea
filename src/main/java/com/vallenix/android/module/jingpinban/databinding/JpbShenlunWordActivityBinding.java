/*
 * Holds typed references to the views of the jpb_shenlun_word_activity layout: a back image and a
 * title inside a title-bar FrameLayout, with the root FrameLayout also serving as the word content
 * container. inflate builds the tree, optionally attaches it to a parent, and calls bind. bind
 * finds the three children by id and returns a holder only when all are present.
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

public final class JpbShenlunWordActivityBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * Refers to the same object as rootView, so content added here goes directly into the root
   * FrameLayout alongside the title bar.
   */
  @NonNull
  public final FrameLayout wordContentContainer;

  public JpbShenlunWordActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView title, @NonNull FrameLayout titleBar,
      @NonNull FrameLayout wordContentContainer) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.titleBar = titleBar;
    this.wordContentContainer = wordContentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbShenlunWordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbShenlunWordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the layout params only, and attaching happens in the addView below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.jpb_shenlun_word_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbShenlunWordActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by the throw below.
    int id;
    // id is written before each lookup, so a break leaves it at the child that was not found. For
    // example, if back and title exist but title_bar does not, the message names title_bar.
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

      // title_bar is looked up under the root like the other children; the code does not check
      // that back and title sit inside it.
      id = R.id.title_bar;
      FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The content container is the root view itself.
      FrameLayout wordContentContainer = (FrameLayout) rootView;

      // The root is cast again for rootView; both this cast and the container cast run only after
      // all three lookups succeed.
      return new JpbShenlunWordActivityBinding((FrameLayout) rootView, back, title, titleBar,
          wordContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
