/*
 * Sticky header that shows an episode set's title, an optional subtitle and the episode count.
 * bindEpisodeSet writes into the binding that initView creates, so initView must have run first.
 */
package com.vallenix.android.ke.my.detail;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.MyLectureDetailStickyHeaderBinding;

import unnamed.StringUtils5;

public class MyLectureDetailStickyHeader extends FbLinearLayout {
    private MyLectureDetailStickyHeaderBinding binding;

    public MyLectureDetailStickyHeader(Context context) {
        super(context);
    }

    public MyLectureDetailStickyHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLectureDetailStickyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // Inflates the layout and attaches it to this view in one call.
        binding = MyLectureDetailStickyHeaderBinding.inflate(inflater, this, true);
        // Even an empty listener makes the root clickable, so taps on the header stop here.
        binding.getRoot().setOnClickListener(v -> {
            // 消费点击事件
        });
    }

    public void bindEpisodeSet(@NonNull EpisodeSet episodeSet) {
        binding.stickyHeaderTitle.setText(episodeSet.getTitle());

        // The subtitle is shown after a slash only when StringUtils5.f returns false for it, in
        // the primary color when the set is current and in a fixed gray otherwise. Otherwise it is
        // set to GONE so it takes no space.
        if (!StringUtils5.f(episodeSet.getSubTitle())) {
            binding.stickyHeaderSubTitle.setText(String.format(
                    "/ %s",
                    episodeSet.getSubTitle()
            ));
            binding.stickyHeaderSubTitle.setTextColor(
                    episodeSet.isCurrentTime() ? getResources().getColor(R.color.ke_primary_color) : Color.parseColor("#868EA8")
            );
            binding.stickyHeaderSubTitle.setVisibility(VISIBLE);
        } else {
            binding.stickyHeaderSubTitle.setVisibility(GONE);
        }
        // The count is formatted with %s, so it prints through its string form, followed by the
        // unit character.
        binding.stickyHeaderCount.setText(String.format(
                "%s节",
                episodeSet.getEpisodeCount()
        ));
    }
}
