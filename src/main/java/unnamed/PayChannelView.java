/*
 * Binds a payment panel: it shows the formatted total and hides the channel choice when nothing is
 * owed. On a pay-button click it tells the listener whether the weixin channel or another one is
 * checked. The listener is optional; without one, a click only records the tracking event.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.vallenix.android.business.pay.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

public class PayChannelView {
    public final View view;

    public ViewHelper2 priceHelper;
    public RadioGroup channelGroup;
    public RadioButton weixinButton;
    public PayChannelListener listener;

    public void setTotal(double totalAmount) {
        priceHelper
                .setText(R.id.pay_total_money, formatTotal(totalAmount))
                .setVisibility(R.id.pay_channel_area, totalAmount <= 0 ? View.GONE : View.VISIBLE);
    }
    public static String formatTotal(double totalAmount) {
        // Two decimals are kept when the tenths remainder is clearly nonzero: 12.35 leaves about
        // 0.05 and prints 12.35. The 0.099999 bound lets a remainder that rounding pushes just
        // under 0.1 count as none. Otherwise 12.5 prints 12.5 and 12.0 prints 12. A negative
        // amount fails both tests and is truncated, so -1.5 prints -1.
        double remainder = totalAmount % 0.1;
        if (remainder >= 0.001 && remainder < 0.099999) {
            return String.format(Locale.CHINA, "%.2f", totalAmount);
        } else if ( (totalAmount % 1) >= 0.1) { // 价格只有一位小数点时
            return String.format(Locale.CHINA, "%.1f", totalAmount);
        } else {
            return String.valueOf( (int) totalAmount);
        }
    }
    public PayChannelView(View view) {
        this.view = view;
        this.priceHelper = new ViewHelper2(view);
        this.channelGroup = view.findViewById(R.id.pay_channel_group);
        this.weixinButton = view.findViewById(R.id.pay_channel_weixin);
        PayManager.StatusChecker weixinStatus = PayManager.getInstance().getStatusChecker();
        // The weixin option stays visible when no status checker is set and is hidden only when
        // the checker reports it unavailable.
        weixinButton.setVisibility(weixinStatus == null
                || weixinStatus.isAvailable() ? View.VISIBLE : View.GONE);
        priceHelper.setOnClickListener(R.id.pay_btn, this::onPayButtonClick);
    }

    public void dispatchPay() {
        if (listener == null) {
            return;
        }
        // Any other checked id goes to onOtherChannelSelected, including -1 when nothing is
        // checked.
        int id = channelGroup.getCheckedRadioButtonId();
        if (id == R.id.pay_channel_weixin) {
            listener.onWeixinSelected();
        } else {
            listener.onOtherChannelSelected();
        }
    }

    @SensorsDataInstrumented
    private void onPayButtonClick(View v){
        dispatchPay();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setListener(PayChannelListener listener) {
        this.listener = listener;
    }

    public interface PayChannelListener {
        void onWeixinSelected();

        void onOtherChannelSelected();
    }
}
