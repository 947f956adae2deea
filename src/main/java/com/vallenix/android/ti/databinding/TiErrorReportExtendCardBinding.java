/*
 * Binds the ti_error_report_extend_card layout: a ConstraintLayout root with a background view,
 * two ShadowButtons with the ids option and practice, and a title text view. inflate creates the
 * tree, optionally attaches it, and hands the inflated root to bind. bind finds the four children
 * in order and throws, naming the first missing one.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiErrorReportExtendCardBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  /**
   * Held as a plain View, so the bg lookup accepts any view class.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ShadowButton option;

  @NonNull
  public final ShadowButton practice;

  @NonNull
  public final TextView title;

  public TiErrorReportExtendCardBinding(@NonNull ConstraintLayout root, @NonNull View bg,
      @NonNull ShadowButton option, @NonNull ShadowButton practice, @NonNull TextView title) {
    this.root = root;
    this.bg = bg;
    this.option = option;
    this.practice = practice;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TiErrorReportExtendCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is returned detached, and its root layout attributes get no
    // container to build parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiErrorReportExtendCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. Attachment happens below, so bind gets the card's
    // own root instead of parent.
    View root = inflater.inflate(R.layout.ti_error_report_extend_card, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiErrorReportExtendCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bg, option, practice, title. The first null one breaks out with id naming it.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.option;
      ShadowButton option = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.practice;
      ShadowButton practice = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (practice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout or a subclass. Otherwise ClassCastException is
      // thrown and no binding is returned.
      return new TiErrorReportExtendCardBinding((ConstraintLayout) rootView, bg, option, practice,
          title);
    }
    // The resource name, not the raw integer, goes into the message, so the failing view is
    // identifiable from the exception text alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
