/*
 * Binds a layout whose root is itself a TextView, so rootView and text refer to the same view
 * object. inflate creates the layout and passes it to bind, which performs no id lookups at all.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;

public final class HomeCourseItemViewBinding implements RootViewProvider {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public HomeCourseItemViewBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCourseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCourseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the TextView itself and not the parent.
    View root = inflater.inflate(R.layout.home_course_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCourseItemViewBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" when given null, because no child lookup exists here that
    // would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast twice to the same TextView. A root of another type throws
    // ClassCastException on this cast.
    TextView text = (TextView) rootView;

    return new HomeCourseItemViewBinding((TextView) rootView, text);
  }
}
