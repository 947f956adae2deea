/*
 * View binding for a keyword input layout: a LinearLayout root holding a delete area, its icon and
 * an EditText. bind resolves the three children by id and fails on the first one absent; inflate
 * builds the tree and hands it to bind.
 */
package com.vallenix.android.split.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.mkds.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * 模考大赛界面     输入框
 */
public final class SplitMkdsEdittextViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout root;

  /**
   * Refers to the same object as root, since bind uses rootView for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerDelete;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final EditText textKeyword;

  public SplitMkdsEdittextViewBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull LinearLayout containerDelete,
      @NonNull ImageView iconDelete, @NonNull EditText textKeyword) {
    this.root = root;
    this.container = container;
    this.containerDelete = containerDelete;
    this.iconDelete = iconDelete;
    this.textKeyword = textKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplitMkdsEdittextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed here because the root view doubles as the container; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      // Children are checked in the order container_delete, icon_delete, text_keyword; only the
      // first one missing is reported, because id still holds its value when the break runs.
      id = R.id.container_delete;
      LinearLayout containerDelete = ViewBindings.findChildViewById(rootView, id);
      if (containerDelete == null) {
        break missingId;
      }

      id = R.id.icon_delete;
      ImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.text_keyword;
      EditText textKeyword = ViewBindings.findChildViewById(rootView, id);
      if (textKeyword == null) {
        break missingId;
      }

      return new SplitMkdsEdittextViewBinding((LinearLayout) rootView, container, containerDelete,
          iconDelete, textKeyword);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitMkdsEdittextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitMkdsEdittextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand only after inflation, so bind sees the inflated root and not the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.split_mkds_edittext_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
