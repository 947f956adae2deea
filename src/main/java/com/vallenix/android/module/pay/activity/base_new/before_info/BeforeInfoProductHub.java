/*
 * Adds an address and a form-filled flag to the data a ProductHub carries; the response observer
 * of the form check is what sets the flag.
 */
package com.vallenix.android.module.pay.activity.base_new.before_info;

import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.pay.activity.base_new.ProductHub;

public class BeforeInfoProductHub extends ProductHub {
    private Address address;
    /**
     * Stays false until set, and goes back to false on an HTTP error of the form check.
     */
    private boolean hasUserFillForm;

    public Address getAddress() {
        return this.address;
    }

    public boolean isHasUserFillForm() {
        return this.hasUserFillForm;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setHasUserFillForm(boolean hasUserFillForm) {
        this.hasUserFillForm = hasUserFillForm;
    }
}
