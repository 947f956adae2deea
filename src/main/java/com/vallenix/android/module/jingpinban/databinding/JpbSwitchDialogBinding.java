/*
 * Binds the switch dialog layout, giving typed access to a buy button, a LinearLayout container, a
 * loading ProgressBar, a RecyclerView and a title under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks the five children up in that order and either builds the
 * holder or throws an exception naming the first missing ID. The field buyButton is found under
 * the ID buy, so the field name and the layout ID differ.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbSwitchDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from the layout ID buy, not buy_button; renaming either side means updating bind to
   * match.
   */
  @NonNull
  public final RoundCornerButton buyButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  public JpbSwitchDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerButton buyButton, @NonNull LinearLayout container,
      @NonNull ProgressBar loading, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.container = container;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent lends layout params while inflate returns the dialog root
    // itself. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.jpb_switch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbSwitchDialogBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with id holding that child's ID.
    int id;
    missingId: {
      // Lookup order decides the error message: with both buy and title missing, buy is the one
      // reported.
      id = R.id.buy;
      RoundCornerButton buyButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view under recycler_view that is not a RecyclerView fails this cast with
      // ClassCastException instead of the missing-view error.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout top element; another type throws
      // ClassCastException.
      return new JpbSwitchDialogBinding((ConstraintLayout) rootView, buyButton, container, loading,
          recyclerView, title);
    }
    // Reached only through a break, with id holding the first missing child. getResourceName gives
    // its readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
