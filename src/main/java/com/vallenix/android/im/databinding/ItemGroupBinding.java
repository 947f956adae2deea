/*
 * Binds a group row: name and content-count text views plus a tag image, under a LinearLayout
 * root. bind requires all three children, throws naming the first absent id, and only then builds
 * the holder.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for views inside {@code R.layout.item_group}
 */
public final class ItemGroupBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView groupTag;

  public ItemGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView contentNum,
      @NonNull TextView groupName, @NonNull ImageView groupTag) {
    this.rootView = rootView;
    this.contentNum = contentNum;
    this.groupName = groupName;
    this.groupTag = groupTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the row itself, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout uses camelCase ids identical to the field names, so renaming an id in the
      // layout means renaming it here too.
      id = R.id.contentNum;
      TextView contentNum = ViewBindings.findChildViewById(rootView, id);
      if (contentNum == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.groupTag;
      ImageView groupTag = ViewBindings.findChildViewById(rootView, id);
      if (groupTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemGroupBinding((LinearLayout) rootView, contentNum, groupName, groupTag);
    }
    // The id from the failed lookup is reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
