/*
 * Binds the essay_pdpg_keypoint_activity layout: it wraps the ConstraintLayout root and looks up
 * the title bar and the recycler list. Both views are required, and bind throws naming the first
 * one missing, checked in the order title bar, then list.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class EssayPdpgKeypointActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView treeViewList;

  public EssayPdpgKeypointActivityBinding(@NonNull ConstraintLayout root,
      @NonNull TitleBar titleBar, @NonNull RecyclerView treeViewList) {
    this.root = root;
    this.titleBar = titleBar;
    this.treeViewList = treeViewList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EssayPdpgKeypointActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EssayPdpgKeypointActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind gets the layout root itself. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.essay_pdpg_keypoint_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EssayPdpgKeypointActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The title bar is checked first, so a layout missing both views reports title_bar.
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tree_view_list;
      // A RecyclerView is expected under tree_view_list, and the cast fails with
      // ClassCastException if another view type uses that id.
      RecyclerView treeViewList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (treeViewList == null) {
        break missingId;
      }

      return new EssayPdpgKeypointActivityBinding((ConstraintLayout) rootView, titleBar, treeViewList
          );
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
