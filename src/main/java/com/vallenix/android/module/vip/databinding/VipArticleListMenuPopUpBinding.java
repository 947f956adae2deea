/*
 * Binds the article list pop-up menu layout, whose root is a FrameLayout holding three text items.
 * inflate creates the layout and calls bind. bind finds the three TextViews by ID, or throws
 * naming the first that is missing, then builds the binding.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipArticleListMenuPopUpBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView learningMethod;

  @NonNull
  public final TextView pushBtn;

  @NonNull
  public final TextView readBtn;

  /**
   * Refers to the same object as rootView. bind sets it by casting the root, not by looking it up.
   */
  @NonNull
  public final FrameLayout container;

  public VipArticleListMenuPopUpBinding(@NonNull FrameLayout rootView,
      @NonNull TextView learningMethod, @NonNull TextView pushBtn, @NonNull TextView readBtn,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.learningMethod = learningMethod;
    this.pushBtn = pushBtn;
    this.readBtn = readBtn;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipArticleListMenuPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipArticleListMenuPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // below.
    View root = inflater.inflate(R.layout.vip_article_list_menu_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipArticleListMenuPopUpBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a failure reports the exact missing ID.
    int id;
    // A null result breaks to the throw. Reaching the return means every TextView was found.
    missingId: {
      id = R.id.learningMethod;
      TextView learningMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learningMethod == null) {
        break missingId;
      }

      id = R.id.pushBtn;
      TextView pushBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushBtn == null) {
        break missingId;
      }

      id = R.id.readBtn;
      TextView readBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readBtn == null) {
        break missingId;
      }

      // No ID lookup or null check is needed, because the container is the root view passed in.
      FrameLayout container = (FrameLayout) rootView;

      return new VipArticleListMenuPopUpBinding((FrameLayout) rootView, learningMethod, pushBtn,
          readBtn, container);
    }
    // The numeric ID is converted to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
