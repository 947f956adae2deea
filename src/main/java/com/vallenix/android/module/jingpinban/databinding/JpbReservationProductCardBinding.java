/*
 * Binds the reservation product card to typed fields: a ConstraintLayout root with a title, a
 * RecyclerView of content and a selection hint. inflate builds the tree and hands it to bind. bind
 * returns a holder only when all three child ids are found; otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbReservationProductCardBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cardTitle;

  /**
   * Only fetched; bind configures no adapter or layout manager, so setting those is left to
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView noTitleContent;

  @NonNull
  public final TextView selectHint;

  public JpbReservationProductCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardTitle, @NonNull RecyclerView noTitleContent,
      @NonNull TextView selectHint) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.noTitleContent = noTitleContent;
    this.selectHint = selectHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbReservationProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params stay unapplied until some container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbReservationProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so parent only supplies layout params; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jpb_reservation_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbReservationProductCardBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before it searches, so a break leaves id on the view that failed; the
    // order is card_title, no_title_content, select_hint.
    missingId: {
      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.no_title_content;
      RecyclerView noTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (noTitleContent == null) {
        break missingId;
      }

      id = R.id.select_hint;
      TextView selectHint = ViewBindings.findChildViewById(rootView, id);
      if (selectHint == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException here
      // after all three lookups pass.
      return new JpbReservationProductCardBinding((ConstraintLayout) rootView, cardTitle,
          noTitleContent, selectHint);
    }
    // Example: if card_title is missing, the first check breaks at once and the message ends with
    // card_title's resource name, whatever the state of the other two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
