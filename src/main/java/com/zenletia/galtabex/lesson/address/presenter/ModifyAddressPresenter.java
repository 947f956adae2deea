package com.zenletia.galtabex.lesson.address.presenter;

import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.lesson.address.ui.AddressActivityView;

/**
 * Presenter of ModifyAddressActivity; the form it hosts (ModifyAddressFragment) sends the change
 * through its own address presenter.
 */
public class ModifyAddressPresenter extends BasePresenter {

    public ModifyAddressPresenter(AddressActivityView view) {
        super(view);
    }
}
