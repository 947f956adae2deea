package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.pay.databinding.OrderDetailPayChannelBinding;
import com.vallenix.android.module.pay.data.DiscountInfo;

import java.util.List;

/**
 * The pay channel choice on the detail page of an unpaid order; a picked instalment goes to the
 * listener.
 */
public class PayChannelViewHolder extends BindingViewHolder<OrderDetailPayChannelBinding> {

    public PayChannelViewHolder(@NonNull ViewGroup parent) {
        super(parent, OrderDetailPayChannelBinding.class);
    }

    public void bind(List<DiscountInfo.ChannelInfo> channels, SelectListener instalmentListener) {
        binding.payChannel.setInstalmentListener(instalmentListener);
        binding.payChannel.setChannels(channels);
    }
}
