/*
 * Binds the yingyu_my_purchase_item layout: four TextViews named action, content, invalid and
 * title under a ConstraintLayout root. inflate builds the tree and calls bind. bind resolves the
 * four views in that order and either returns a holder with all of them or throws a
 * NullPointerException naming the first absent ID.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuMyPurchaseItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView invalid;

  @NonNull
  public final TextView title;

  /**
   * Stores the given views without checks; bind is the path that guarantees the non-null fields.
   */
  public YingyuMyPurchaseItemBinding(@NonNull ConstraintLayout root, @NonNull TextView action,
      @NonNull TextView content, @NonNull TextView invalid, @NonNull TextView title) {
    this.root = root;
    this.action = action;
    this.content = content;
    this.invalid = invalid;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuMyPurchaseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.invalid;
      TextView invalid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invalid == null) {
        break missingId;
      }

      // Checked last, so its ID is reported only when action, content and invalid were all found.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YingyuMyPurchaseItemBinding((ConstraintLayout) rootView, action, content, invalid,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuMyPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuMyPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_my_purchase_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
