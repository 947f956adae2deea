/*
 * Binds a timeline list item layout rooted at a ConstraintLayout, with a divider, a selection icon
 * and a title. inflate creates the item and calls bind. bind aliases the root, then finds the
 * three children by ID, and throws with the resource name of the first one that is missing.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipArticleTimeLineItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  /**
   * Typed as plain View, and bind does not cast it, so any widget class with this ID works.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView isSelect;

  @NonNull
  public final TextView title;

  public VipArticleTimeLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootAlias, @NonNull View divider, @NonNull ImageView isSelect,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.divider = divider;
    this.isSelect = isSelect;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipArticleTimeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipArticleTimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a non-null parent is required for the addView call below.
    View root = inflater.inflate(R.layout.vip_article_time_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipArticleTimeLineItemBinding bind(@NonNull View rootView) {
    // Every break in the block follows an assignment to id, so the throw below always has an ID to
    // report.
    int id;
    missingId: {
      // The root alias needs no lookup, so it is set before id is first assigned. A
      // non-ConstraintLayout root fails here with a ClassCastException.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.is_select;
      ImageView isSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VipArticleTimeLineItemBinding((ConstraintLayout) rootView, rootAlias, divider,
          isSelect, title);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
