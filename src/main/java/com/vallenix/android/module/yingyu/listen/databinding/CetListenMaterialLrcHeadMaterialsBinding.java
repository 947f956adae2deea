/*
 * Wraps a layout whose root view is itself a RecyclerView, so binding needs no child lookups.
 * inflate builds the view tree from the layout resource and hands it to bind, which only checks
 * for null and casts the root. The recyclerView field and getRoot return the same object.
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

public final class CetListenMaterialLrcHeadMaterialsBinding implements RootViewProvider {
  @NonNull
  public final RecyclerView recyclerView;

  public CetListenMaterialLrcHeadMaterialsBinding(@NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CetListenMaterialLrcHeadMaterialsBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unchanged and leave the non-null field
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CetListenMaterialLrcHeadMaterialsBinding((RecyclerView) rootView);
  }

  @NonNull
  public static CetListenMaterialLrcHeadMaterialsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenMaterialLrcHeadMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_listen_material_lrc_head_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RecyclerView getRoot() {
    return recyclerView;
  }
}
