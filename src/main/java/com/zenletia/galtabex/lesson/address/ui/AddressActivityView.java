package com.zenletia.galtabex.lesson.address.ui;

import com.zenletia.galtabex.common.ui.BaseView;
import com.zenletia.galtabex.lesson.address.presenter.ModifyAddressPresenter;

/**
 * The screen that hosts an address form (ModifyAddressActivity) as its presenter sees it.
 */
public interface AddressActivityView extends BaseView<ModifyAddressPresenter> {
}
