/*
 * Keeps a purchase dialog's buy buttons and sale-status text up to date while the chosen lecture
 * is close to its sale window. bindSaleCountdown binds the buttons once, then decides whether to
 * start a task that rebinds the buttons and refreshes the status text every second. The task lives
 * in countdownTask and reposts itself on the shared handler, so cancelCountdown must be called to
 * stop it.
 */
package unnamed;

import android.app.Dialog;
import android.os.Handler;
import android.widget.TextView;

import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.sale.detail.BuyUtils;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;

import java.util.concurrent.TimeUnit;

public class CountdownBuyHelper {
    /**
     * Handler() uses the looper of the thread that builds the helper, so every tick runs on that
     * thread.
     */
    public final Handler handler = new Handler();

    public Runnable countdownTask;
    public final BuyUtils buyUtils;
    public final String tip;
    public final Dialog dialog;
    public final boolean grouponEnabled;

    public CountdownBuyHelper(BuyUtils buyUtils, String tip, Dialog dialog, boolean grouponEnabled) {
        this.buyUtils = buyUtils;
        this.tip = tip;
        this.dialog = dialog;
        this.grouponEnabled = grouponEnabled;
    }

    public void cancelCountdown() {
        if (this.countdownTask != null) {
            this.handler.removeCallbacks(this.countdownTask);
        }
        this.countdownTask = null;
    }

    public void bindSaleCountdown(final FbActivity activity, final LectureSPUDetail detail,
                                  final Customer customer) {
        final TextView buyButton = (TextView) dialog.findViewById(R.id.buy);
        final TextView buyWithGrouponButton = (TextView) dialog.findViewById(R.id.buy_with_groupon);
        LectureDialogHelper.bindButtons(activity, dialog, buyUtils, detail, customer,
                grouponEnabled, buyButton,
                buyWithGrouponButton, tip);
        // Any earlier ticker is removed before the time checks, so a second bind never leaves two
        // tasks reposting themselves.
        if (this.countdownTask != null) {
            this.handler.removeCallbacks(this.countdownTask);
        }

        if (detail.isHasChosenLecture() && detail.getChosenLecture() != null) {
            long startSaleTime = detail.getChosenLecture().getStartSaleTime();
            long stopSaleTime = detail.getChosenLecture().getStopSaleTime();
            long currentTimeMillis = System.currentTimeMillis();
            // One day in milliseconds, 86,400,000, is the width of the window on either side of
            // the sale.
            long intervalStart = TimeUnit.DAYS.toMillis(1);
            // A start time two days from now is more than a day ahead, so no ticker starts and the
            // buttons keep the binding made above.
            if (startSaleTime - currentTimeMillis > intervalStart) {
                return;
            }
            // Once the sale has started, a stop time more than a day in the past also ends the
            // ticker; between these limits the text keeps updating each second.
            if (currentTimeMillis > startSaleTime && currentTimeMillis - stopSaleTime > intervalStart) {
                return;
            }
            final TextView saleInfo = (TextView) dialog.findViewById(R.id.sale_info);
            this.countdownTask = new Runnable() {
                @Override
                public void run() {
                    LectureDialogHelper.bindButtons(activity, dialog, buyUtils, detail, customer, grouponEnabled,
                            buyButton,
                            buyWithGrouponButton, tip);
                    saleInfo.setText(LectureDialogHelper.getLectureStatusText(activity, detail, grouponEnabled));
                    // The task reposts itself every second with no end condition of its own; only
                    // removeCallbacks in cancelCountdown or the next bind stops it.
                    handler.postDelayed(this, TimeUnit.SECONDS.toMillis(1));
                }
            };
            this.handler.post(this.countdownTask);
        }
    }
}
