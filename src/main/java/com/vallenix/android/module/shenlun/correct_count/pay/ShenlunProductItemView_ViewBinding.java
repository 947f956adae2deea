/*
 * Looks up the row's title, price, minus, count and add views by id, checks their types and
 * assigns them to the item view's fields. unbind sets all five fields back to null.
 */
package com.vallenix.android.module.shenlun.correct_count.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;
import butterknife.internal.Utils;


public class ShenlunProductItemView_ViewBinding implements Unbinder {
  public ShenlunProductItemView target;

  @UiThread
  public ShenlunProductItemView_ViewBinding(ShenlunProductItemView target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has the wrong class, so a layout lacking any of
    // these ids fails as soon as it is bound.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceView'", TextView.class);
    target.minusView = Utils.findRequiredViewAsType(source, R.id.minus, "field 'minusView'", ImageView.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.count, "field 'countView'", TextView.class);
    target.addView = Utils.findRequiredViewAsType(source, R.id.add, "field 'addView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShenlunProductItemView target = this.target;
    // A binding can be cleared only once; calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.priceView = null;
    target.minusView = null;
    target.countView = null;
    target.addView = null;

  }
}
