/*
 * Holds the title, the "more" TextView, a divider and a RecyclerView of the
 * moment_gonggao_related_view layout, under a ConstraintLayout root. The inflate overloads inflate
 * without attaching, add the root to parent only on request, and then call bind. bind resolves the
 * four ids in order and throws on the first one that is missing, naming it in the message.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentGonggaoRelatedViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  public MomentGonggaoRelatedViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View divider, @NonNull TextView more, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.more = more;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentGonggaoRelatedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentGonggaoRelatedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params but is not attached during inflation; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.moment_gonggao_related_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentGonggaoRelatedViewBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup breaks out of this block, id holds that lookup's id for the error message
    // built after the block.
    missingId: {
      id = R.id.divider;
      // divider is kept as a plain View with no cast, so any view class with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView comes back without an adapter or layout manager set here; configuring it
      // is left to whoever holds the binding.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded. The root must be a ConstraintLayout
      // or the cast throws.
      return new MomentGonggaoRelatedViewBinding((ConstraintLayout) rootView, divider, more,
          recyclerView, title);
    }
    // For example, if recycler_view is absent, divider and more were found, title is never looked
    // up, and the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
