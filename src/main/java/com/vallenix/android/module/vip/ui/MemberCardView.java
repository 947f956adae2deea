/*
 * Inflates the member card layout, binds its nine child views, and forwards taps on the pay view
 * to an optional PayClickListener. Nothing here fills the texts or images, so callers set them
 * through the public bound fields.
 */
package com.vallenix.android.module.vip.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.vip.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MemberCardView extends FbLinearLayout {
    @BindView(R.id.main_container)
    public ViewGroup mainContainer;
    @BindView(R.id.member_card_title_view)
    public TextView memberCardTitleView;
    @BindView(R.id.member_card_subtitle_view)
    public TextView memberCardSubtitleView;

    @BindView(R.id.member_status_icon_view)
    public ImageView memberStatusIconView;
    @BindView(R.id.member_status_date_view)
    public TextView memberStatusDateView;
    @BindView(R.id.user_count_view)
    public TextView userCountView;
    @BindView(R.id.user_count_text_view)
    public TextView userCountTextView;
    @BindView(R.id.pay_view)
    public TextView payView;
    @BindView(R.id.member_type_image_view)
    public ImageView memberTypeImageView;

    /**
     * When this is null, a tap on the pay view is only recorded for analytics.
     */
    public PayClickListener payClickListener;

    public MemberCardView(Context context) {
        super(context);
    }

    public MemberCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MemberCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        inflater.inflate(R.layout.vip_member_card_view, this);
        ButterKnife.bind(this);
        // This must run after the bind, because payView is null until then.
        setupPayClick();
    }

    /**
     * The listener can be set or replaced at any time, because the click handler reads the field
     * only when a tap happens.
     */
    public void setOnPayClickListener(PayClickListener clickListener) {
        this.payClickListener = clickListener;
    }

    public final void setupPayClick() {
        payView.setOnClickListener(this::onPayViewClick);
    }

    /**
     * The listener is called before the click is reported to SensorsData auto-tracking.
     */
    @SensorsDataInstrumented
    private void onPayViewClick(View view) {
        if (payClickListener != null) {
            payClickListener.onPayClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface PayClickListener {
        void onPayClick();
    }
}
