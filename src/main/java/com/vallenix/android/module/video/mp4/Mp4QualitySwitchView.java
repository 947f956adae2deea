/*
 * Overlay that lists one row per media quality, highlights the current one and passes a different
 * choice to a QualitySelectListener. A tap on the outer container hides the overlay, while a tap
 * on the list container is only tracked. Every click is also handed to the Sensors Data click
 * tracker.
 */
package com.vallenix.android.module.video.mp4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.mp4.databinding.Mp4QualitySwitchViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.DimenUtils;
import unnamed.ViewUtils5;

public class Mp4QualitySwitchView extends FbLinearLayout {

    public QualitySelectListener listener;
    public Mp4QualitySwitchViewBinding binding;

    public Mp4QualitySwitchView(Context context) {
        super(context);
    }

    public Mp4QualitySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Mp4QualitySwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // showQualities relies on the binding assigned here.
        binding = Mp4QualitySwitchViewBinding.inflate(inflater, this, true);
        binding.switchContainer.setOnClickListener(view -> {
            setVisibility(GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.backgroundContainer.setOnClickListener(view -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void setListener(QualitySelectListener listener) {
        this.listener = listener;
    }

    public void showQualities(List<MediaMeta> metas, int current) {
        // Old rows are removed first so repeated calls don't stack duplicates; new rows are full
        // width, 55 dp tall and in metas order.
        binding.backgroundContainer.removeAllViews();

        for (MediaMeta meta : metas) {
            TextView item = (TextView) ViewUtils5.inflate(binding.backgroundContainer, R.layout.mp4_quality_item_view, false);
            ViewUtils5.addViewWithSize(binding.backgroundContainer,
                    item, ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dp2px(55));
            int format = meta.getFormat();
            item.setText(MediaMeta.MEDIA_QUALITY_DESC.get(format));
            // The current format is drawn in blue and the others in white.
            item.setTextColor(format == current ? 0xff3c7cfc : 0xffffffff);
            // current is fixed when the rows are built, so the highlight moves only when
            // showQualities runs again.
            item.setOnClickListener(view -> onQualityClicked(format, current, meta, view));
        }
    }

    @SensorsDataInstrumented
    private void onQualityClicked(int format, int current, MediaMeta meta, View view) {
        // Choosing the already current quality only records the click, and neither path hides the
        // overlay.
        if (format != current && listener != null) {
            listener.onQualitySelected(meta);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface QualitySelectListener {
        void onQualitySelected(MediaMeta meta);
    }
}
