/*
 * Gives typed access to two children of a view tree that is already inflated, an ImageView and a
 * TextView. There is no inflate method, so callers inflate or include the layout themselves and
 * then call bind.
 */
package com.vallenix.android.ti.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WeeklyReportVewScriptAndIndicatorBinding implements RootViewProvider {
  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView commentView;

  /**
   * Kept as a plain View, so bind accepts a root of any class.
   */
  @NonNull
  public final View rootView;

  public WeeklyReportVewScriptAndIndicatorBinding(@NonNull View rootView,
      @NonNull ImageView arrowView, @NonNull TextView commentView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.commentView = commentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Finds arrow_view first and comment_view second. The first one missing is named in the thrown
   * exception, and a view of the wrong class fails the cast.
   */
  @NonNull
  public static WeeklyReportVewScriptAndIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.arrow_view;
      ImageView arrowView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.comment_view;
      TextView commentView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      return new WeeklyReportVewScriptAndIndicatorBinding(rootView, arrowView, commentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
