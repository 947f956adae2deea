/*
 * Binds the five views of one address row for ButterKnife. The constructor finds each view by id
 * in source and stores it in the matching public field of the holder, and unbind clears them.
 * ButterKnife.bind in the AddressItemViewHolder constructor creates this binder for the item view.
 */
package com.vallenix.android.module.address.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.address.R;
import butterknife.internal.Utils;


public class AddressListAdapter$AddressItemViewHolder_ViewBinding implements Unbinder {
  public AddressListAdapter.AddressItemViewHolder target;

  /**
   * A missing id or a wrong view type makes the lookup fail with the field's name, so the
   * address_select_item layout must provide all five views.
   */
  @UiThread
  public AddressListAdapter$AddressItemViewHolder_ViewBinding(AddressListAdapter.AddressItemViewHolder target,
      View source) {
    this.target = target;

    target.selectView = Utils.findRequiredViewAsType(source, R.id.address_select_icon, "field 'selectView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'nameView'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'phoneView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'addressView'", TextView.class);
    target.actionImageView = Utils.findRequiredViewAsType(source, R.id.address_action_icon, "field 'actionImageView'", ImageView.class);
  }

  /**
   * target is cleared on the first call, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.AddressItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectView = null;
    target.nameView = null;
    target.phoneView = null;
    target.addressView = null;
    target.actionImageView = null;
  }
}
