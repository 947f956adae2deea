/*
 * Binds the mkds_position_picker_view layout, whose ShadowConstraintLayout root holds a close
 * image, an OK ShadowButton, a RecyclerView and two TextViews. bind fetches the children by id in
 * a fixed order and builds a holder of final fields only when every one exists, throwing on the
 * first that is absent. The root is exposed twice, as rootView and contentLayout, and both fields
 * refer to the same object.
 */
package com.vallenix.android.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.gwy.mkds.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MkdsPositionPickerViewBinding implements RootViewProvider {
  @NonNull
  public final com.vallenix.android.ui.shadow.ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  /**
   * Always the same object as rootView; bind sets it from a cast of the root rather than from a
   * child lookup.
   */
  @NonNull
  public final com.vallenix.android.ui.shadow.ShadowConstraintLayout contentLayout;

  @NonNull
  public final com.vallenix.android.ui.shadow.ShadowButton okButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public MkdsPositionPickerViewBinding(
      @NonNull com.vallenix.android.ui.shadow.ShadowConstraintLayout rootView,
      @NonNull ImageView closeView,
      @NonNull com.vallenix.android.ui.shadow.ShadowConstraintLayout contentLayout,
      @NonNull com.vallenix.android.ui.shadow.ShadowButton okButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.okButton = okButton;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public com.vallenix.android.ui.shadow.ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkdsPositionPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkdsPositionPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater only applies the parent's layout params; addView
    // attaches the root afterwards when requested.
    View root = inflater.inflate(R.layout.mkds_position_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MkdsPositionPickerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id the error reports when several views are absent: close
      // is checked first and title last.
      id = R.id.close;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // The content layout is the root view itself, so it needs no lookup and can never be the
      // missing view; a root of another type fails this cast with a ClassCastException.
      com.vallenix.android.ui.shadow.ShadowConstraintLayout contentLayout = (com.vallenix.android.ui.shadow.ShadowConstraintLayout) rootView;

      id = R.id.ok;
      // findChildViewById is generic, so its result takes the declared ShadowButton type; a view
      // with this id of another type fails at this assignment with a ClassCastException.
      com.vallenix.android.ui.shadow.ShadowButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MkdsPositionPickerViewBinding((com.vallenix.android.ui.shadow.ShadowConstraintLayout) rootView, closeView, contentLayout, okButton, recyclerView, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
