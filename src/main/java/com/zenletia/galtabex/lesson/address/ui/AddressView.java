package com.zenletia.galtabex.lesson.address.ui;

import com.bigkoo.pickerview.RegionalLinkagePopupWindow;
import com.zenletia.galtabex.common.ui.LoadingView;
import com.zenletia.galtabex.databinding.SendAddressBinding;

/**
 * The address form as its presenter sees it: the region codes filled in, the region picker and
 * the form's views.
 */
public interface AddressView extends LoadingView {

    String getProvinceCode2();

    String getCityCode2();

    String getAreaCode2();

    RegionalLinkagePopupWindow getRegionPopup();

    SendAddressBinding getBinding();
}
