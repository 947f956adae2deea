/*
 * Binds the range dialog item layout: a FrameLayout root, also held as rootLayout, that contains a
 * FrameLayout body and a TextView. Every inflate path ends in bind, which looks up the two
 * children and throws NullPointerException naming whichever id is absent first.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.word.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonWordRecitedRangeDialogItemBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout bodyView;

  /**
   * The same FrameLayout as rootView, obtained by a cast in bind rather than a search.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textView;

  public CetCommonWordRecitedRangeDialogItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bodyView, @NonNull FrameLayout rootLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetCommonWordRecitedRangeDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetCommonWordRecitedRangeDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView below and
    // requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.cet_common_word_recited_range_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetCommonWordRecitedRangeDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // bodyView is checked first, then textView; id is set before each search so that the error
    // after the block reports the first one not found.
    missingId: {
      id = R.id.bodyView;
      FrameLayout bodyView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      // Casting the root here means a non-FrameLayout root throws ClassCastException before
      // textView is searched.
      FrameLayout rootLayout = (FrameLayout) rootView;
      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CetCommonWordRecitedRangeDialogItemBinding((FrameLayout) rootView, bodyView,
          rootLayout, textView);
    }
    // Example: with bodyView present and textView absent, id is R.id.textView and the message ends
    // in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
