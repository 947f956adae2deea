/*
 * Binds the moment_zhaokao_region_group layout: a LinearLayout root with a label, a
 * SelectableGroup, and a header section wrapped in its own MomentZhaokaoRegionHeaderBinding. bind
 * first finds the header's root by header_container and hands it to
 * MomentZhaokaoRegionHeaderBinding.bind, then looks up the remaining children. The binding is
 * built only after every lookup here succeeds.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.selectable.SelectableGroup;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoRegionGroupBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View; the header's views are reached through it, and its
   * root is the view found under R.id.header_container.
   */
  @NonNull
  public final MomentZhaokaoRegionHeaderBinding header;

  @NonNull
  public final TextView label;

  @NonNull
  public final SelectableGroup selectableGroup;

  public MomentZhaokaoRegionGroupBinding(@NonNull LinearLayout rootView,
      @NonNull MomentZhaokaoRegionHeaderBinding header, @NonNull TextView label,
      @NonNull SelectableGroup selectableGroup) {
    this.rootView = rootView;
    this.header = header;
    this.label = label;
    this.selectableGroup = selectableGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoRegionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoRegionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_zhaokao_region_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoRegionGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The header is located by header_container, and that view becomes the root the nested bind
      // works from.
      id = R.id.header_container;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      // Runs before label and selectable_group are searched, so the nested binding's work happens
      // first; this method does not check what it returns.
      MomentZhaokaoRegionHeaderBinding header = MomentZhaokaoRegionHeaderBinding.bind(headerContainer);

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.selectable_group;
      SelectableGroup selectableGroup = (SelectableGroup) ViewBindings.findChildViewById(rootView, id);
      if (selectableGroup == null) {
        break missingId;
      }

      // Reached only after the header, label and selectable group are all found; the root must be
      // a LinearLayout for this cast.
      return new MomentZhaokaoRegionGroupBinding((LinearLayout) rootView, header, label,
          selectableGroup);
    }
    // id holds the ID of whichever of header_container, label or selectable_group was missing,
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
