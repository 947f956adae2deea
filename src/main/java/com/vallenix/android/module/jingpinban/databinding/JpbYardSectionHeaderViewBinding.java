/*
 * Binds the jpb_yard_section_header_view layout: two text views, title1 and title2, under a
 * ConstraintLayout root that also appears as contentLayout. Callers inflate through either
 * overload, which calls bind. bind finds the two titles by ID and returns an instance only when
 * both exist; otherwise it throws, naming the missing ID.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbYardSectionHeaderViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  public JpbYardSectionHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView title1,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbYardSectionHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbYardSectionHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. addView does that only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.jpb_yard_section_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbYardSectionHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as contentLayout without any lookup, so the two fields are one view. A
      // root of any other type fails this cast first with ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // If title1 is missing, the break skips the title2 lookup and the message names title1.
      id = R.id.title1;
      TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      return new JpbYardSectionHeaderViewBinding((ConstraintLayout) rootView, contentLayout,
          title1, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
