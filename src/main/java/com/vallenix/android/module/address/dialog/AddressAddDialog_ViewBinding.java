/*
 * Binds the view fields of AddressAddDialog for ButterKnife. The constructor looks up each view by
 * id in source and assigns it to the matching public field of target, and unbind clears them
 * again. ButterKnife.bind in the onCreate of the dialog creates this object, so the fields are set
 * before the rest of that method runs.
 */
package com.vallenix.android.module.address.dialog;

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


public class AddressAddDialog_ViewBinding implements Unbinder {
  public AddressAddDialog target;

  /**
   * Each lookup fails with an error naming the field when the id is missing or the view has
   * another type, so the layout must contain all nine views.
   */
  @UiThread
  public AddressAddDialog_ViewBinding(AddressAddDialog target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.address_item_name, "field 'nameView'", EditText.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.address_item_phone, "field 'phoneView'", EditText.class);
    target.streetView = Utils.findRequiredViewAsType(source, R.id.address_item_street, "field 'streetView'", EditText.class);
    // saveBtn is declared as a plain View, so no type check is made for it.
    target.saveBtn = Utils.findRequiredView(source, R.id.address_submit, "field 'saveBtn'");
    target.provinceSelectView = Utils.findRequiredViewAsType(source, R.id.addressProvince, "field 'provinceSelectView'", Spinner.class);
    target.citySelectView = Utils.findRequiredViewAsType(source, R.id.addressCity, "field 'citySelectView'", Spinner.class);
    target.countrySelectView = Utils.findRequiredViewAsType(source, R.id.addressCountry, "field 'countrySelectView'", Spinner.class);
    target.asDefaultAddress = Utils.findRequiredViewAsType(source, R.id.as_default_address, "field 'asDefaultAddress'", Switch.class);
  }

  /**
   * Works only once: target is cleared first, and a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddressAddDialog target = this.target;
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
