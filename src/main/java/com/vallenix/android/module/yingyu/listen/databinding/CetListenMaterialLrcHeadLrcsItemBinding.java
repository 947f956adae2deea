/*
 * Holds a typed reference to the cet_listen_material_lrc_head_lrcs_item layout, whose root view is
 * itself a RecyclerView; bind looks up no children and only casts the root.
 */
package com.vallenix.android.module.yingyu.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.yingyu.listen.R;

import unnamed.RootViewProvider;

public final class CetListenMaterialLrcHeadLrcsItemBinding implements RootViewProvider {
  @NonNull
  public final RecyclerView recyclerView;

  public CetListenMaterialLrcHeadLrcsItemBinding(@NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    // The RecyclerView is the root, so getRoot returns the same object as the recyclerView field.
    return recyclerView;
  }

  @NonNull
  public static CetListenMaterialLrcHeadLrcsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenMaterialLrcHeadLrcsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching, when requested, happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cet_listen_material_lrc_head_lrcs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetListenMaterialLrcHeadLrcsItemBinding bind(@NonNull View rootView) {
    // The only check in bind: a null rootView fails here with the message rootView instead of at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException at this cast.
    return new CetListenMaterialLrcHeadLrcsItemBinding((RecyclerView) rootView);
  }
}
