/*
 * Binds exercise_pad_material_container, a layout holding a TabLayout2 tab strip, a ViewPager2
 * pager and a pop_material text view. The inflate methods create the tree and pass it to bind.
 * bind resolves these three children in order and either builds the holder or throws, naming the
 * first id not found. References are set once in the constructor and never change.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.tablayout.TabLayout2;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExercisePadMaterialContainerBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout2 materialTabLayout;

  @NonNull
  public final ViewPager2 materialViewPager;

  @NonNull
  public final TextView popMaterial;

  public ExercisePadMaterialContainerBinding(@NonNull ConstraintLayout root,
      @NonNull TabLayout2 materialTabLayout, @NonNull ViewPager2 materialViewPager,
      @NonNull TextView popMaterial) {
    this.root = root;
    this.materialTabLayout = materialTabLayout;
    this.materialViewPager = materialViewPager;
    this.popMaterial = popMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExercisePadMaterialContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExercisePadMaterialContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout parameters, so bind always sees this layout's
    // root. A requested attachment then needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_pad_material_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExercisePadMaterialContainerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Checked in the order material_tab_layout, material_view_pager, pop_material. If the pager
    // and pop_material are both absent, only material_view_pager is reported.
    missingId: {
      id = R.id.material_tab_layout;
      TabLayout2 materialTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialTabLayout == null) {
        break missingId;
      }

      id = R.id.material_view_pager;
      ViewPager2 materialViewPager = ViewBindings.findChildViewById(rootView, id);
      if (materialViewPager == null) {
        break missingId;
      }

      id = R.id.pop_material;
      TextView popMaterial = ViewBindings.findChildViewById(rootView, id);
      if (popMaterial == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after the three lookups succeed, so a wrong
      // root type shows up as ClassCastException, not as a missing id.
      return new ExercisePadMaterialContainerBinding((ConstraintLayout) rootView, materialTabLayout,
          materialViewPager, popMaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
