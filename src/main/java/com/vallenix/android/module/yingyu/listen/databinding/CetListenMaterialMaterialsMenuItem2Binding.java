/*
 * Binds a list row layout with a ConstraintLayout root, an ImageView and two TextViews, giving
 * callers direct field access to each. inflate turns the layout resource into a view tree,
 * optionally attaches it, and passes it to bind. bind resolves audio_ani, material_duration and
 * material_name in that order and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class CetListenMaterialMaterialsMenuItem2Binding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView audioAnimation;

  @NonNull
  public final TextView materialDuration;

  @NonNull
  public final TextView materialName;

  public CetListenMaterialMaterialsMenuItem2Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView audioAnimation, @NonNull TextView materialDuration,
      @NonNull TextView materialName) {
    this.rootLayout = rootLayout;
    this.audioAnimation = audioAnimation;
    this.materialDuration = materialDuration;
    this.materialName = materialName;
  }

  @NonNull
  public static CetListenMaterialMaterialsMenuItem2Binding bind(@NonNull View rootView) {
    int i;
    // Each step reuses i for the id being searched, so the error path after the nested checks can
    // report exactly which lookup failed without tracking it separately.
    i = R.id.audio_ani;
    ImageView audioAnimation = ((ImageView) ViewBindings.findChildViewById(rootView, i));
    if (audioAnimation != null) {
      i = R.id.material_duration;
      TextView materialDuration = ((TextView) ViewBindings.findChildViewById(rootView, i));
      if (materialDuration != null) {
        i = R.id.material_name;
        TextView materialName = ((TextView) ViewBindings.findChildViewById(rootView, i));
        if (materialName != null) {
          return new CetListenMaterialMaterialsMenuItem2Binding((ConstraintLayout) rootView, audioAnimation, materialDuration, materialName);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetListenMaterialMaterialsMenuItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout
    // parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenMaterialMaterialsMenuItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_listen_material_materials_menu_item2, parent, false);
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
