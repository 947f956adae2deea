/*
 * Binds the moment_assist_require_select_single_level_dialog layout: a FrameLayout root with a
 * close ImageView and a RecyclerView. bind looks up close and then recycler_view. If either is
 * absent, it throws a NullPointerException carrying the resource name of the one it stopped at.
 * The inflate overloads create the view from the layout, optionally add it to a parent, and finish
 * through bind.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentAssistRequireSelectSingleLevelDialogBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  public MomentAssistRequireSelectSingleLevelDialogBinding(@NonNull FrameLayout root,
      @NonNull ImageView close, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.close = close;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentAssistRequireSelectSingleLevelDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // This binding sets no adapter or layout manager on the RecyclerView; it only holds the
      // reference once the view is found.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MomentAssistRequireSelectSingleLevelDialogBinding((FrameLayout) rootView, close,
          recyclerView);
    }
    // With close present but recycler_view missing, id still holds recycler_view here, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MomentAssistRequireSelectSingleLevelDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentAssistRequireSelectSingleLevelDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_assist_require_select_single_level_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
