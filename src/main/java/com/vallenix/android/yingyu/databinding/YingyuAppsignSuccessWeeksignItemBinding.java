/*
 * Binds the views of the yingyu_appsign_success_weeksign_item layout to typed final fields: a coin
 * image, a day index text, an energy text and a background button under a ConstraintLayout root.
 * Both inflate overloads build the tree and pass it to bind. bind looks up each child by id and
 * stops at the first one it cannot find.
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

public final class YingyuAppsignSuccessWeeksignItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinView;

  @NonNull
  public final TextView dayIndexView;

  @NonNull
  public final ShadowTextView energyView;

  /**
   * bind fills this with the root itself, cast, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShadowButton weekSignBgView;

  public YingyuAppsignSuccessWeeksignItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coinView, @NonNull TextView dayIndexView,
      @NonNull ShadowTextView energyView, @NonNull ConstraintLayout container,
      @NonNull ShadowButton weekSignBgView) {
    this.rootView = rootView;
    this.coinView = coinView;
    this.dayIndexView = dayIndexView;
    this.energyView = energyView;
    this.container = container;
    this.weekSignBgView = weekSignBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuAppsignSuccessWeeksignItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuAppsignSuccessWeeksignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes the parent's layout params without attaching. The root is
    // attached below by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.yingyu_appsign_success_weeksign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuAppsignSuccessWeeksignItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first missing view's id, and
    // the views after it are not searched.
    missingId: {
      id = R.id.coinView;
      ImageView coinView = ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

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

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.weekSignBgView;
      ShadowButton weekSignBgView = ViewBindings.findChildViewById(rootView, id);
      if (weekSignBgView == null) {
        break missingId;
      }

      return new YingyuAppsignSuccessWeeksignItemBinding((ConstraintLayout) rootView, coinView,
          dayIndexView, energyView, container, weekSignBgView);
    }
    // For example, with dayIndexView absent the message ends in the resource name id/dayIndexView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
