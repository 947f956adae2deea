/*
 * Holds typed references to the views of the yingyu_home_fragment layout: a refresh view, two top
 * images, a toolbar and the root ConstraintLayout. Callers either inflate the layout through one
 * of the inflate overloads, which end by calling bind, or pass an already inflated view to bind
 * directly. bind looks up each required child by ID in a fixed order. It throws
 * NullPointerException naming the first ID it cannot find, so any binding it returns has every
 * field set.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.refreshview.CetRefreshView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CetRefreshView refreshView;

  @NonNull
  public final ImageView homeTopBg;

  @NonNull
  public final ImageView homeTopCard;

  /**
   * bind takes this from the root view itself rather than from a child lookup, so it is the same
   * object as root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout toolBar;

  public YingyuHomeFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull CetRefreshView refreshView, @NonNull ImageView homeTopBg,
      @NonNull ImageView homeTopCard, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout toolBar) {
    this.root = root;
    this.refreshView = refreshView;
    this.homeTopBg = homeTopBg;
    this.homeTopCard = homeTopCard;
    this.container = container;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false so that it returns the layout's own root
    // while the parent can still supply layout params. Attaching is then done by hand, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.yingyu_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so after a break id names the view that
    // was missing, and the code after the block puts that name into the exception message.
    missingId: {
      id = R.id.cetRefreshView;
      CetRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.home_top_bg;
      ImageView homeTopBg = ViewBindings.findChildViewById(rootView, id);
      if (homeTopBg == null) {
        break missingId;
      }

      id = R.id.home_top_card;
      ImageView homeTopCard = ViewBindings.findChildViewById(rootView, id);
      if (homeTopCard == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new YingyuHomeFragmentBinding((ConstraintLayout) rootView, refreshView, homeTopBg,
          homeTopCard, container, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
