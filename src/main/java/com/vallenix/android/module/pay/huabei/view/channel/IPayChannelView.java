/*
 * Contract for the payment-channel picker, plus shared lookup tables keyed by trade channel. Each
 * table maps Alipay, WeChat and Huabei instalments to a long label, a short label and a drawable
 * icon. Callers read the chosen channel and the chosen instalment plan, and get notified through
 * two separate listeners: one when the channel changes and one when the instalment changes.
 */
package com.vallenix.android.module.pay.huabei.view.channel;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.module.pay.data.DiscountInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.SelectListener;

public interface IPayChannelView {
    Map<PayApis.TradeChannel, String> channelNamesFull = new HashMap<PayApis.TradeChannel, String>() {{
        put(PayApis.TradeChannel.ALIPAY, "支付宝");
        put(PayApis.TradeChannel.WEIXIN, "微信支付");
        put(PayApis.TradeChannel.ALIPAY_HB, "花呗分期");
    }};

    Map<PayApis.TradeChannel, String> channelNamesShort = new HashMap<PayApis.TradeChannel, String>() {{
        put(PayApis.TradeChannel.ALIPAY, "支付宝");
        put(PayApis.TradeChannel.WEIXIN, "微信");
        put(PayApis.TradeChannel.ALIPAY_HB, "花呗");
    }};

    Map<Integer, Integer> channelIcons = new HashMap() {{
        put(PayApis.TradeChannel.ALIPAY, R.drawable.pay_channel_alipay);
        put(PayApis.TradeChannel.WEIXIN, R.drawable.pay_channel_weixin);
        put(PayApis.TradeChannel.ALIPAY_HB, R.drawable.pay_channel_ali_huabei);
    }};

    /**
     * May return null when no channel is selected.
     */
    PayApis.TradeChannel getPayChannel();
    /**
     * Null unless the selected channel is Huabei and a plan has been picked.
     */
    DiscountInfo.InstalmentInfo getInstalmentInfo();
    void setVisibility(int visibility);

    void setChannels(List<DiscountInfo.ChannelInfo> channels);
    void setChannelSelectListener(SelectListener channelSelectListener);
    void setInstalmentListener(SelectListener instalmentListener);
}
