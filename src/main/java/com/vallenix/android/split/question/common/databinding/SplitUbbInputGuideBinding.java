/*
 * Binds the UBB input guide layout: a ConstraintLayout root holding an SVGA animation view and a
 * text view. inflate builds split_ubb_input_guide and passes the root to bind. bind finds the
 * animation first and then the text, and throws a NullPointerException naming the first one
 * missing.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitUbbInputGuideBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView animView;

  @NonNull
  public final TextView textView;

  public SplitUbbInputGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView animView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.animView = animView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitUbbInputGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitUbbInputGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new ConstraintLayout rather than the parent because attachToRoot is
    // false. The parent is attached to by hand only when requested.
    View root = inflater.inflate(R.layout.split_ubb_input_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitUbbInputGuideBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break skips the constructor, and id keeps the lookup that failed. If
    // both children are absent, the message names ubb_input_guide_anim because it is checked
    // first.
    missingId: {
      id = R.id.ubb_input_guide_anim;
      SVGAImageView animView = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.ubb_input_guide_text;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new SplitUbbInputGuideBinding((ConstraintLayout) rootView, animView, textView);
    }
    // getResourceName maps the failed ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
