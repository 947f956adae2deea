/*
 * Binds a two-sided word item: a left and a right TextView, each paired with a UbbView
 * description, under a ConstraintLayout root. The fields are set once in the constructor and are
 * final. Both inflate overloads end in bind, which runs four lookups in the order left, left_desc,
 * right, right_desc. The first null stops the search and raises a NullPointerException carrying
 * that view's resource name.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbWordWeightItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView left;

  @NonNull
  public final UbbView leftDesc;

  @NonNull
  public final TextView right;

  @NonNull
  public final UbbView rightDesc;

  public JpbWordWeightItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView left,
      @NonNull UbbView leftDesc, @NonNull TextView right, @NonNull UbbView rightDesc) {
    this.rootView = rootView;
    this.left = left;
    this.leftDesc = leftDesc;
    this.right = right;
    this.rightDesc = rightDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbWordWeightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbWordWeightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is passed to bind even after addView. A missing child therefore throws
    // after the root is already attached to the parent.
    View root = inflater.inflate(R.layout.jpb_word_weight_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbWordWeightItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left;
      TextView left = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.left_desc;
      UbbView leftDesc = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (leftDesc == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.right_desc;
      UbbView rightDesc = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (rightDesc == null) {
        break missingId;
      }

      return new JpbWordWeightItemBinding((ConstraintLayout) rootView, left, leftDesc, right,
          rightDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
