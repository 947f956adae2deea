/*
 * Binds the ti_error_report_correct_stat_item layout, whose content is inflated directly into a
 * caller-supplied parent that then serves as the binding's root. inflate adds the layout to parent
 * and binds parent itself, so getRoot returns that parent. bind finds count, desc, indicator and
 * type below the given view and throws, naming the first one it cannot find.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowView;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiErrorReportCorrectStatItemBinding implements RootViewProvider {

  /**
   * Typed as plain View because it is whatever container bind was given; no cast is applied to it.
   */
  @NonNull
  public final View root;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ShadowView indicator;

  @NonNull
  public final TextView type;

  public TiErrorReportCorrectStatItemBinding(@NonNull View root, @NonNull TextView count,
      @NonNull TextView desc, @NonNull ShadowView indicator, @NonNull TextView type) {
    this.root = root;
    this.count = count;
    this.desc = desc;
    this.indicator = indicator;
    this.type = type;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TiErrorReportCorrectStatItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because with a null parent the layout would be created unattached, and bind
    // would have no container to search. The message names the parameter.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches into parent because parent is non-null. Its return value
    // is ignored and parent is bound directly. A second call on the same parent adds another copy
    // of the views.
    inflater.inflate(R.layout.ti_error_report_correct_stat_item, parent);
    return bind(parent);
  }

  @NonNull
  public static TiErrorReportCorrectStatItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.indicator;
      ShadowView indicator = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // There is no cast on rootView, unlike the bindings with a typed root, so any view
      // containing these four ids binds.
      return new TiErrorReportCorrectStatItemBinding(rootView, count, desc, indicator,
          type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
