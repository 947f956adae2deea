/*
 * Inflates one episode row of the sale detail list, a ConstraintLayout with audition, dot, time
 * and title children, and keeps them in final fields. bind requires all four and throws a
 * NullPointerException naming the first missing id.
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

public final class SaleDetailEpisodeItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView audition;

  /**
   * Typed as plain View, so any view class at R.id.dot is accepted without a cast.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public SaleDetailEpisodeItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audition, @NonNull View dot, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.audition = audition;
    this.dot = dot;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleDetailEpisodeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleDetailEpisodeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the row's own root, with layout params
    // taken from parent when one is given. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.sale_detail_episode_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleDetailEpisodeItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      // Lookups go audition, dot, time, title. With both time and title missing, the message names
      // time, because the first view not found breaks out.
      id = R.id.audition;
      TextView audition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audition == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all four lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException once the children have been found.
      return new SaleDetailEpisodeItemViewBinding((ConstraintLayout) rootView, audition, dot, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
