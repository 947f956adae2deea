/*
 * View binding for the load_progress layout, whose root is itself a ProgressBar with no children
 * to look up. Both fields refer to the same root object. inflate builds the view and passes it to
 * bind, which only checks for null and casts.
 */
package com.vallenix.android.paging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.paging.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class LoadProgressBinding implements RootViewProvider {
  @NonNull
  public final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressBarRoot;

  public LoadProgressBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progressBarRoot) {
    this.rootView = rootView;
    this.progressBarRoot = progressBarRoot;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_progress, parent, false);
    // A true attachToParent needs a non-null parent. The view is inflated unattached first and
    // then added by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadProgressBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No child lookup happens here: the root is the progress bar, so a root of another type fails
    // at this cast.
    ProgressBar progressBarRoot = (ProgressBar) rootView;

    return new LoadProgressBinding((ProgressBar) rootView, progressBarRoot);
  }
}
