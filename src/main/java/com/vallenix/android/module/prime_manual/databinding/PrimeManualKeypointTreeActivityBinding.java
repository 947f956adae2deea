/*
 * Binds the key-point tree screen layout, giving typed access to its back icon and back container,
 * title text, search bar text, top background image and RecyclerView list. The inflate overloads
 * create the tree under a ConstraintLayout root. bind then resolves the six children in a fixed
 * order and throws, naming the first missing ID, before any holder exists.
 */
package com.vallenix.android.module.prime_manual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.prime_manual.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PrimeManualKeypointTreeActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout backContainer;

  /**
   * Only the view is bound here; no adapter is attached, so the list shows no rows until the
   * caller supplies one.
   */
  @NonNull
  public final RecyclerView keyPointList;

  @NonNull
  public final TextView keyPointTitle;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final ImageView topBg;

  public PrimeManualKeypointTreeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull FrameLayout backContainer,
      @NonNull RecyclerView keyPointList, @NonNull TextView keyPointTitle,
      @NonNull TextView searchBar, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.back = back;
    this.backContainer = backContainer;
    this.keyPointList = keyPointList;
    this.keyPointTitle = keyPointTitle;
    this.searchBar = searchBar;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeManualKeypointTreeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeManualKeypointTreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added with addView after inflation. Combining a
    // null parent with true throws a NullPointerException.
    View root = inflater.inflate(R.layout.prime_manual_keypoint_tree_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeManualKeypointTreeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // back and back_container are each looked up from the root on their own. The binding holds
      // both even if one encloses the other in the layout, and neither is reached through the
      // other.
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_container;
      FrameLayout backContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.key_point_list;
      RecyclerView keyPointList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (keyPointList == null) {
        break missingId;
      }

      id = R.id.key_point_title;
      TextView keyPointTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keyPointTitle == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TextView searchBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // All six lookups have passed, and the ConstraintLayout cast of the root is the last check;
      // it throws ClassCastException for any other root type.
      return new PrimeManualKeypointTreeActivityBinding((ConstraintLayout) rootView, back,
          backContainer, keyPointList, keyPointTitle, searchBar, topBg);
    }
    // Example: a missing key_point_list leaves id at R.id.key_point_list, and the title, search
    // bar and top background are then not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
