/*
 * Gives typed access to a row layout's ConstraintLayout root, its ImageView and its two TextViews.
 * bind searches for the three required children by id and returns a binding only when all are
 * present. A missing child ends in a NullPointerException whose message carries that child's
 * resource name. Both inflate overloads produce the view tree from the layout resource and then
 * call bind on it.
 */
package com.vallenix.android.module.yingyu.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.listen.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetListenMaterialMaterialsMenuItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView audioAnimation;

  @NonNull
  public final TextView materialDuration;

  @NonNull
  public final TextView materialName;

  public CetListenMaterialMaterialsMenuItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView audioAnimation, @NonNull TextView materialDuration,
      @NonNull TextView materialName) {
    this.rootLayout = rootLayout;
    this.audioAnimation = audioAnimation;
    this.materialDuration = materialDuration;
    this.materialName = materialName;
  }

  @NonNull
  public static CetListenMaterialMaterialsMenuItemBinding bind(@NonNull View rootView) {
    int i;
    // The order of lookups decides which id is reported. With audio_ani missing, the method jumps
    // straight to the error using R.id.audio_ani and never searches for the two text views.
    i = R.id.audio_ani;
    ImageView audioAnimation = ((ImageView) ViewBindings.findChildViewById(rootView, i));
    if (audioAnimation != null) {
      i = R.id.material_duration;
      TextView materialDuration = ((TextView) ViewBindings.findChildViewById(rootView, i));
      if (materialDuration != null) {
        i = R.id.material_name;
        TextView materialName = ((TextView) ViewBindings.findChildViewById(rootView, i));
        if (materialName != null) {
          return new CetListenMaterialMaterialsMenuItemBinding((ConstraintLayout) rootView, audioAnimation, materialDuration, materialName);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetListenMaterialMaterialsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenMaterialMaterialsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the row itself. The
    // later addView uses the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.cet_listen_material_materials_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
