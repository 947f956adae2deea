/*
 * Builds a holder of final view references for the ti_keypoint_tree_order_dialog layout. The
 * inflate overloads inflate the layout and pass its root to bind, which looks up eight children in
 * a fixed order. If a lookup returns null, bind stops and throws NullPointerException naming that
 * id. The close button is typed as ImageView, the title and both order options as TextView, and
 * the background, two dividers and top as plain View. Only the final construction casts the root
 * to ConstraintLayout.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiKeypointTreeOrderDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed as View, and bind applies no cast to it, so any view class under this id is accepted.
   * The same holds for orderDivider, titleDivider and top.
   */
  @NonNull
  public final View dialogContentBg;

  @NonNull
  public final TextView orderAsc;

  @NonNull
  public final TextView orderDesc;

  @NonNull
  public final View orderDivider;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final View top;

  public TiKeypointTreeOrderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull View dialogContentBg, @NonNull TextView orderAsc,
      @NonNull TextView orderDesc, @NonNull View orderDivider, @NonNull TextView title,
      @NonNull View titleDivider, @NonNull View top) {
    this.rootView = rootView;
    this.close = close;
    this.dialogContentBg = dialogContentBg;
    this.orderAsc = orderAsc;
    this.orderDesc = orderDesc;
    this.orderDivider = orderDivider;
    this.title = title;
    this.titleDivider = titleDivider;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiKeypointTreeOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiKeypointTreeOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent is only used for layout params.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.ti_keypoint_tree_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiKeypointTreeOrderDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are absent the exception reports the
      // earliest one, close first.
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_content_bg;
      // No cast is needed because findChildViewById already returns View.
      View dialogContentBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentBg == null) {
        break missingId;
      }

      id = R.id.order_asc;
      TextView orderAsc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderAsc == null) {
        break missingId;
      }

      id = R.id.order_desc;
      TextView orderDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDesc == null) {
        break missingId;
      }

      id = R.id.order_divider;
      View orderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root cast happens only here, after all eight lookups have passed, so a root that is
      // not a ConstraintLayout fails with ClassCastException rather than the missing-id message.
      return new TiKeypointTreeOrderDialogBinding((ConstraintLayout) rootView, close,
          dialogContentBg, orderAsc, orderDesc, orderDivider, title, titleDivider, top);
    }
    // id still holds the failed lookup, e.g. R.id.order_divider if that view is absent, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
