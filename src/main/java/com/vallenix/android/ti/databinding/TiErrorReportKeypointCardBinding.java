/*
 * Binds the ti_error_report_keypoint_card layout: a ShadowConstraintLayout root holding a name
 * text view, a practice ShadowButton and two pairs of text views, error with error_title and
 * simple_rate with simple_rate_title. Either inflate overload builds the tree and passes its root
 * to bind. bind looks up the six children in a fixed order and constructs the binding only when
 * all are found. The practice id is also bound as a ShadowButton by
 * TiErrorReportExtendCardBinding, so code handling either card reaches its button through a field
 * of the same name and type.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiErrorReportKeypointCardBinding implements RootViewProvider {

  /**
   * The view given to bind, cast to ShadowConstraintLayout. The six child fields all lie beneath
   * it.
   */
  @NonNull
  public final ShadowConstraintLayout root;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShadowButton practice;

  @NonNull
  public final TextView simpleRate;

  @NonNull
  public final TextView simpleRateTitle;

  /**
   * Stores the views without checking them. Callers other than bind must ensure each argument is
   * non-null themselves.
   */
  public TiErrorReportKeypointCardBinding(@NonNull ShadowConstraintLayout root,
      @NonNull TextView error, @NonNull TextView errorTitle, @NonNull TextView name,
      @NonNull ShadowButton practice, @NonNull TextView simpleRate,
      @NonNull TextView simpleRateTitle) {
    this.root = root;
    this.error = error;
    this.errorTitle = errorTitle;
    this.name = name;
    this.practice = practice;
    this.simpleRate = simpleRate;
    this.simpleRateTitle = simpleRateTitle;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TiErrorReportKeypointCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a detached card to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiErrorReportKeypointCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the card's root, which bind
    // casts. Passing parent still gives it matching layout parameters.
    View root = inflater.inflate(R.layout.ti_error_report_keypoint_card, parent, false);
    // A true flag with a null parent fails here with NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiErrorReportKeypointCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first. A null result breaks out of this block with id naming the view
    // that was not found.
    missingId: {
      id = R.id.error;
      TextView error = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.practice;
      ShadowButton practice = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (practice == null) {
        break missingId;
      }

      id = R.id.simple_rate;
      TextView simpleRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (simpleRate == null) {
        break missingId;
      }

      id = R.id.simple_rate_title;
      TextView simpleRateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (simpleRateTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ShadowConstraintLayout.
      return new TiErrorReportKeypointCardBinding((ShadowConstraintLayout) rootView, error,
          errorTitle, name, practice, simpleRate, simpleRateTitle);
    }
    // Example: a tree lacking simple_rate_title passes five lookups, and the thrown message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
