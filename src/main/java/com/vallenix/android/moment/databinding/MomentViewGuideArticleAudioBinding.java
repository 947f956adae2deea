/*
 * Wraps the moment_view_guide_article_audio layout, whose ConstraintLayout root is the only view
 * it keeps. inflate creates that view, adds it to parent only when asked, and hands it to bind.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class MomentViewGuideArticleAudioBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  public MomentViewGuideArticleAudioBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentViewGuideArticleAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentViewGuideArticleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_view_guide_article_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentViewGuideArticleAudioBinding bind(@NonNull View rootView) {
    // With no child views to find, bind only rejects a null root and casts it; a root that is not
    // a ConstraintLayout throws ClassCastException rather than the missing-id NullPointerException
    // the other bindings raise.
    Objects.requireNonNull(rootView, "rootView");
    return new MomentViewGuideArticleAudioBinding((ConstraintLayout) rootView);
  }
}
