/*
 * Renders one row of the hot-search ranking: the rank badge, title, read count and trend marker.
 * It also tints the row whose id matches the selected topic. ButterKnife binds the views in the
 * constructor, and bind is called for each position. A tap opens the topic screen and records two
 * analytics events.
 */
package com.vallenix.android.moment.topic.rank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.CommunityNav;
import unnamed.TopicTitleHelper;

public class HotSearchRankViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.content_container)
    public View contentContainer;

    @BindView(R.id.num_bg)
    public ImageView numBg;
    @BindView(R.id.num_txt)
    public TextView numTxt;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.heat_num)
    public TextView heatNum;
    @BindView(R.id.trend)
    public View trend;

    public HotSearchRankViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_hot_search_rank_item, parent, false));
        ButterKnife.bind(this, itemView);
    }

    /**
     * Holders are recycled, so every branch resets the state another topic may have set. The
     * background falls back to transparent, and badge and number visibility are set on both paths.
     */
    public void bind(Topic topic, int selectedTopicId) {
        if (topic.getId() == selectedTopicId) {
            contentContainer.setBackgroundColor(0x0FFF4757);
        } else {
            contentContainer.setBackgroundResource(R.color.transparent);
        }

        // Ranks 1 to 3 get their own badge image and hide the number text; INVISIBLE keeps its
        // layout space. Any other rank, including 0 or negative values, uses the generic badge
        // with the number shown. For example, rank 5 shows "5".
        if (topic.getRank() == 1 || topic.getRank() == 2 || topic.getRank() == 3) {
            if (topic.getRank() == 1) {
                numBg.setImageResource(R.drawable.moment_search_rank1);
            } else if (topic.getRank() == 2) {
                numBg.setImageResource(R.drawable.moment_search_rank2);
            } else if (topic.getRank() == 3) {
                numBg.setImageResource(R.drawable.moment_search_rank3);
            }

            numBg.setVisibility(View.VISIBLE);
            numTxt.setVisibility(View.INVISIBLE);
        } else {
            numBg.setImageResource(R.drawable.moment_search_rank_other);
            numBg.setVisibility(View.VISIBLE);
            numTxt.setVisibility(View.VISIBLE);
            numTxt.setText(String.valueOf(topic.getRank()));
        }

        title.setText(TopicTitleHelper.INSTANCE.buildTopicTitle(topic));
        // The read count is shown as the raw number without formatting.
        heatNum.setText(String.valueOf(topic.getReadNum()));
        trend.setVisibility(topic.isTrendUp() ? View.VISIBLE : View.INVISIBLE);
        // The listener is replaced on each bind, so a tap always opens the topic bound last.
        itemView.setOnClickListener(v -> onItemClick(topic, v));
    }

    /**
     * Opens the tapped topic with the ranking-list source label, then records the click in both
     * analytics systems.
     */
    @SensorsDataInstrumented
    private void onItemClick(Topic topic, View view) {
        CommunityNav.openTopic(itemView.getContext(), topic.getId(), "热搜榜单");

        AnalyticsTracker.trackById(30030027L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
