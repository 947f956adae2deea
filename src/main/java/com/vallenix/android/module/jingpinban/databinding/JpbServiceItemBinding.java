/*
 * Holds typed references to the icon, name and summary views of the jpb_service_item layout.
 * inflate builds the tree, optionally adds it to a parent, and passes it to bind. bind exposes the
 * root twice, as rootView and as item, and looks up the three children by id, so the holder exists
 * only when all of them are present.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbServiceItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView summary;

  /**
   * Nothing links item to rootView here; it is bind that passes the same view for both.
   */
  public JpbServiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView summary) {
    this.rootView = rootView;
    this.item = item;
    this.icon = icon;
    this.name = name;
    this.summary = summary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the layout params only; when attachToParent is true the addView below attaches
    // the view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.jpb_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbServiceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by the throw below.
    int id;
    // The root cast for item happens before any lookup, so a root that is not a ConstraintLayout
    // throws ClassCastException even when every child exists.
    missingId: {
      // The item container is the root view itself.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both arguments are the same view.
      return new JpbServiceItemBinding((ConstraintLayout) rootView, item, icon, name, summary);
    }
    // With id left at the child that was not found, e.g. R.id.summary when icon and name exist,
    // this yields its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
