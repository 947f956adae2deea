/*
 * Holds three TextViews found under an already inflated root view; there is no inflate method, so
 * callers must supply that root. bind looks each id up in turn and either returns a filled holder
 * or throws an exception naming the first id it could not find.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseListeningTrainingReportResultPanelBinding implements RootViewProvider {

  @NonNull
  public final View rootView;

  @NonNull
  public final TextView currentListenWordCountView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView totalWordCountView;

  public CetExerciseListeningTrainingReportResultPanelBinding(@NonNull View rootView,
      @NonNull TextView currentListenWordCountView, @NonNull TextView timeView,
      @NonNull TextView totalWordCountView) {
    this.rootView = rootView;
    this.currentListenWordCountView = currentListenWordCountView;
    this.timeView = timeView;
    this.totalWordCountView = totalWordCountView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseListeningTrainingReportResultPanelBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it still names the view that was
    // missing.
    int id;
    // Breaking out of this block skips the return and falls through to the throw. Because the
    // lookups run in a fixed order, the first absent id is the one reported when several are
    // missing.
    missingId: {
      id = R.id.currentListenWordCountView;
      // The generic result is cast at this assignment, so a view with this id that is not a
      // TextView throws ClassCastException.
      TextView currentListenWordCountView = ViewBindings.findChildViewById(rootView, id);
      if (currentListenWordCountView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.totalWordCountView;
      TextView totalWordCountView = ViewBindings.findChildViewById(rootView, id);
      if (totalWordCountView == null) {
        break missingId;
      }

      return new CetExerciseListeningTrainingReportResultPanelBinding(rootView, currentListenWordCountView, timeView, totalWordCountView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as an exception rather than returned as a partial holder, so
    // every field is non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
