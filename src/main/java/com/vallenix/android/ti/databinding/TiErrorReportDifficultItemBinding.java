/*
 * Binds the ti_error_report_difficult_item layout, which holds a DifficultyDistributionView chart
 * and three TiErrorReportCorrectStatView views with the ids general, hard and simple. Its content
 * is inflated into a required parent that becomes the binding's root, the same pattern
 * TiErrorReportCorrectStatItemBinding uses. bind resolves chart, general, hard and simple in that
 * order and throws with the name of the first id it cannot find.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.ti.R;
import com.vallenix.android.ti.errorreport.DifficultyDistributionView;
import com.vallenix.android.ti.errorreport.TiErrorReportCorrectStatView;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiErrorReportDifficultItemBinding implements RootViewProvider {

  /**
   * The container bind was called with. When created by inflate, this is the parent passed in.
   */
  @NonNull
  public final View root;

  @NonNull
  public final DifficultyDistributionView chart;

  @NonNull
  public final TiErrorReportCorrectStatView general;

  @NonNull
  public final TiErrorReportCorrectStatView hard;

  @NonNull
  public final TiErrorReportCorrectStatView simple;

  public TiErrorReportDifficultItemBinding(@NonNull View root,
      @NonNull DifficultyDistributionView chart, @NonNull TiErrorReportCorrectStatView general,
      @NonNull TiErrorReportCorrectStatView hard, @NonNull TiErrorReportCorrectStatView simple) {
    this.root = root;
    this.chart = chart;
    this.general = general;
    this.hard = hard;
    this.simple = simple;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TiErrorReportDifficultItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a message naming it, before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // Attaches into parent at once, so bind below searches the parent's whole subtree. A child
    // already in parent that carries one of these ids can be matched instead of the newly inflated
    // view.
    inflater.inflate(R.layout.ti_error_report_difficult_item, parent);
    return bind(parent);
  }

  @NonNull
  public static TiErrorReportDifficultItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup casts to the exact class expected. A view of another class under one of these
    // ids raises ClassCastException instead of the missing-id error.
    missingId: {
      id = R.id.chart;
      DifficultyDistributionView chart = (DifficultyDistributionView) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.general;
      TiErrorReportCorrectStatView general = (TiErrorReportCorrectStatView) ViewBindings.findChildViewById(rootView, id);
      if (general == null) {
        break missingId;
      }

      id = R.id.hard;
      TiErrorReportCorrectStatView hard = (TiErrorReportCorrectStatView) ViewBindings.findChildViewById(rootView, id);
      if (hard == null) {
        break missingId;
      }

      id = R.id.simple;
      TiErrorReportCorrectStatView simple = (TiErrorReportCorrectStatView) ViewBindings.findChildViewById(rootView, id);
      if (simple == null) {
        break missingId;
      }

      // rootView is stored uncast, so this binding accepts any view that contains the four ids.
      return new TiErrorReportDifficultItemBinding(rootView, chart, general, hard, simple);
    }
    // Reached only after a break. id is still the lookup that failed, for example R.id.hard when
    // chart and general were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
