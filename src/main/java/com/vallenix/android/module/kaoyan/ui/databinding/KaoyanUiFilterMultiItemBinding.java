/*
 * Binds the kaoyan_ui_filter_multi_item layout, whose ShadowFrameLayout root holds content and ext
 * text views and a selected image. inflate produces the unattached view and optionally adds it to
 * a parent. bind then checks content, ext and selected in that order, returning the binding when
 * all three exist or throwing with the resource name of the first one absent.
 */
package com.vallenix.android.module.kaoyan.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.ui.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanUiFilterMultiItemBinding implements RootViewProvider {
  @NonNull
  public final ShadowFrameLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ext;

  @NonNull
  public final ShadowImageView selected;

  public KaoyanUiFilterMultiItemBinding(@NonNull ShadowFrameLayout root,
      @NonNull TextView content, @NonNull TextView ext, @NonNull ShadowImageView selected) {
    this.root = root;
    this.content = content;
    this.ext = ext;
    this.selected = selected;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static KaoyanUiFilterMultiItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break carries the failed id out of the block. For
    // example, a layout missing only selected passes content and ext and reports selected.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ext;
      TextView ext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ext == null) {
        break missingId;
      }

      id = R.id.selected;
      ShadowImageView selected = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // The root is cast to ShadowFrameLayout, the same type getRoot returns, so the layout's
      // top-level view must be of that type.
      return new KaoyanUiFilterMultiItemBinding((ShadowFrameLayout) rootView, content, ext,
          selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static KaoyanUiFilterMultiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanUiFilterMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching happens only via addView when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.kaoyan_ui_filter_multi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
