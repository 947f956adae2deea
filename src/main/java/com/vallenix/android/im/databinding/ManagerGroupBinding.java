/*
 * Wraps the manager_group layout: a LinearLayout root containing a TitleBar, a LinearLayout for
 * adding a group and a ListView. bind checks the three children in the order title bar, add area,
 * list, and throws for the first one that is absent. inflate always creates a fresh view tree and
 * then binds it.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ManagerGroupBinding implements RootViewProvider {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TitleBar groupMemTitle;

  @NonNull
  public final LinearLayout addGroup;

  @NonNull
  public final ListView groupList;

  public ManagerGroupBinding(@NonNull LinearLayout root, @NonNull TitleBar groupMemTitle,
      @NonNull LinearLayout addGroup, @NonNull ListView groupList) {
    this.root = root;
    this.groupMemTitle = groupMemTitle;
    this.addGroup = addGroup;
    this.groupList = groupList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ManagerGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.GroupMemTitle;
      TitleBar groupMemTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupMemTitle == null) {
        break missingId;
      }

      id = R.id.add_group;
      LinearLayout addGroup = ViewBindings.findChildViewById(rootView, id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.group_list;
      ListView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned non-null views; the root itself is not
      // searched for, only cast.
      return new ManagerGroupBinding((LinearLayout) rootView, groupMemTitle, addGroup, groupList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ManagerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from, so layout
    // attributes on the root element are dropped. Use the three-argument form with the real parent
    // when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manager_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
