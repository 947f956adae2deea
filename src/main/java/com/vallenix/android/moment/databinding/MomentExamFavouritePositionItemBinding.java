/*
 * Keeps typed references to the root ConstraintLayout of the moment_exam_favourite_position_item
 * layout and to its index, position name and selector views. The inflate methods inflate that
 * layout and hand the result to bind, which looks up the three children by id and throws an
 * exception naming the first one it cannot find. Because the fields are final and set in the
 * constructor, the references stay tied to a single inflated view.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentExamFavouritePositionItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView positionName;

  @NonNull
  public final ImageView selector;

  public MomentExamFavouritePositionItemBinding(@NonNull ConstraintLayout root,
      @NonNull TextView index, @NonNull TextView positionName, @NonNull ImageView selector) {
    this.root = root;
    this.index = index;
    this.positionName = positionName;
    this.selector = selector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentExamFavouritePositionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentExamFavouritePositionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the item view itself
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.moment_exam_favourite_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentExamFavouritePositionItemBinding bind(@NonNull View rootView) {
    int id;
    // The three ids are checked in declaration order; the first null breaks to the throw with id
    // still set to that view's id.
    missingId: {
      id = R.id.index;
      TextView index = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.position_name;
      TextView positionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.selector;
      ImageView selector = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class throws ClassCastException
      // here.
      return new MomentExamFavouritePositionItemBinding((ConstraintLayout) rootView, index,
          positionName, selector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
