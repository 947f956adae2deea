/*
 * Holds typed references into the yingyu_appsign_success_weeksign_item_last layout: a day index
 * text, an energy text, a background button and a box image, with no coin image. inflate builds
 * the tree from that layout and passes it to bind. bind finds the children by id in order and
 * throws, naming the id, at the first one absent.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.shadow.ShadowTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuAppsignSuccessWeeksignItemLastBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dayIndexView;

  @NonNull
  public final ShadowTextView energyView;

  /**
   * Same object as rootView when built by bind, which casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShadowButton weekSignBgView;

  @NonNull
  public final ImageView weekSignBox;

  public YingyuAppsignSuccessWeeksignItemLastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayIndexView, @NonNull ShadowTextView energyView,
      @NonNull ConstraintLayout container, @NonNull ShadowButton weekSignBgView,
      @NonNull ImageView weekSignBox) {
    this.rootView = rootView;
    this.dayIndexView = dayIndexView;
    this.energyView = energyView;
    this.container = container;
    this.weekSignBgView = weekSignBgView;
    this.weekSignBox = weekSignBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuAppsignSuccessWeeksignItemLastBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuAppsignSuccessWeeksignItemLastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false lets the root take the parent's layout params.
    // Attaching is done by addView instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.yingyu_appsign_success_weeksign_item_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuAppsignSuccessWeeksignItemLastBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is dayIndexView, energyView, weekSignBgView, weekSignBox. id always holds the
    // one just searched, so breaking out keeps the missing id for the message below.
    missingId: {
      id = R.id.dayIndexView;
      TextView dayIndexView = ViewBindings.findChildViewById(rootView, id);
      if (dayIndexView == null) {
        break missingId;
      }

      id = R.id.energyView;
      ShadowTextView energyView = ViewBindings.findChildViewById(rootView, id);
      if (energyView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.weekSignBgView;
      ShadowButton weekSignBgView = ViewBindings.findChildViewById(rootView, id);
      if (weekSignBgView == null) {
        break missingId;
      }

      id = R.id.weekSignBox;
      ImageView weekSignBox = ViewBindings.findChildViewById(rootView, id);
      if (weekSignBox == null) {
        break missingId;
      }

      return new YingyuAppsignSuccessWeeksignItemLastBinding((ConstraintLayout) rootView,
          dayIndexView, energyView, container, weekSignBgView, weekSignBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
