/*
 * Binds the moment_position_fragment layout, a FrameLayout root around one PositionView. inflate
 * builds the layout and calls bind, which finds that view by id, throws with the id's resource
 * name if it is absent, and otherwise builds the binding. getRoot returns the FrameLayout.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.PositionView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPositionFragmentBinding implements RootViewProvider {

  @NonNull
  public final FrameLayout rootView;

  /**
   * The only child view bound here. It must be a PositionView, since bind casts whatever it finds
   * under zhaokao_position_view to that class.
   */
  @NonNull
  public final PositionView zhaokaoPositionView;

  public MomentPositionFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull PositionView zhaokaoPositionView) {
    this.rootView = rootView;
    this.zhaokaoPositionView = zhaokaoPositionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentPositionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. Passing parent to inflate with attachToRoot false keeps the inflated root, not
   * parent, for bind.
   */
  @NonNull
  public static MomentPositionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_position_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentPositionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.zhaokao_position_view;
      // A null result means no such id exists below rootView, which leads to the throw. A view of
      // another class under this id throws ClassCastException at this assignment.
      PositionView zhaokaoPositionView = ViewBindings.findChildViewById(rootView, id);
      if (zhaokaoPositionView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new MomentPositionFragmentBinding((FrameLayout) rootView, zhaokaoPositionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
