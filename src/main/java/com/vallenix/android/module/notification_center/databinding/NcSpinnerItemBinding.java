/*
 * Wraps the nc_spinner_item layout, whose root is a single TextView and the only view bound.
 * inflate builds the tree and bind wraps the root without any child lookups.
 */
package com.vallenix.android.module.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.notification_center.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class NcSpinnerItemBinding implements RootViewProvider {

  /**
   * Unlike the other bindings this field is named rootView; it is the whole layout rather than a
   * child.
   */
  @NonNull
  public final TextView rootView;

  public NcSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NcSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.nc_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcSpinnerItemBinding bind(@NonNull View rootView) {
    // With no child ids to search there is no missing-id path; a null argument fails here with the
    // message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the layout root is not a TextView.
    return new NcSpinnerItemBinding((TextView) rootView);
  }
}
