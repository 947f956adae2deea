/*
 * Binds the drag-progress layout, R.layout.video_drag_progress_view, whose ConstraintLayout root
 * holds two text views and an image view. inflate creates the tree and passes its root to bind.
 * bind finds the three views by id, in the order current text, direction icon, total text, and
 * gives them to the constructor. The first id not found is named in a NullPointerException.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.videoplayer.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoDragProgressViewBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView currentProgressText;

  @NonNull
  public final ImageView directionIcon;

  @NonNull
  public final TextView totalProgressText;

  public VideoDragProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentProgressText, @NonNull ImageView directionIcon,
      @NonNull TextView totalProgressText) {
    this.rootView = rootView;
    this.currentProgressText = currentProgressText;
    this.directionIcon = directionIcon;
    this.totalProgressText = totalProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDragProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDragProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's root even when a parent is given;
    // attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.video_drag_progress_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDragProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the constructor call.
    missingId: {
      id = R.id.center_progress_current;
      TextView currentProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentProgressText == null) {
        break missingId;
      }

      id = R.id.center_progress_direction;
      ImageView directionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (directionIcon == null) {
        break missingId;
      }

      id = R.id.center_progress_total;
      TextView totalProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalProgressText == null) {
        break missingId;
      }

      // Runs only after all three views are found; the root must also be a ConstraintLayout for
      // the cast to succeed.
      return new VideoDragProgressViewBinding((ConstraintLayout) rootView, currentProgressText,
          directionIcon, totalProgressText);
    }
    // getResourceName gives a full name such as "<package>:id/center_progress_direction".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
