/*
 * Binds the moment_assist_require_select_province_dialog layout, a FrameLayout root containing a
 * close ImageView and a RequireSelectProvinceView with id region_view. bind finds close first,
 * then region_view, and throws a NullPointerException naming the first id it fails to find. Both
 * inflate overloads produce the view and pass it straight to bind, so inflating and resolving ids
 * always happen in that order.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.assist.searchcondition.RequireSelectProvinceView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentAssistRequireSelectProvinceDialogBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RequireSelectProvinceView regionView;

  public MomentAssistRequireSelectProvinceDialogBinding(@NonNull FrameLayout root,
      @NonNull ImageView close, @NonNull RequireSelectProvinceView regionView) {
    this.root = root;
    this.close = close;
    this.regionView = regionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentAssistRequireSelectProvinceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.region_view;
      // If the view with this id is of another class, the cast throws ClassCastException before
      // the null check runs.
      RequireSelectProvinceView regionView = (RequireSelectProvinceView) ViewBindings.findChildViewById(rootView, id);
      if (regionView == null) {
        break missingId;
      }

      return new MomentAssistRequireSelectProvinceDialogBinding((FrameLayout) rootView, close,
          regionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MomentAssistRequireSelectProvinceDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentAssistRequireSelectProvinceDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_assist_require_select_province_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
