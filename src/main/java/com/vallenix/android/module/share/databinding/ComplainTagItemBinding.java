/*
 * Wraps the complain_tag_item layout, whose root is a single TextView, so root and tagText always
 * hold that same view; instances come from bind or either inflate overload.
 */
package com.vallenix.android.module.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.share.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class ComplainTagItemBinding implements RootViewProvider {

  @NonNull
  public final TextView root;

  @NonNull
  public final TextView tagText;

  public ComplainTagItemBinding(@NonNull TextView root, @NonNull TextView tagText) {
    this.root = root;
    this.tagText = tagText;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ComplainTagItemBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException whose message is "rootView", before the cast can run.
    Objects.requireNonNull(rootView, "rootView");

    // The root view is itself the tag text view
    TextView root = (TextView) rootView;
    return new ComplainTagItemBinding(root, root);
  }

  @NonNull
  public static ComplainTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplainTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams built for it, and attaching happens
    // below; when attachToParent is true, parent must therefore be non-null.
    View view = inflater.inflate(R.layout.complain_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
