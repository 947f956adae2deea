/*
 * Looks up the order, content and type text views of a product row by id and stores them in the
 * view holder. findRequiredViewAsType throws when a view is missing or has the wrong type. unbind
 * nulls the same three fields; a second call throws, because target is already cleared.
 */
package com.vallenix.android.module.jingpinban.reservation.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class ProductListAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  public ProductListAdapter.ProductViewHolder target;

  @UiThread
  public ProductListAdapter$ProductViewHolder_ViewBinding(ProductListAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    target.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order = null;
    target.content = null;
    target.type = null;
  }
}
