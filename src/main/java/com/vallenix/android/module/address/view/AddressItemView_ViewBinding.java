/*
 * Fills AddressItemView's four view fields through required lookups in the source view and nulls
 * them on unbind. A missing or wrongly typed view makes the lookup fail immediately instead of
 * leaving a null field.
 */
package com.vallenix.android.module.address.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.address.R;
import butterknife.internal.Utils;


public class AddressItemView_ViewBinding implements Unbinder {
  public AddressItemView target;

  @UiThread
  public AddressItemView_ViewBinding(AddressItemView target, View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'nameView'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'phoneView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'addressView'", TextView.class);
    target.actionImageView = Utils.findRequiredViewAsType(source, R.id.address_action_icon, "field 'actionImageView'", ImageView.class);
  }

    @Override
    public void unbind() {
        AddressItemView target = this.target;
        // target is cleared before the fields, so unbind works only once and any later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameView = null;
        target.phoneView = null;
        target.addressView = null;
        target.actionImageView = null;
    }
}
