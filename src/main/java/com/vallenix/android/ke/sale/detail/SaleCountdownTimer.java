/*
 * Refreshes a lecture's purchase bar once a second while its sale start or stop is near, by
 * reposting one Runnable on a Handler. start replaces any running loop and cancel stops it.
 */
package com.vallenix.android.ke.sale.detail;

import android.os.Handler;
import android.view.View;

import java.util.concurrent.TimeUnit;

public class SaleCountdownTimer {
    /**
     * The no-argument constructor binds it to the Looper of the thread that constructs the timer,
     * which must have one.
     */
    public final Handler handler = new Handler();
    public Runnable countdownRunnable;

    public void cancel() {
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        countdownRunnable = null;
    }

    /**
     * Ticks only when the sale starts within a day, or has started and stops within a day or has
     * already stopped. Example: a start 30 hours away returns at once; a passed start with the
     * stop 10 hours away starts ticking.
     */
    public void start(final LectureSPUDetail detail, final View bottom) {
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        if (detail.getChosenLecture() == null) {
            return;
        }
        LectureSPUDetail.LectureForSale chosenLecture = detail.getChosenLecture();
        long startTime = chosenLecture.getStartSaleTime();
        long stopTime = chosenLecture.getStopSaleTime();
        long now = System.currentTimeMillis();
        long oneDay = TimeUnit.DAYS.toMillis(1);
        if (startTime - now > oneDay) {
            return;
        }
        if (now > startTime && stopTime - now > oneDay) {
            return;
        }

        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                // 每秒一次检查更新售卖状态。
                LectureUtils.bindPurchaseArea(bottom, detail);
                // Reposts itself, so the loop runs until cancel or the next start removes it.
                handler.postDelayed(this, TimeUnit.SECONDS.toMillis(1));
            }
        };
        handler.post(countdownRunnable);
    }
}
