/*
 * Binds the ke_cat_filter_type layout: its ConstraintLayout root, plus three TextViews that bind
 * looks up by id. Both inflate overloads call bind after inflating, and if any of the three ids is
 * missing, bind throws an exception naming it.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeCatFilterTypeBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView catCourse;

  @NonNull
  public final TextView catPrice;

  @NonNull
  public final TextView catTeaching;

  /**
   * rootLayout is the same object as root, because bind assigns both from one cast of rootView.
   * Setting something on either field affects the other.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public KeCatFilterTypeBinding(@NonNull ConstraintLayout root, @NonNull TextView catCourse,
      @NonNull TextView catPrice, @NonNull TextView catTeaching,
      @NonNull ConstraintLayout rootLayout) {
    this.root = root;
    this.catCourse = catCourse;
    this.catPrice = catPrice;
    this.catTeaching = catTeaching;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static KeCatFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeCatFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind then casts.
    // When asked, attaching to parent is done by addView.
    View root = inflater.inflate(R.layout.ke_cat_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeCatFilterTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cat_course;
      TextView catCourse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (catCourse == null) {
        break missingId;
      }

      id = R.id.cat_price;
      TextView catPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (catPrice == null) {
        break missingId;
      }

      id = R.id.cat_teaching;
      TextView catTeaching = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (catTeaching == null) {
        break missingId;
      }

      // Not looked up by id: the root itself serves as rootLayout, so this step cannot fail the
      // way the three lookups above can. A root of another class still throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new KeCatFilterTypeBinding((ConstraintLayout) rootView, catCourse, catPrice,
          catTeaching, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
