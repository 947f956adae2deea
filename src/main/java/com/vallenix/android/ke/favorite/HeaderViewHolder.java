/*
 * Binds the header row. It writes the lesson count into the text, and taps on the batch-download
 * button go to the listener that HeaderAdapter sets right after creating the holder.
 */
package com.vallenix.android.ke.favorite;

import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.ke.databinding.FavoriteEpisodeListHeaderBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.BindingViewHolder;

public class HeaderViewHolder extends BindingViewHolder<FavoriteEpisodeListHeaderBinding> {
    public HeaderAdapter.HeaderClickListener listener;

    public HeaderViewHolder(ViewGroup parent) {
        super(parent, FavoriteEpisodeListHeaderBinding.class);

        binding.batchDownload.setOnClickListener(this::onHeaderClicked);
    }

    @SensorsDataInstrumented
    private void onHeaderClicked(View v){
        // The listener is set only after construction, so this check covers a tap that arrives
        // before setListener has run.
        if (listener != null) {
            listener.onHeaderClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void bindCount(int count){
        binding.episodeCount.setText(String.format("课程数量（%d节）", count));
    }

    public void setListener(HeaderAdapter.HeaderClickListener listener) {
        this.listener = listener;
    }
}
