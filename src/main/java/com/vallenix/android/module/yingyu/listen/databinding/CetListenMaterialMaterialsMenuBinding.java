/*
 * Binds a menu layout whose FrameLayout root contains a LinearLayout container and a separate line
 * view. bind resolves the two children by id in order and builds the binding only if both exist;
 * otherwise it throws a NullPointerException with the resource name of the first missing one. The
 * inflate overloads feed it a freshly inflated tree.
 */
package com.vallenix.android.module.yingyu.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.yingyu.listen.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetListenMaterialMaterialsMenuBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout materialGroupsLayout;

  @NonNull
  public final View topLine;

  public CetListenMaterialMaterialsMenuBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout materialGroupsLayout, @NonNull View topLine) {
    this.rootLayout = rootLayout;
    this.materialGroupsLayout = materialGroupsLayout;
    this.topLine = topLine;
  }

  @NonNull
  public static CetListenMaterialMaterialsMenuBinding bind(@NonNull View rootView) {
    int i;
    i = R.id.material_groups_layout;
    // The result is cast straight to LinearLayout, so a view with this id of another type fails
    // with ClassCastException rather than the missing-view error.
    LinearLayout materialGroupsLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, i));
    if (materialGroupsLayout != null) {
      i = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, i);
      if (topLine != null) {
        return new CetListenMaterialMaterialsMenuBinding((FrameLayout) rootView, materialGroupsLayout, topLine);
      }
    }
    // Reached only when a lookup returned null, and i still holds that lookup's id. For example,
    // it holds R.id.top_line if the container was found but the line was not.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetListenMaterialMaterialsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenMaterialMaterialsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_listen_material_materials_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
