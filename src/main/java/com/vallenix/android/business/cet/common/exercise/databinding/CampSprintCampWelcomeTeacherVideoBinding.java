/*
 * Wraps a view tree containing a CetVideoView under the ID cetVideoView, keeping the root as a
 * plain View so any root type is accepted. Only bind is offered, so the caller must inflate or
 * obtain the tree itself first. bind throws a NullPointerException naming the ID when the video
 * view is missing.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.exercise.R;
import com.vallenix.android.business.cet.common.video.CetVideoView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CampSprintCampWelcomeTeacherVideoBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final CetVideoView cetVideoView;

  public CampSprintCampWelcomeTeacherVideoBinding(@NonNull View rootView,
      @NonNull CetVideoView cetVideoView) {
    this.rootView = rootView;
    this.cetVideoView = cetVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CampSprintCampWelcomeTeacherVideoBinding bind(@NonNull View rootView) {
    // With a single required child, no labeled block is needed; the failure is reported inline.
    int id = R.id.cetVideoView;
    CetVideoView cetVideoView = (CetVideoView) ViewBindings.findChildViewById(rootView, id);
    if (cetVideoView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CampSprintCampWelcomeTeacherVideoBinding(rootView, cetVideoView);
  }
}
