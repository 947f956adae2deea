/*
 * Binds the page-seek dialog layout: a RelativeLayout root holding a page seek bar and a
 * background view. inflate builds split_view_page_seek_dialog and passes its root to bind, which
 * finds the seek bar and then the background by ID. The root is kept in two fields, rootView and
 * container.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.PageSeekBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitViewPageSeekDialogBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final PageSeekBar pageSeekBar;

  @NonNull
  public final View viewBg;

  public SplitViewPageSeekDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull PageSeekBar pageSeekBar, @NonNull View viewBg) {
    this.rootView = rootView;
    this.container = container;
    this.pageSeekBar = pageSeekBar;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitViewPageSeekDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitViewPageSeekDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the dialog root, and the addView below attaches it only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.split_view_page_seek_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitViewPageSeekDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, not a looked-up child. The cast throws ClassCastException
      // before any lookup if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.page_seek_bar;
      PageSeekBar pageSeekBar = (PageSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (pageSeekBar == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // The background is kept as a plain View, so no cast is applied to it.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView and container end up as the same RelativeLayout object.
      return new SplitViewPageSeekDialogBinding((RelativeLayout) rootView, container, pageSeekBar,
          viewBg);
    }
    // getResourceName gives the readable name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
