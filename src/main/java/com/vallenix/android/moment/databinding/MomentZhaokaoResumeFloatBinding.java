/*
 * Binds the moment_zhaokao_resume_float layout to typed fields for its ShadowConstraintLayout
 * root, a close ImageView and a ShadowButton. Both inflate overloads end in bind. bind looks up
 * close_resume and then go_complete_resume, and either builds the binding or throws with the first
 * id it could not find. getRoot returns the same view that bind received.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoResumeFloatBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView closeResume;

  @NonNull
  public final ShadowButton goCompleteResume;

  public MomentZhaokaoResumeFloatBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView closeResume, @NonNull ShadowButton goCompleteResume) {
    this.rootView = rootView;
    this.closeResume = closeResume;
    this.goCompleteResume = goCompleteResume;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoResumeFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoResumeFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. parent is passed only so the root's layout
    // params are built for it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.moment_zhaokao_resume_float, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoResumeFloatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed.
    missingId: {
      id = R.id.close_resume;
      ImageView closeResume = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeResume == null) {
        break missingId;
      }

      id = R.id.go_complete_resume;
      ShadowButton goCompleteResume = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (goCompleteResume == null) {
        break missingId;
      }

      return new MomentZhaokaoResumeFloatBinding((ShadowConstraintLayout) rootView, closeResume,
          goCompleteResume);
    }
    // For example, if close_resume is found but go_complete_resume is not, id is
    // R.id.go_complete_resume here and the message carries its full name, such as
    // package:id/go_complete_resume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
