/*
 * View binding for the paging2_footer_no_more_data layout, whose root is one TextView. Both fields
 * refer to that same view. inflate creates the view and passes it to bind, which checks only for
 * null and casts the root.
 */
package com.vallenix.android.paging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.paging.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class Paging2FooterNoMoreDataBinding implements RootViewProvider {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView noMoreTextRoot;

  public Paging2FooterNoMoreDataBinding(@NonNull TextView rootView,
      @NonNull TextView noMoreTextRoot) {
    this.rootView = rootView;
    this.noMoreTextRoot = noMoreTextRoot;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Paging2FooterNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Paging2FooterNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paging2_footer_no_more_data, parent, false);
    // With attachToParent true the parent must exist. The view is inflated without attaching and
    // then added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Paging2FooterNoMoreDataBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The text is the root itself, so nothing is looked up by id and no missing-view error can
    // arise.
    TextView noMoreTextRoot = (TextView) rootView;

    return new Paging2FooterNoMoreDataBinding((TextView) rootView, noMoreTextRoot);
  }
}
