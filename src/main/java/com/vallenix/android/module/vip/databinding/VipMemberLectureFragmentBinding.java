/*
 * Wraps a layout whose root view is itself the RecyclerView. Binding therefore needs no id
 * lookups, and both fields refer to the same list.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;

public final class VipMemberLectureFragmentBinding implements RootViewProvider {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public VipMemberLectureFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberLectureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberLectureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_member_lecture_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberLectureFragmentBinding bind(@NonNull View rootView) {
    // A null root is the only failure this bind reports itself, since there is no missing-id path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    // The same RecyclerView fills both rootView and recyclerView.
    return new VipMemberLectureFragmentBinding(recyclerView, recyclerView);
  }
}
