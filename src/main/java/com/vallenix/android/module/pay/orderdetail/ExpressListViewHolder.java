/*
 * Renders one shipment row for a product summary: the product names with quantities, the recipient
 * and address, the address-change state, an optional hint, and either the newest logistics track
 * or a delivery tip. The constructor saves the layout's original logistics text style so bindData
 * can restore it after the bold fallback style has been applied to this recycled holder. Tapping
 * the update-address button passes the summary's product set id to the adapter's listener. Tapping
 * the row opens the logistics detail route for that id. Both click paths read the summary stored
 * by the latest bindData call.
 */
package com.vallenix.android.module.pay.orderdetail;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.pay.databinding.OrderExpressListItemBinding;
import com.vallenix.android.module.address.logistics.data.ProductExpress;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ApiRequest;
import unnamed.BindingViewHolder;
import unnamed.CollectionUtils;
import unnamed.OrderFormatter;
import unnamed.Router;

public class ExpressListViewHolder extends BindingViewHolder<OrderExpressListItemBinding> {

    /**
     * Replaced on every bindData call, and null after binding a null summary. Both click handlers
     * read it.
     */
    public UserOrder.ProductSummary productSummary;
    public OrderDetailAdapter.ProductSetSelectListener listener;
    /**
     * These three values are captured once from the inflated layout. bindData can switch the
     * logistics text to a bold 14sp dark style, and they let a later bind restore the original
     * look.
     */
    private final float logisticsTextSize;
    private final ColorStateList logisticsTextColors;
    private final Typeface logisticsTypeface;

    public ExpressListViewHolder(ViewGroup parent, OrderDetailAdapter.ProductSetSelectListener listener) {
        super(parent, OrderExpressListItemBinding.class);
        this.listener = listener;
        logisticsTextSize = binding.logistics.getTextSize();
        logisticsTextColors = binding.logistics.getTextColors();
        logisticsTypeface = binding.logistics.getTypeface();

        // Uses the listener passed to the constructor, not the public field, so reassigning the
        // field later does not change this button.
        binding.updateAddress.setOnClickListener(v -> {
            onAddressClick(listener, v);
        });
        itemView.setOnClickListener(v -> {
            onDetailClick(v);
        });
    }

    @SensorsDataInstrumented
    private void onAddressClick(OrderDetailAdapter.ProductSetSelectListener listener, View v) {
        // Status 1 is the same value bindData uses to make this button clickable. Without product
        // set items, nothing is sent to the listener.
        if (productSummary != null && productSummary.getAddressStatus() == 1) {
            if (CollectionUtils.hasItems(productSummary.getProductSetItems())) {
                listener.onProductSetSelected(productSummary.getExpressProductSetId());
            }
        }
        // The click is reported to the analytics helper whether or not the listener was called.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDetailClick(View v) {
        // Reads productSummary without a null check. bindData makes the row unclickable for a null
        // summary and for one without express detail.
        ApiRequest expressRequest = new ApiRequest.Builder()
                .setUrl("/logistics/detail")
                .putParam("productSetId",productSummary.getExpressProductSetId())
                .build();
        Router.getInstance().open(v.getContext(), expressRequest);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * pos is zero-based and is shown one-based in the title number.
     */
    public void bindData(UserOrder.ProductSummary productSummary, int pos) {
        this.productSummary = productSummary;
        if(productSummary == null) {
            itemView.setClickable(false);
            return;
        }
        if (CollectionUtils.hasItems(productSummary.getProductSetItems())) {
            StringBuilder sb = new StringBuilder();
            if (CollectionUtils.hasItems(productSummary.getProductSetItems())) {
                for (ProductExpress.ProductSet item : productSummary.getProductSetItems()) {
                    // Entries are appended with no separator, so sets A with quantity 2 and B with
                    // quantity 1 produce "A*2B*1".
                    sb.append(item.getProductSetName()).append("*").append(item.getQuantity());
                }
                binding.title.setText(sb.toString());
                // For pos 0 the formatted label ends in 1.
                binding.titleNumber.setText(String.format("商品%d",pos + 1));
            }
        }

        if (productSummary.getUserExpressAddress() != null) {
            UserOrder.OrderAddress address = productSummary.getUserExpressAddress();
            binding.receiver.setText(address.getName());
            binding.phone.setText(address.getPhone());
            binding.address.setText(OrderFormatter.formatAddress(address));

        } else {
            // Clearing the fields keeps a recycled holder from showing the previous row's
            // recipient.
            binding.receiver.setText("");
            binding.phone.setText("");
            binding.address.setText("");
        }
        binding.updateAddress.setVisibility(View.VISIBLE);
        // Only status 1 makes the button respond to taps. The branches below then decide which of
        // the two address views is visible.
        binding.updateAddress.setClickable(productSummary.getAddressStatus() == 1);
        // Status 2 shows only the already-changed marker, status 1 shows only the change button,
        // and any other value hides both.
        if (productSummary.getAddressStatus() == 2) {
            // 地址已修改
            binding.alreadyUpdateAddress.setVisibility(View.VISIBLE);
            binding.updateAddress.setVisibility(View.GONE);
        } else if (productSummary.getAddressStatus() == 1) {
            binding.updateAddress.setVisibility(View.VISIBLE);
            binding.alreadyUpdateAddress.setVisibility(View.GONE);
        } else {
            // 哪个都不显示
            binding.updateAddress.setVisibility(View.GONE);
            binding.alreadyUpdateAddress.setVisibility(View.GONE);
        }

        // The hint is shown only for a non-empty tip and is hidden otherwise, so recycled rows do
        // not keep an old hint.
        if (CollectionUtils.isNotEmpty(productSummary.getExpressAddressTip())) {
            binding.updateHint.setVisibility(View.VISIBLE);
            binding.updateHint.setText(productSummary.getExpressAddressTip());
        }else{
            binding.updateHint.setVisibility(View.GONE);
        }

        if(CollectionUtils.hasItems(productSummary.getLogisticsTracks())){
            // Only the first track is shown, and the cast assumes every element is an
            // OrderLogisticsTrack.
            UserOrder.OrderLogisticsTrack deliveryTip = (UserOrder.OrderLogisticsTrack) productSummary.getLogisticsTracks().get(0);
            binding.time.setVisibility(View.VISIBLE);
            // The saved pixel size, colors and typeface undo the fallback style that a previous
            // bind may have set.
            binding.logistics.setTextSize(TypedValue.COMPLEX_UNIT_PX, logisticsTextSize);
            binding.logistics.setTextColor(logisticsTextColors);
            binding.logistics.setTypeface(logisticsTypeface);
            binding.time.setText(deliveryTip.getTime());
            binding.logistics.setText(deliveryTip.getContext());
        }else{
            binding.time.setVisibility(View.GONE);
            // With a single argument, setTextSize uses sp units. The color is fully opaque ARGB.
            binding.logistics.setTextSize(14);
            binding.logistics.setTextColor(0xff1b2126);
            binding.logistics.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.logistics.setText(productSummary.getDeliveryTip());
        }

        // Unlike the update button, the whole row's clickability depends only on whether express
        // detail exists.
        itemView.setClickable(productSummary.isHasExpressDetail());
    }
}
