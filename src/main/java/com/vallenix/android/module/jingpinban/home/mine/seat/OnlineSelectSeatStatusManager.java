/*
 * Drives an offline seat-selection panel from a SchoolSeat. fetchSeatWithCallback loads the seat
 * for a course, hides the container when selection is disabled, and otherwise hands the seat to
 * setSeat. setSeat cancels any pending refresh, stores the seat and calls run, which picks a
 * display state from the selected seat, the seat-map readiness and the current time compared with
 * openTime and closeTime. While selection has not opened yet, run reposts itself on the main
 * handler, so the panel re-renders until the opening moment passes. stop removes those reposts and
 * fires on lifecycle ON_DESTROY or when the root view leaves the window.
 */
package com.vallenix.android.module.jingpinban.home.mine.seat;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.blankj.utilcode.util.ThreadUtils;
import com.vallenix.android.module.jidiban.services.SchoolSeat;
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineSelectSeatContainerBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Date;

import unnamed.DateUtils2;
import unnamed.H5Urls;
import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;

/**
 * The instance is its own Runnable, so the same object is both posted to and removed from the main
 * handler.
 */
public class OnlineSelectSeatStatusManager implements Runnable {

    public final JpbOfflineSelectSeatContainerBinding binding;
    public final Consumer<SchoolSeat> seatClickCallback;
    /**
     * Null until setSeat runs; run reads it without a check, so run must only execute after
     * setSeat has stored a seat.
     */
    public SchoolSeat seat;

    public OnlineSelectSeatStatusManager(
            LifecycleOwner provider,
            JpbOfflineSelectSeatContainerBinding binding,
            Consumer<SchoolSeat> seatClickCallback) {
        // Destroying the owner cancels a pending refresh so no repost outlives the screen.
        provider.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                stop();
            }
        });
        // Detaching also cancels the refresh, and attaching does nothing, so a reattached view
        // stays as drawn until setSeat is called again.
        binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stop();
            }
        });
        this.binding = binding;
        this.seatClickCallback = seatClickCallback;
    }

    public void fetchSeat(long coursePrepareId) {
        fetchSeatWithCallback(coursePrepareId, null);
    }

    /**
     * The callback is invoked only from onRspData, with false when selection is disabled and true
     * just before setSeat renders the seat.
     */
    public void fetchSeatWithCallback(long coursePrepareId, @Nullable Consumer<Boolean> callback) {
        H5Urls.getHostConfig().getSchoolSeat(coursePrepareId)
                .subscribe(new BaseRspObserver<SchoolSeat>() {
                    @Override
                    public void onRspData(@NonNull SchoolSeat schoolSeat) {
                        if (!schoolSeat.isEnableSelectSeat()) {
                            if (callback != null){
                                callback.accept(false);
                            }
                            // Only containerLayout is hidden here, while run hides the whole root
                            // for the same condition.
                            binding.containerLayout.setVisibility(View.GONE);
                            return;
                        }
                        if (callback != null){
                            callback.accept(true);
                        }
                        setSeat(schoolSeat);
                    }
                });
    }

    public final void setSeat(SchoolSeat seat) {
        // Cancelling first means a seat replaced mid-countdown cannot be re-rendered by a repost
        // scheduled for the old seat.
        stop();
        this.seat = seat;
        run();
    }

    public final void stop() {
        ThreadUtils.getMainHandler().removeCallbacks(this);
    }

    @Override
    public void run() {
        // The enable flag is checked again because run is also entered from handler reposts and
        // from direct setSeat calls.
        if (!seat.isEnableSelectSeat()) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.containerLayout.setVisibility(View.VISIBLE);
        // The listener is attached up front, and the not-ready and not-yet-open branches clear it
        // again so that button does nothing.
        binding.selectSeat.setOnClickListener(this::onSeatClick);
        // An already chosen seat wins over every time check, so "查看" shows even after closeTime.
        if (seat.selectedSeat != null) {
            binding.seatLabel.setText("我的座位");
            binding.seatNo.setText(seat.getSeatStr());
            binding.selectSeat.setText("查看");
            binding.selectSeat.setTextColor(Color.WHITE);
            binding.selectSeat.setSolidColor(0xFF3C7CFC);
        } else if (!seat.isSeatMapReady()) {
            binding.seatLabel.setText("线下选座");
            binding.seatNo.setText(null);
            binding.selectSeat.setText("选座暂未开放");
            binding.selectSeat.setTextColor(0x99FFFFFF);
            binding.selectSeat.setSolidColor(0x663C7CFC);
            binding.selectSeat.setOnClickListener(null);
        } else if (System.currentTimeMillis() < seat.openTime) {
            binding.seatLabel.setText("开放时间");
            binding.seatNo.setText(DateUtils2.getDateFormat("MM-dd HH:mm").format(new Date(seat.openTime)));
            binding.selectSeat.setText("选座即将开放");
            binding.selectSeat.setTextColor(0x99FFFFFF);
            binding.selectSeat.setSolidColor(0x663C7CFC);
            binding.selectSeat.setOnClickListener(null);

            // The delay is half the time left, but never under one second: 600000 ms before
            // opening gives a 300000 ms wait, and 1500 ms gives 750, raised to 1000. Each rerun
            // halves again until the open branch is reached.
            ThreadUtils.getMainHandler().postDelayed(this,
                    Math.max(1000, (seat.openTime - System.currentTimeMillis()) / 2));
        } else if (System.currentTimeMillis() < seat.closeTime) {
            binding.seatLabel.setText("截止时间");
            binding.seatNo.setText(DateUtils2.getDateFormat("MM-dd HH:mm").format(new Date(seat.closeTime)));
            binding.selectSeat.setText("去选座");
            binding.selectSeat.setTextColor(Color.WHITE);
            binding.selectSeat.setSolidColor(0xFF3C7CFC);
        } else {
            // After closeTime only the container is hidden, and no further repost is scheduled.
            binding.containerLayout.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onSeatClick(View v) {
        // Passes the seat current at click time, which a later setSeat may have replaced.
        seatClickCallback.accept(seat);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
