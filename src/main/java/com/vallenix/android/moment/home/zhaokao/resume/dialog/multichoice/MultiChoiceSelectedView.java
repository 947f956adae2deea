/*
 * Single row showing a tag's name that reports taps back to a caller. bind sets the title and
 * installs a click listener that passes the bound tag to the given consumer and then records the
 * click with Sensors Data auto-tracking.
 */
package com.vallenix.android.moment.home.zhaokao.resume.dialog.multichoice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.databinding.MomentZhaokaoCertificateSelectedViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ValueConsumer;

public class MultiChoiceSelectedView extends FbLinearLayout {
    public MomentZhaokaoCertificateSelectedViewBinding binding;

    public MultiChoiceSelectedView(Context context) {
        super(context);
    }

    @SensorsDataInstrumented
    public static void notifySelected(ValueConsumer consumer, ArticleTag articleTag, View view) {
        // The consumer runs before tracking, so an exception there skips the tracking call.
        consumer.accept(articleTag);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void bind(final ArticleTag articleTag, final ValueConsumer<ArticleTag> consumer) {
        this.binding.title.setText(articleTag.getName());
        // Each bind replaces the previous listener, so a reused row reports only its latest tag.
        this.binding.getRoot().setOnClickListener(view -> notifySelected(consumer, articleTag, view));
    }

    @Override
    public void initView(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        super.initView(context, layoutInflater, attributeSet);
        // Inflated with attachToParent true, so the layout becomes this view's child.
        this.binding = MomentZhaokaoCertificateSelectedViewBinding.inflate(layoutInflater, this, true);
    }

    public MultiChoiceSelectedView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MultiChoiceSelectedView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
