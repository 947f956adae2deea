/*
 * Binds the cet_exercise_history_fragment layout: a FrameLayout root with a hint text, a
 * RecyclerView list, a PtrFrameLayout pull-to-refresh container and a sticky header. The header is
 * not stored as a raw view. Instead bind finds it by id and wraps it in a nested
 * CetExerciseHistoryExerciseItemStickyHeaderBinding, so callers reach its shadowView and titleView
 * through stickyHeader. A binding is returned only when all four ids and the header's own two
 * children are found.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.yingyu.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseHistoryFragmentBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final PtrFrameLayout pullRefreshContainer;

  /**
   * Nested binding whose root is the view with id stickyHeader. Use stickyHeader.getRoot() to
   * reach that view itself.
   */
  @NonNull
  public final CetExerciseHistoryExerciseItemStickyHeaderBinding stickyHeader;

  public CetExerciseHistoryFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView hint,
      @NonNull RecyclerView listView, @NonNull PtrFrameLayout pullRefreshContainer,
      @NonNull CetExerciseHistoryExerciseItemStickyHeaderBinding stickyHeader) {
    this.rootView = rootView;
    this.hint = hint;
    this.listView = listView;
    this.pullRefreshContainer = pullRefreshContainer;
    this.stickyHeader = stickyHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_exercise_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseHistoryFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hint;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.pull_refresh_container;
      PtrFrameLayout pullRefreshContainer = (PtrFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshContainer == null) {
        break missingId;
      }

      id = R.id.stickyHeader;
      // Looked up as a plain View because its concrete type is checked only by the cast inside the
      // nested bind.
      View stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }
      // If shadowView or titleView is missing inside the header, the nested bind throws its own
      // exception, so the message names that inner id rather than stickyHeader.
      CetExerciseHistoryExerciseItemStickyHeaderBinding binding_stickyHeader = CetExerciseHistoryExerciseItemStickyHeaderBinding.bind(stickyHeader);

      // The cast requires the fragment layout's root to be a FrameLayout.
      return new CetExerciseHistoryFragmentBinding((FrameLayout) rootView, hint, listView,
          pullRefreshContainer, binding_stickyHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
