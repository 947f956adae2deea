/*
 * Gives typed access to the jpb_home_fragment_filter_group_item layout, a FrameLayout root with a
 * group name TextView and a RecyclerView for that group's filter items. inflate builds the tree
 * and passes it to bind, which requires both children and throws a NullPointerException naming the
 * first one absent.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeFragmentFilterGroupItemBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView groupFilterItemList;

  @NonNull
  public final TextView groupName;

  public JpbHomeFragmentFilterGroupItemBinding(@NonNull FrameLayout root,
      @NonNull RecyclerView groupFilterItemList, @NonNull TextView groupName) {
    this.root = root;
    this.groupFilterItemList = groupFilterItemList;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static JpbHomeFragmentFilterGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbHomeFragmentFilterGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root, not parent, reaches bind; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.jpb_home_fragment_filter_group_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbHomeFragmentFilterGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the name, so if both are missing the error names
    // group_filter_item_list rather than group_name.
    missingId: {
      id = R.id.group_filter_item_list;
      RecyclerView groupFilterItemList = ViewBindings.findChildViewById(rootView, id);
      if (groupFilterItemList == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // Assumes the root view is a FrameLayout; any other type makes this cast throw.
      return new JpbHomeFragmentFilterGroupItemBinding((FrameLayout) rootView, groupFilterItemList,
          groupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
