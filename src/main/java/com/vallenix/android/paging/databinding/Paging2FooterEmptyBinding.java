/*
 * View binding for the paging2_footer_empty layout, whose root is a single TextView. Both fields
 * hold that same view. inflate creates the view and hands it to bind, which rejects null and casts
 * the root rather than searching for a child.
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

public final class Paging2FooterEmptyBinding implements RootViewProvider {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView emptyTextRoot;

  public Paging2FooterEmptyBinding(@NonNull TextView rootView, @NonNull TextView emptyTextRoot) {
    this.rootView = rootView;
    this.emptyTextRoot = emptyTextRoot;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Paging2FooterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Paging2FooterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paging2_footer_empty, parent, false);
    // attachToParent true requires a parent. Adding the view after an unattached inflate keeps the
    // layout params it was given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Paging2FooterEmptyBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root itself is the text view, so no id can be missing and only a wrong root type fails.
    TextView emptyTextRoot = (TextView) rootView;

    return new Paging2FooterEmptyBinding((TextView) rootView, emptyTextRoot);
  }
}
