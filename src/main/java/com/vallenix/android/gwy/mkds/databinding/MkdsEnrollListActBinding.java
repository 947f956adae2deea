/*
 * Gives typed access to the enroll list screen's root, background image, recycler view and title
 * bar. The inflate overloads create the layout and pass it to bind. bind looks up the three
 * children in a fixed order, throws on the first one missing, and casts the passed view itself to
 * the root type.
 */
package com.vallenix.android.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.gwy.mkds.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MkdsEnrollListActBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView listBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  public MkdsEnrollListActBinding(@NonNull ConstraintLayout root, @NonNull ImageView listBg,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = root;
    this.listBg = listBg;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkdsEnrollListActBinding bind(@NonNull View view) {
    // Updated before every lookup so the throw below names exactly the child that failed. For
    // example, with list_bg present but recycler_view absent, id still holds R.id.recycler_view at
    // the break.
    int id;
    missingId: {
      id = R.id.list_bg;
      ImageView listBg = (ImageView) ViewBindings.findChildViewById(view, id);
      if (listBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must get the layout's top view, a
      // ConstraintLayout, or it throws ClassCastException.
      return new MkdsEnrollListActBinding((ConstraintLayout) view, listBg, recyclerView, titleBar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MkdsEnrollListActBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params declared on the root in the XML are dropped until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkdsEnrollListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the inflater as false and is handled afterwards. With attachToParent
    // true and a null parent, the addView call throws.
    View root = inflater.inflate(R.layout.mkds_enroll_list_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
