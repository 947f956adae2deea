/*
 * Binds an already-inflated view that holds a RecyclerView child and exposes that list as a field.
 * There is no inflate method, so the caller must supply the root, and bind throws a
 * NullPointerException naming the id if the child is absent.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuLectureHeaderHotLectureViewBinding implements RootViewProvider {
  @NonNull
public final View rootView;

  @NonNull
public final RecyclerView recyclerView;

  public YingyuLectureHeaderHotLectureViewBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuLectureHeaderHotLectureViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any view type that holds the child is
      // accepted.
      return new YingyuLectureHeaderHotLectureViewBinding(rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
