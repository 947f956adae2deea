/*
 * Holds typed references to the views of the yingyu_mine_view_my_lecture_tab_item layout: a
 * ConstraintLayout root holding an icon ImageView and a ShadowTextView title. Either inflate
 * overload creates the view tree and passes it to bind. bind looks up each child by ID and builds
 * the holder only when both are present; otherwise it throws a NullPointerException naming the
 * missing ID.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.shadow.ShadowTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuMineViewMyLectureTabItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ShadowTextView titleView;

  public YingyuMineViewMyLectureTabItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView iconView, @NonNull ShadowTextView titleView) {
    this.root = root;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuMineViewMyLectureTabItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break out of the labelled block, the message
    // therefore names the first view not found, checking icon before title.
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleView;
      ShadowTextView titleView = (ShadowTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; any other type
      // fails here with ClassCastException.
      return new YingyuMineViewMyLectureTabItemBinding((ConstraintLayout) rootView, iconView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuMineViewMyLectureTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuMineViewMyLectureTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. Attaching is done
    // separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yingyu_mine_view_my_lecture_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
