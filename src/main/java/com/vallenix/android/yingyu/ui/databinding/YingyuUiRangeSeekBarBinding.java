/*
 * Binds a layout whose ConstraintLayout root contains a LinearLayout of labels and a RangeSeekBar.
 * inflate builds the tree, attaches it to the parent only when asked, and passes the new root to
 * bind. bind fetches both children by id and returns them together with the cast root.
 */
package com.vallenix.android.yingyu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.ui.R;
import com.vallenix.android.yingyu.ui.seekbar.RangeSeekBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuUiRangeSeekBarBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so any view given this id must be a LinearLayout or the cast in bind
   * fails.
   */
  @NonNull
  public final LinearLayout labels;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  public YingyuUiRangeSeekBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout labels, @NonNull RangeSeekBar rangeSeekBar) {
    this.rootView = rootView;
    this.labels = labels;
    this.rangeSeekBar = rangeSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuUiRangeSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuUiRangeSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to supply layout parameters; addView below does the attaching.
    View root = inflater.inflate(R.layout.yingyu_ui_range_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuUiRangeSeekBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // labels is looked up before rangeSeekBar, so when both are missing the error reports
      // labels.
      id = R.id.labels;
      LinearLayout labels = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      RangeSeekBar rangeSeekBar = (RangeSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; calling bind on another root type throws
      // ClassCastException.
      return new YingyuUiRangeSeekBarBinding((ConstraintLayout) rootView, labels, rangeSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
