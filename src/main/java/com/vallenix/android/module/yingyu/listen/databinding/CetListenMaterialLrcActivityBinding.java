/*
 * Holds typed references to the views of the cet_listen_material_lrc_activity layout: a TitleBar,
 * a FrameLayout with id fragment_layout, a FrameLayout with id wordsPanel and a hide ImageView
 * under a root ConstraintLayout. inflate creates the layout and hands its root to bind. bind looks
 * up the four children by id and throws NullPointerException naming the first one missing. When
 * built through bind, root and container both receive the root view.
 */
package com.vallenix.android.module.yingyu.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.yingyu.listen.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetListenMaterialLrcActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ImageView hideBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout wordsPanel;

  public CetListenMaterialLrcActivityBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull FrameLayout fragmentLayout,
      @NonNull ImageView hideBtn, @NonNull TitleBar titleBar, @NonNull FrameLayout wordsPanel) {
    this.root = root;
    this.container = container;
    this.fragmentLayout = fragmentLayout;
    this.hideBtn = hideBtn;
    this.titleBar = titleBar;
    this.wordsPanel = wordsPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetListenMaterialLrcActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout attributes are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenMaterialLrcActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added to parent
    // by hand on the next lines, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.cet_listen_material_lrc_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetListenMaterialLrcActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Taken before any id is assigned because the root is cast, not searched. It cannot break
      // out, but a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // First lookup that can fail, so fragment_layout is the id reported when several children
      // are missing.
      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.hideBtn;
      ImageView hideBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hideBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wordsPanel;
      FrameLayout wordsPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (wordsPanel == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new CetListenMaterialLrcActivityBinding((ConstraintLayout) rootView, container,
          fragmentLayout, hideBtn, titleBar, wordsPanel);
    }
    // id holds the resource id from the lookup that broke out; getResourceName gives its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
