/*
 * Binds one row of the mkds_position_item layout, a ConstraintLayout root holding two ImageViews
 * and a TextView. inflate builds the row and bind resolves the three children by id in the order
 * arrow, leading, text, storing them with the root in final fields. Every lookup must succeed or
 * bind throws, so a holder never carries a null view field.
 */
package com.vallenix.android.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.gwy.mkds.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MkdsPositionItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView leadingView;

  @NonNull
  public final TextView textView;

  public MkdsPositionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowView, @NonNull ImageView leadingView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.leadingView = leadingView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkdsPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkdsPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the row its layout params while attach stays false; addView below attaches
    // the row only when the caller asks.
    View root = inflater.inflate(R.layout.mkds_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MkdsPositionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first missing view;
    // with arrow and text both absent, the message names arrow.
    missingId: {
      id = R.id.arrow;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.leading;
      ImageView leadingView = ViewBindings.findChildViewById(rootView, id);
      if (leadingView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new MkdsPositionItemBinding((ConstraintLayout) rootView, arrowView, leadingView,
          textView);
    }
    // Converts the id to its resource name for the message rather than printing the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
