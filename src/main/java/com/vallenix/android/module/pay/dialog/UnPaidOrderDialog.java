/*
 * Alert dialog telling the user an unpaid order exists, with a single browse button and no close
 * control. Pressing the button opens the order's detail page and then finishes the hosting
 * activity.
 */
package com.vallenix.android.module.pay.dialog;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.fragment.dialog.FbAlertDialogFragment;
import com.vallenix.android.module.pay.data.UnPaidOrder;

import unnamed.Router;
import unnamed.ApiRequest;

public class UnPaidOrderDialog extends FbAlertDialogFragment {

    @Override
    public String getTitle() {
        return "你有未支付的订单";
    }

    @Override
    public String getNegativeButtonLabel() {
        return null;
    }

    @Override
    public String getPositiveButtonLabel() {
        return getString(R.string.browse);
    }

    @Override
    public boolean isCloseEnabled() {
        return false;
    }

    @Override
    public void onPositiveButtonClick() {
        super.onPositiveButtonClick();
        if (getActivity() == null) {
            return;
        }
        // The order is read from the arguments under the UnPaidOrder class name as key, so callers
        // must store it there. Without it the activity is finished and no page is opened.
        final UnPaidOrder unPaidOrder = (UnPaidOrder) getArguments().getSerializable(
                UnPaidOrder.class.getName());
        if (unPaidOrder == null) {
            getActivity().finish();
            return;
        }
        // The detail route is keyed by the order id, so the page opened matches the order passed
        // in.
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl("/pay/orders/detail")
                .putParam("userOrderId", unPaidOrder.getOrderId())
                .build();
        Router.getInstance().openFromFragment(this, urlBuilder);
        // Finishing after the route is opened closes the screen that hosted this dialog.
        getActivity().finish();
    }
}
