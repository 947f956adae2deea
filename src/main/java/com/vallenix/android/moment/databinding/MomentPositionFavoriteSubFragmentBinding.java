/*
 * Binds the moment_position_favorite_sub_fragment layout, whose FrameLayout root holds a single
 * list_content view. bind finds that view, wraps it in its own LoadListViewBinding, and stores
 * both that nested binding and the root. If the view is missing, it throws with the id's resource
 * name.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.paging.databinding.LoadListViewBinding;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPositionFavoriteSubFragmentBinding implements RootViewProvider {

  @NonNull
  public final FrameLayout rootView;

  /**
   * This field holds a nested binding object, not a View. The list's own views are reached through
   * it, and its root is the view found under list_content.
   */
  @NonNull
  public final LoadListViewBinding listContent;

  public MomentPositionFavoriteSubFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LoadListViewBinding listContent) {
    this.rootView = rootView;
    this.listContent = listContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentPositionFavoriteSubFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added by hand so that bind
   * receives the inflated root, not parent.
   */
  @NonNull
  public static MomentPositionFavoriteSubFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_position_favorite_sub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentPositionFavoriteSubFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.list_content;
      // Looked up as a plain View, because LoadListViewBinding.bind takes the view and resolves
      // the rest from it.
      View listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }
      // Nesting means a failure inside LoadListViewBinding.bind surfaces from this call as well,
      // not only the missing-id throw below.
      LoadListViewBinding binding_listContent = LoadListViewBinding.bind(listContent);

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new MomentPositionFavoriteSubFragmentBinding((FrameLayout) rootView,
          binding_listContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
