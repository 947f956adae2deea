/*
 * Binds one reservation product row to typed fields: a LinearLayout root with three TextViews
 * (content, order and type). inflate creates the tree and passes it to bind. bind returns a holder
 * only when every child is found by id and otherwise throws, naming the first id that is missing.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbReservationProductItemBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView type;

  public JpbReservationProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView order, @NonNull TextView type) {
    this.rootView = rootView;
    this.content = content;
    this.order = order;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbReservationProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not applied until a container such as
    // a RecyclerView adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbReservationProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by hand below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.jpb_reservation_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbReservationProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content, order, type; a null result breaks out with id still naming
    // that view.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it is
      // reached only after all three lookups succeed.
      return new JpbReservationProductItemBinding((LinearLayout) rootView, content, order, type);
    }
    // Example: if content and order exist but type does not, the third check breaks and the
    // message ends with type's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
