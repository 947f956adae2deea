/*
 * ButterKnife binding for AddressView that looks up the four required views by id and assigns them
 * to their public fields. unbind nulls those fields. A second call to unbind throws, because the
 * target has already been cleared.
 */
package com.vallenix.android.module.pay.huabei.view.address;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.pay.R;

import butterknife.internal.Utils;

public class AddressView_ViewBinding implements Unbinder {
  public AddressView target;

  @UiThread
  public AddressView_ViewBinding(AddressView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the inflated layout or has the wrong
    // view type. The string names the field in that error.
    target.addressArea = Utils.findRequiredViewAsType(source, R.id.pay_address_detail_area, "field 'addressArea'", ViewGroup.class);
    target.nameAndPhoneView = Utils.findRequiredViewAsType(source, R.id.address_name_and_phone, "field 'nameAndPhoneView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'addressView'", TextView.class);
    target.addressAddView = Utils.findRequiredViewAsType(source, R.id.pay_address_add_area, "field 'addressAddView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    AddressView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressArea = null;
    target.nameAndPhoneView = null;
    target.addressView = null;
    target.addressAddView = null;
  }
}
