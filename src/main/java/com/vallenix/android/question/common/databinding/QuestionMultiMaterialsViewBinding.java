/*
 * Connects a TabLayout and a NestedViewPager found in the question_multi_materials_view layout
 * under a ConstraintLayout root. inflate builds the tree and always funnels through bind. bind
 * resolves both children and throws if either is absent, so a binding it returns always has both
 * views.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.NestedViewPager;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionMultiMaterialsViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout materialTabLayout;

  @NonNull
  public final NestedViewPager materialViewPager;

  /**
   * The constructor stores whatever it is handed and checks nothing; bind is the path that
   * validates the views.
   */
  public QuestionMultiMaterialsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout materialTabLayout, @NonNull NestedViewPager materialViewPager) {
    this.rootLayout = rootView;
    this.materialTabLayout = materialTabLayout;
    this.materialViewPager = materialViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuestionMultiMaterialsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. The root is added to parent here only when attachToParent
   * is true, which then needs a non-null parent.
   */
  @NonNull
  public static QuestionMultiMaterialsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_multi_materials_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionMultiMaterialsViewBinding bind(@NonNull View rootView) {
    int id;
    // If material_tab_layout is missing, the view pager is never searched and the message names
    // the tab layout's ID.
    missingId: {
      id = R.id.material_tab_layout;
      TabLayout materialTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (materialTabLayout == null) {
        break missingId;
      }

      id = R.id.material_view_pager;
      NestedViewPager materialViewPager = (NestedViewPager) ViewBindings.findChildViewById(rootView, id);
      if (materialViewPager == null) {
        break missingId;
      }

      return new QuestionMultiMaterialsViewBinding((ConstraintLayout) rootView, materialTabLayout,
          materialViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
