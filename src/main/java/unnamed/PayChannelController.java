package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.huabei.SaleCenterPayContract;
import com.vallenix.android.module.pay.huabei.view.channel.IPayChannelView;

/**
 * Shows the trade channels of the discount info, hidden when there are none, and keeps the picked
 * instalment in the discount info so the price shows its fees.
 */
public class PayChannelController {

    public PayChannelController(LifecycleOwner owner, SaleCenterPayContract contract, IPayChannelView channelView) {
        MutableLiveData<DiscountInfo> discountInfo = contract.getDiscountInfoLiveData();
        channelView.setInstalmentListener(selected -> {
            DiscountInfo info = discountInfo.getValue();
            // Only a change is published; the view reports the same pick again when redrawn.
            if (info != null && info.currInstalmentInfo != selected) {
                info.currInstalmentInfo = (DiscountInfo.InstalmentInfo) selected;
                discountInfo.setValue(info);
            }
        });
        discountInfo.observe(owner, info -> {
            if (CollectionUtils.isEmpty(info.tradeChannels)) {
                channelView.setVisibility(View.GONE);
                return;
            }
            channelView.setVisibility(View.VISIBLE);
            channelView.setChannels(info.tradeChannels);
        });
    }
}
