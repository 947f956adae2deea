/*
 * Holds typed references to a FrameLayout containing a text view with id drag_to_zhaokao; the
 * FrameLayout is exposed both as rootView and as container. Inflation ends in bind, as in the
 * other holders. With just one required child, bind checks it inline and needs no labeled block.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoPlaceHolderBinding implements RootViewProvider {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView dragToZhaokao;

  /**
   * Alias of rootView: bind passes the same cast root for both, so the two fields can never
   * differ.
   */
  @NonNull
  public final FrameLayout container;

  public MomentZhaokaoPlaceHolderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dragToZhaokao, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.dragToZhaokao = dragToZhaokao;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_zhaokao_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoPlaceHolderBinding bind(@NonNull View rootView) {
    int id = R.id.drag_to_zhaokao;
    TextView dragToZhaokao = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (dragToZhaokao == null) {
      // The message carries the full resource name, such as package:id/drag_to_zhaokao, rather
      // than the bare integer id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Unchecked cast, reached only after the text view is found; a root that is not a FrameLayout
    // throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new MomentZhaokaoPlaceHolderBinding((FrameLayout) rootView, dragToZhaokao, container);
  }
}
