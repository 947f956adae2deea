/*
 * Shows a header row with the total episode count and an optional Q&A icon that calls back when
 * tapped. Its views come from a binding inflated in initView.
 */
package com.vallenix.android.ke.my.detail.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.databinding.MyLectureDetailTotalViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.Acceptor;
import unnamed.EmptyHandler;

public class MyLectureDetailTotalView extends FbLinearLayout implements EmptyHandler {

    public MyLectureDetailTotalViewBinding binding;

    public MyLectureDetailTotalView(Context context) {
        super(context);
    }

    public MyLectureDetailTotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLectureDetailTotalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creates the binding that the other methods use, then sets full width and wrapped height.
     */
    @Override
    public void initView(Context context, LayoutInflater inflater, @Nullable AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = MyLectureDetailTotalViewBinding.inflate(inflater, this, true);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * A null callback hides the icon but leaves any earlier listener attached. A non-null callback
     * shows the icon, and a tap calls it with null, the only value a Void acceptor can take,
     * before reporting the click.
     */
    public void setClickCallback(Acceptor<Void> callback) {
        if (callback == null) {
            binding.qaIcon.setVisibility(GONE);
        } else {
            binding.qaIcon.setVisibility(VISIBLE);
            binding.qaIcon.setOnClickListener(view -> {
                callback.accept(null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Shows the count followed by 节, so a total of 12 displays as 12节.
     */
    public void setEpisodeCount(int total) {
        binding.totalEpisodeCount.setText(String.format("%s节", total));
    }

    /**
     * Fixed value used by the EmptyHandler contract.
     */
    @Override
    public int getIndex() {
        return 4;
    }

    public View getView() {
        return this;
    }
}
