/*
 * Binds the more-panel item layout, whose root is itself a single TextView, so no child lookup is
 * done. bind checks the root for null and casts it to TextView, and both rootView and content
 * refer to that same view.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class ImInputMorePanelItemBinding implements RootViewProvider {

  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView, so text set here changes the root view.
   */
  @NonNull
  public final TextView content;

  public ImInputMorePanelItemBinding(@NonNull TextView rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImInputMorePanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImInputMorePanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_input_more_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImInputMorePanelItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a TextView fails here with a ClassCastException.
    TextView content = (TextView) rootView;

    return new ImInputMorePanelItemBinding((TextView) rootView, content);
  }
}
