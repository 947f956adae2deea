/*
 * Binds a layout whose only view is a RecyclerView root, exposed both as rootView and as list.
 * inflate builds it from the layout and hands it to bind. bind does no child lookups and so has no
 * missing-id failure, only a null check and a cast.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;

public final class JpbHomeFragmentTaskAdapterExtraEntryItemBinding implements RootViewProvider {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  public JpbHomeFragmentTaskAdapterExtraEntryItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbHomeFragmentTaskAdapterExtraEntryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbHomeFragmentTaskAdapterExtraEntryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jpb_home_fragment_task_adapter_extra_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbHomeFragmentTaskAdapterExtraEntryItemBinding bind(@NonNull View rootView) {
    // Null is rejected here with message "rootView"; the casts below would let a null through into
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // list and rootView are the same RecyclerView, and a root of any other type throws
    // ClassCastException here.
    RecyclerView list = (RecyclerView) rootView;

    return new JpbHomeFragmentTaskAdapterExtraEntryItemBinding((RecyclerView) rootView, list);
  }
}
