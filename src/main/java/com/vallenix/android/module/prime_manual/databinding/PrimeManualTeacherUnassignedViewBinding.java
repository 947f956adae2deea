/*
 * Binds the teacher unassigned view layout, whose ShadowLinearLayout root is exposed both as root
 * and as container, with a tip text view inside it. The inflate overloads inflate the layout and
 * hand it to bind, which casts the root first and then requires the tip view.
 */
package com.vallenix.android.module.prime_manual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import unnamed.ViewFinder2;

public final class PrimeManualTeacherUnassignedViewBinding implements RootViewProvider {
  @NonNull
  public final ShadowLinearLayout root;

  /**
   * Refers to the same view as root; bind passes the cast root for both arguments.
   */
  @NonNull
  public final ShadowLinearLayout container;

  @NonNull
  public final TextView tip;

  public PrimeManualTeacherUnassignedViewBinding(@NonNull ShadowLinearLayout root,
      @NonNull ShadowLinearLayout container, @NonNull TextView tip) {
    this.root = root;
    this.container = container;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrimeManualTeacherUnassignedViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeManualTeacherUnassignedViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps one attach point; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.prime_manual_teacher_unassigned_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeManualTeacherUnassignedViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    // The cast runs before the tip lookup, so a root that is not a ShadowLinearLayout throws
    // ClassCastException before any missing-view check.
    ShadowLinearLayout container = (ShadowLinearLayout) rootView;
    missingId: {
      id = R.id.tip;
      TextView tip = (TextView) ViewFinder2.findViewByIdRecursive(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new PrimeManualTeacherUnassignedViewBinding(container, container, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
