/*
 * Binds a panel with a LinearLayout root, a CapacityListView and a TextView holding a description.
 * bind resolves both children by id and throws naming the first one absent; inflate creates the
 * layout and binds its root.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.report.CapacityListView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionViewCapacityPanelBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CapacityListView capacityList;

  @NonNull
  public final TextView reportCapacityDesc;

  public QuestionViewCapacityPanelBinding(@NonNull LinearLayout rootView,
      @NonNull CapacityListView capacityList, @NonNull TextView reportCapacityDesc) {
    this.rootView = rootView;
    this.capacityList = capacityList;
    this.reportCapacityDesc = reportCapacityDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionViewCapacityPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up first, so when both children are missing the message names
      // capacity_list.
      id = R.id.capacity_list;
      CapacityListView capacityList =
          (CapacityListView) ViewBindings.findChildViewById(rootView, id);
      if (capacityList == null) {
        break missingId;
      }

      // The field reportCapacityDesc is filled from the id report_capacity_desc_view, so renaming
      // either side in the layout means updating this lookup.
      id = R.id.report_capacity_desc_view;
      TextView reportCapacityDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportCapacityDesc == null) {
        break missingId;
      }

      return new QuestionViewCapacityPanelBinding((LinearLayout) rootView, capacityList,
          reportCapacityDesc);
    }
    // Reached only after a break. id then holds the failed lookup's id, which is turned into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QuestionViewCapacityPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionViewCapacityPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater apply the root's layout attributes
    // against parent, yet still return the root itself for bind.
    View root = inflater.inflate(R.layout.question_view_capacity_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
