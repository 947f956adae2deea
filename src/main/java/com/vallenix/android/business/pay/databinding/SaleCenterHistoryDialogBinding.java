/*
 * Binds the sale_center_history_dialog layout, whose FrameLayout root holds a
 * HeightLimitRecyclerView list and a lecture_name TextView. inflate creates the tree and passes
 * its root to bind. bind takes rootContainer directly from the root and finds the other two views
 * by id. It returns an instance only when both are present; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.recyclerview.HeightLimitRecyclerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SaleCenterHistoryDialogBinding implements RootViewProvider {

  @NonNull public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind sets it from the root instead of looking
   * it up.
   */
  @NonNull public final FrameLayout rootContainer;

  @NonNull public final HeightLimitRecyclerView historyList;

  @NonNull public final TextView lectureName;

  public SaleCenterHistoryDialogBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout rootContainer,
      @NonNull HeightLimitRecyclerView historyList,
      @NonNull TextView lectureName) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.historyList = historyList;
    this.lectureName = lectureName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleCenterHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleCenterHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // optional addView below then attaches it exactly once.
    View root = inflater.inflate(R.layout.sale_center_history_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleCenterHistoryDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      // rootContainer needs no lookup and so cannot break out of the block. A root that is not a
      // FrameLayout throws ClassCastException here, before any child is searched.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.history_list;
      // The cast requires the layout to declare this exact HeightLimitRecyclerView class or a
      // subclass of it; a plain RecyclerView under this id throws ClassCastException.
      HeightLimitRecyclerView historyList =
          (HeightLimitRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.lecture_name;
      TextView lectureName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lectureName == null) {
        break missingId;
      }

      return new SaleCenterHistoryDialogBinding((FrameLayout) rootView, rootContainer, historyList,
          lectureName);
    }
    // Reached only by a break, so id here always names the first child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
