/*
 * Binds the vip_member_lecture_live_fragment layout, a FrameLayout root whose only required child,
 * with ID list_container, is itself wrapped in a LoadListViewBinding. inflate passes the root to
 * bind, which finds that child, builds the nested binding from it and stores the result in the
 * loadListView field.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.paging.databinding.LoadListViewBinding;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberLectureLiveFragmentBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadListViewBinding loadListView;

  public VipMemberLectureLiveFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LoadListViewBinding loadListView) {
    this.rootView = rootView;
    this.loadListView = loadListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberLectureLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberLectureLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_member_lecture_live_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberLectureLiveFragmentBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, throws naming its ID.
    int id;
    missingId: {
      id = R.id.list_container;
      // The field is named loadListView but the lookup uses R.id.list_container. The found view is
      // kept as a plain View until the nested binding takes it.
      View loadListView = ViewBindings.findChildViewById(rootView, id);
      if (loadListView == null) {
        break missingId;
      }
      // The nested binding is built from the child view, not from the root, so it receives only
      // that subtree.
      LoadListViewBinding binding_loadListView = LoadListViewBinding.bind(loadListView);

      return new VipMemberLectureLiveFragmentBinding((FrameLayout) rootView, binding_loadListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
