/*
 * Binds the moment_zhaokao_position_view layout, a ConstraintLayout root containing a
 * PositionFilterView, a PositionSuitNumView and a PositionListView. The inflate overloads inflate
 * that layout and pass its root to bind. bind resolves the three children in the order
 * filter_view, num_view, position_list. It builds the binding only when all three are found and
 * otherwise throws a NullPointerException naming the first missing one.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.PositionListView;
import com.vallenix.android.moment.home.zhaokao.position.PositionSuitNumView;
import com.vallenix.android.moment.home.zhaokao.position.filter.PositionFilterView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoPositionViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PositionFilterView filterView;

  @NonNull
  public final PositionSuitNumView numView;

  /**
   * R.id.position_list is also looked up by the search activity binding; lookups stay beneath each
   * root, so the two layouts can each hold a view with that ID but of different classes, a
   * PositionListView here.
   */
  @NonNull
  public final PositionListView positionList;

  public MomentZhaokaoPositionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PositionFilterView filterView, @NonNull PositionSuitNumView numView,
      @NonNull PositionListView positionList) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.numView = numView;
    this.positionList = positionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoPositionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static MomentZhaokaoPositionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_zhaokao_position_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if filter_view and num_view exist but position_list does not, id ends as
   * R.id.position_list and the message carries its resource name.
   */
  @NonNull
  public static MomentZhaokaoPositionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.filter_view;
      PositionFilterView filterView = (PositionFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.num_view;
      PositionSuitNumView numView = (PositionSuitNumView) ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.position_list;
      PositionListView positionList = (PositionListView) ViewBindings.findChildViewById(rootView, id);
      if (positionList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MomentZhaokaoPositionViewBinding((ConstraintLayout) rootView, filterView, numView,
          positionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
