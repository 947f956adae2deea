/*
 * Binds the moment_gonggao_related_list_activity layout: a ConstraintLayout root, a TitleBar, and
 * an included list section that is wrapped in its own LoadListViewBinding. bind finds the list
 * section first and hands it to LoadListViewBinding.bind, then finds the title bar. A missing id
 * stops the process with a NullPointerException that names the id. The container field is the root
 * itself rather than a separate child.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.paging.databinding.LoadListViewBinding;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentGonggaoRelatedListActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LoadListViewBinding listContent;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TitleBar titleBar;

  public MomentGonggaoRelatedListActivityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LoadListViewBinding listContent, @NonNull ConstraintLayout container,
      @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.listContent = listContent;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentGonggaoRelatedListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentGonggaoRelatedListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view; when attachToParent is true, the addView call below
    // does, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.moment_gonggao_related_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentGonggaoRelatedListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_content;
      // list_content is fetched as a plain View because it is passed on to another binding's bind
      // rather than stored directly.
      View listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }
      // Any views inside the included layout are resolved by LoadListViewBinding.bind, so their
      // checks happen there and not in this method.
      LoadListViewBinding binding_listContent = LoadListViewBinding.bind(listContent);

      // No lookup happens here: container is rootView cast to ConstraintLayout, so container and
      // rootLayout always refer to the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The title bar is looked up after the list section, so if both are absent the error names
      // list_content.
      return new MomentGonggaoRelatedListActivityBinding((ConstraintLayout) rootView,
          binding_listContent, container, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
