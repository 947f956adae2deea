/*
 * A full-size overlay that inflates its own layout into itself and binds a title, a description
 * and two buttons. Closing hides the view first, then calls the caller's close listener and
 * reports the click. The join listener is attached directly, so joining leaves the overlay
 * visible.
 */
package com.vallenix.android.business.cet.common.exercise.promotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.exercise.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ViewHelper2;

public class AdPopView extends FrameLayout {
    public AdPopView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AdPopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflating with this view as the root attaches the layout's children to it, so setData
        // can later find them by id.
        LayoutInflater.from(context).inflate(R.layout.cet_ad_pop_view, this);
    }

    public void setData(String title, String desc, View.OnClickListener actionClickListener, View.OnClickListener closeClickListener) {
        ViewHelper2 helper2 = new ViewHelper2(this);
        helper2.setText(R.id.ad_title, title)
                .setText(R.id.ad_desc, desc)
                .setOnClickListener(R.id.ad_close_btn, v -> {
                    handleCloseClick(closeClickListener, v);
                })
                .setOnClickListener(R.id.ad_join_btn, actionClickListener);
    }

    @SensorsDataInstrumented
    private void handleCloseClick(View.OnClickListener listener, View view) {
        // The view is hidden, not removed, so AdPopLogic can find it by id later and show it
        // again.
        setVisibility(View.GONE);
        if (null != listener) {
            listener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
