/*
 * Page indicator with up and down arrows and labels for the current and total page. Arrow clicks
 * reach an UpDownListener as a direction flag, true for the down arrow and false for the up arrow,
 * and each click is also reported to the analytics auto-track helper. updatePageInfo sets both
 * labels and enables an arrow only when there is a page in its direction.
 */
package com.vallenix.android.module.video.live.play.components.classroom.functionlist.note;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.live.databinding.VideoClassroomNotePdfIndicatorBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NotePdfIndicator extends FbLinearLayout {
    public VideoClassroomNotePdfIndicatorBinding binding;
    /**
     * Optional receiver of arrow clicks; while it is null, clicks are only tracked.
     */
    public UpDownListener upDownListener;

    public NotePdfIndicator(Context context) {
        super(context);
    }

    public NotePdfIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotePdfIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        binding = VideoClassroomNotePdfIndicatorBinding.inflate(inflater, this, true);
        binding.upIcon.setOnClickListener(this::onUpClick);
        binding.downIcon.setOnClickListener(this::onDownClick);
    }

    public void setOnUpDownClickListener(UpDownListener listener) {
        upDownListener = listener;
    }

    /**
     * Notify to update page info
     */
    public void updatePageInfo(int currentPage, int totalPage) {
        // A zero or negative page number leaves the labels and arrow states as they were.
        if (currentPage <= 0) {
            return;
        }
        // Example: page 1 of 3 disables up and enables down, page 3 of 3 enables up and disables
        // down, and 1 of 1 disables both.
        binding.upIcon.setEnabled(currentPage > 1);
        binding.downIcon.setEnabled(currentPage < totalPage);
        binding.currentPageNumber.setText(String.valueOf(currentPage));
        binding.totalPageNumber.setText(String.valueOf(totalPage));
    }

    @SensorsDataInstrumented
    private void onUpClick(View v) {
        if (upDownListener != null) {
            // false asks for the previous page.
            upDownListener.onUpDownClick(false);
        }
        // Tracked whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDownClick(View v) {
        if (upDownListener != null) {
            // true asks for the next page, matching the listener's parameter doc.
            upDownListener.onUpDownClick(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Listener for click the up or down arrow of page indicator
     */
    public interface UpDownListener {
        /**
         * listener for click the up or down arrow of page indicator
         *
         * @param up true:下翻页 false:上翻页
         */
        void onUpDownClick(boolean up);
    }
}
