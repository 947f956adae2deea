/*
 * Exposes a view tree that holds a SeekBar, a thumb ImageView, a Space and a BubbleTickView as
 * final fields. inflate adds the layout's views to a parent the caller supplies, then passes that
 * parent to bind. bind looks up the four children by id and returns them together in one object,
 * so callers do not search for them themselves. No overload without a parent exists, so the root
 * of this binding is always a container the caller already owns.
 */
package com.vallenix.android.yingyu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Space;

import androidx.annotation.NonNull;

import com.vallenix.android.yingyu.ui.R;
import com.vallenix.android.yingyu.ui.seekbar.BubbleTickView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuUiBubbleSeekBarBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final SeekBar progressView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final Space tickSpace;

  @NonNull
  public final BubbleTickView tickView;

  public YingyuUiBubbleSeekBarBinding(@NonNull View rootView,
      @NonNull SeekBar progressView, @NonNull ImageView thumbView, @NonNull Space tickSpace,
      @NonNull BubbleTickView tickView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.thumbView = thumbView;
    this.tickSpace = tickSpace;
    this.tickView = tickView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // Inflates the layout directly into the parent, which becomes the root view.
  @NonNull
  public static YingyuUiBubbleSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are attached to it and it becomes the
    // root. A null parent fails here, with an exception naming the argument, instead of inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the lookups in bind search parent's
    // descendants.
    inflater.inflate(R.layout.yingyu_ui_bubble_seek_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static YingyuUiBubbleSeekBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. On a break, id therefore names the first view
    // not found in this order. For example, if progressView and thumbView resolve but tickSpace
    // does not, the message is built from R.id.tickSpace.
    missingId: {
      id = R.id.progressView;
      SeekBar progressView = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.thumbView;
      ImageView thumbView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.tickSpace;
      Space tickSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (tickSpace == null) {
        break missingId;
      }

      id = R.id.tickView;
      BubbleTickView tickView = (BubbleTickView) ViewBindings.findChildViewById(rootView, id);
      if (tickView == null) {
        break missingId;
      }

      return new YingyuUiBubbleSeekBarBinding(rootView, progressView, thumbView,
          tickSpace, tickView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
