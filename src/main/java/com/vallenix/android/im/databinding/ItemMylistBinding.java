/*
 * Binds the item_mylist layout: a LinearLayout root holding a delete text and a group-name text,
 * both looked up by ID in bind. The one-argument inflate delegates to the three-argument form,
 * which inflates, optionally attaches and then binds, so every path goes through bind's lookups.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ItemMylistBinding implements RootViewProvider {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView deleteGroup;

  @NonNull
  public final TextView groupName;

  public ItemMylistBinding(@NonNull LinearLayout root, @NonNull TextView deleteGroup,
      @NonNull TextView groupName) {
    this.root = root;
    this.deleteGroup = deleteGroup;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMylistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.delete_group;
      TextView deleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (deleteGroup == null) {
        break missingId;
      }

      // This ID is camel case, unlike delete_group, and must match the view ID in the layout
      // exactly or bind throws.
      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      return new ItemMylistBinding((LinearLayout) rootView, deleteGroup, groupName);
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.item_mylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
