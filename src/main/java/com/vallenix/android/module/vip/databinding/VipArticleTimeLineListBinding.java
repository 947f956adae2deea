/*
 * Binds a layout whose root view is itself a RecyclerView. bind performs no child lookups; it
 * rejects a null root, then stores the root as both rootView and list.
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

public final class VipArticleTimeLineListBinding implements RootViewProvider {
  @NonNull
  public final RecyclerView rootView;

  /**
   * This is the same RecyclerView instance as rootView.
   */
  @NonNull
  public final RecyclerView list;

  public VipArticleTimeLineListBinding(@NonNull RecyclerView rootView,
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
  public static VipArticleTimeLineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipArticleTimeLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_article_time_line_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipArticleTimeLineListBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // with null fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with a ClassCastException, because the layout's
    // root is expected to be the list.
    RecyclerView list = (RecyclerView) rootView;

    return new VipArticleTimeLineListBinding((RecyclerView) rootView, list);
  }
}
