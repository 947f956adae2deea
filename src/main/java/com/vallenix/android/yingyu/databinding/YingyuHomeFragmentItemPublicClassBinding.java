/*
 * Wraps the public class section layout, whose root is a FrameLayout, in a holder. The holder has
 * fields for an inner ConstraintLayout body, a more button, a RecyclerView and a title text. bind
 * finds those four children in order and throws on the first one absent. It then casts the root
 * once for both rootView and frameContainer.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeFragmentItemPublicClassBinding implements RootViewProvider {

  @NonNull
  public final FrameLayout rootView;

  /**
   * This is a ConstraintLayout child found by R.id.bodyView. It is a separate view from the
   * FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final RoundCornerButton moreButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * This is the same object as rootView, because both come from the cast of the root view in bind.
   */
  @NonNull
  public final FrameLayout frameContainer;

  public YingyuHomeFragmentItemPublicClassBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull RoundCornerButton moreButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.moreButton = moreButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuHomeFragmentItemPublicClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the returned view is this layout's FrameLayout root, not parent. When
   * attachToParent is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static YingyuHomeFragmentItemPublicClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_home_fragment_item_public_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuHomeFragmentItemPublicClassBinding bind(@NonNull View rootView) {
    int id;
    // The order of searching is body, more button, list, then title. A break leaves id at the
    // failing lookup, so a missing RecyclerView yields a message naming public_class_recycler_view
    // even though the title is never checked.
    missingId: {
      id = R.id.bodyView;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.public_class_more;
      RoundCornerButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.public_class_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.public_class_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Another type throws ClassCastException here, after all
      // four lookups have passed.
      FrameLayout frameContainer = (FrameLayout) rootView;

      return new YingyuHomeFragmentItemPublicClassBinding((FrameLayout) rootView, bodyLayout,
          moreButton, recyclerView, titleText, frameContainer);
    }
    // getResourceName maps the int id to its package:type/entry text, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
