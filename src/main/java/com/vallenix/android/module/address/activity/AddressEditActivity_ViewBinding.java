/*
 * Connects the address edit screen to its inflated layout by assigning each view field from its
 * layout id, and clears those fields again on unbind.
 */
package com.vallenix.android.module.address.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.address.R;
import butterknife.internal.Utils;


public class AddressEditActivity_ViewBinding implements Unbinder {
  public AddressEditActivity target;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.address_item_name, "field 'nameView'", EditText.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.address_item_phone, "field 'phoneView'", EditText.class);
    target.streetView = Utils.findRequiredViewAsType(source, R.id.address_item_street, "field 'streetView'", EditText.class);
    target.saveBtn = Utils.findRequiredView(source, R.id.address_submit, "field 'saveBtn'");
    target.provinceSelectView = Utils.findRequiredViewAsType(source, R.id.addressProvince, "field 'provinceSelectView'", Spinner.class);
    target.citySelectView = Utils.findRequiredViewAsType(source, R.id.addressCity, "field 'citySelectView'", Spinner.class);
    target.countrySelectView = Utils.findRequiredViewAsType(source, R.id.addressCountry, "field 'countrySelectView'", Spinner.class);
    target.asDefaultAddress = Utils.findRequiredViewAsType(source, R.id.as_default_address, "field 'asDefaultAddress'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressEditActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws; clearing the fields
    // drops the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.nameView = null;
    target.phoneView = null;
    target.streetView = null;
    target.saveBtn = null;
    target.provinceSelectView = null;
    target.citySelectView = null;
    target.countrySelectView = null;
    target.asDefaultAddress = null;
  }
}
