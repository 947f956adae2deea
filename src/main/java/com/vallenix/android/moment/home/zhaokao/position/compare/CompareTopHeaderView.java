/*
 * Shows a header naming two or three compared positions, each with a detail control that opens
 * that position's detail page through the router. init inflates the binding into this layout, so
 * bind depends on init having run first. bind fills the first two slots and reveals the third
 * slot's group only when exactly three entries arrive. The click handlers keep a reference to the
 * bound list and read their entry by a fixed index when tapped.
 */
package com.vallenix.android.moment.home.zhaokao.position.compare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.databinding.MomentCompareTopHeaderBinding;
import com.vallenix.android.moment.home.zhaokao.data.CompareInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Router;

public class CompareTopHeaderView extends FbLinearLayout {
    public MomentCompareTopHeaderBinding binding;

    @Override
    public void init(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        super.init(context, layoutInflater, attributeSet);
        this.binding = MomentCompareTopHeaderBinding.inflate(layoutInflater, this, true);
    }

    public CompareTopHeaderView(Context context) {
        super(context);
    }

    public CompareTopHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CompareTopHeaderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void bind(final List<CompareInfo.PositionNameInfo> list) {
        // Null, empty or single-entry lists return without touching the view, so any text and
        // listeners from an earlier bind stay in place.
        if (!CollectionUtils2.isEmpty(list)) {
            if (list.size() >= 2) {
                // The third group is hidden up front and shown only in the three-entry branch. A
                // list longer than three keeps it hidden and shows only the first two names.
                this.binding.group.setVisibility(GONE);
                this.binding.content1.setText(list.get(0).positionName);
                this.binding.contentDetail1.setOnClickListener(view -> onFirstDetailClick(list, view));
                this.binding.content2.setText(list.get(1).positionName);
                this.binding.contentDetail2.setOnClickListener(view -> onSecondDetailClick(list, view));
                if (list.size() == 3) {
                    this.binding.group.setVisibility(VISIBLE);
                    this.binding.content3.setText(list.get(2).positionName);
                    this.binding.contentDetail3.setOnClickListener(view -> onThirdDetailClick(list, view));
                    return;
                }
                this.binding.group.setVisibility(GONE);
            }
        }
    }

    /**
     * Each handler reads its entry at click time from the list captured at bind time, opens the
     * detail page, then reports the click to the Sensors Data tracker.
     */
    @SensorsDataInstrumented
    private void onFirstDetailClick(List list, View view) {
        openPositionDetail(((CompareInfo.PositionNameInfo) list.get(0)).positionId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSecondDetailClick(List list, View view) {
        openPositionDetail(((CompareInfo.PositionNameInfo) list.get(1)).positionId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onThirdDetailClick(List list, View view) {
        openPositionDetail(((CompareInfo.PositionNameInfo) list.get(2)).positionId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The id is formatted as a decimal path segment, so id 42 opens "/moment/position/detail/42".
     */
    public final void openPositionDetail(long positionId) {
        Router.getInstance().open(getContext(), String.format("/moment/position/detail/%d", new Object[]{Long.valueOf(positionId)}));
    }
}
