/*
 * Binds the cet_english_exercise_long_read_material_view layout, a FrameLayout root holding a
 * RecyclerView and an ImageView. Callers get an instance from inflate, which builds the layout, or
 * from bind on an existing view. bind finds both children by ID and throws for the first one that
 * is absent, so a returned binding never has a null field.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.yingyu.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseLongReadMaterialViewBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView viewTrans;

  public CetEnglishExerciseLongReadMaterialViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView viewTrans) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewTrans = viewTrans;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseLongReadMaterialViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root keeps default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseLongReadMaterialViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_english_exercise_long_read_material_view, parent, false);
    // Attaching is done here instead of inside the inflater, so the returned root stays the
    // inflated view; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseLongReadMaterialViewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a break carries the missing ID out of the block.
    // If recycler_view is found but view_trans is not, the message names view_trans.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_trans;
      ImageView viewTrans = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewTrans == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be a FrameLayout.
      return new CetEnglishExerciseLongReadMaterialViewBinding((FrameLayout) rootView, recyclerView,
          viewTrans);
    }
    // Thrown as NullPointerException with the full resource name, which points to the layout entry
    // that lacks the expected ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
