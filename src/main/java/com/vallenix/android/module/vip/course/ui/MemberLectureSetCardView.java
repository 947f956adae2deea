/*
 * Shows a lecture set as a card in a multitype RecyclerView list and opens its episode list when
 * tapped. Binding sizes the banner for two cards per row from the current activity's screen width.
 * It then loads the cover, writes the title (with a trial label when one applies) and the episode
 * count, and sets the click listener. A click sends an analytics event for recently updated
 * categories, reads memberTypes from the hosting activity's intent and routes to the lecture's
 * episode-list path.
 */
package com.vallenix.android.module.vip.course.ui;

import android.app.Activity;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.RightsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.DimenUtils2;
import unnamed.ImageRequestOptions;
import me.drakeet.multitype.ItemViewBinder;
import unnamed.Router;
import unnamed.StringUtils4;

/**
 * Desc:  会员课的讲座套卡片
 */
public class MemberLectureSetCardView extends ItemViewBinder<MemberLectureSetCardView.LectureSetSummary, MemberLectureSetCardView.CardViewHolder> {
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public ImageView bannerView;
        public TextView titleView, episodeNumberView;

        public CardViewHolder(View itemView) {
            super(itemView);
            // Views are found once per holder; the static getters below read them back during
            // binding.
            bannerView = (ImageView) itemView.findViewById(R.id.banner);
            titleView = (TextView) itemView.findViewById(R.id.title);
            episodeNumberView = (TextView) itemView.findViewById(R.id.episode_number);
        }

        public static ImageView getBannerView(CardViewHolder holder) {
            return holder.bannerView;
        }

        public static TextView getEpisodeNumberView(CardViewHolder holder) {
            return holder.episodeNumberView;
        }

        public static TextView getTitleView(CardViewHolder holder) {
            return holder.titleView;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder viewHolder, @NonNull LectureSetSummary item) {
        Point point = new Point();
        // Reads the display size from the app's current activity, which must exist when binding
        // runs.
        AppRuntime.getInstance().getCurrentActivity().getWindowManager().getDefaultDisplay().getSize(point);
        int margin = DimenUtils2.dpToPx(15);
        // Fits two banners and three margins (left, middle, right) across the width. With a
        // 1080-pixel screen and 45 pixels from dpToPx(15), (1080 - 135) / 2 gives 472.
        int bannerWidth = (point.x - margin * 3) / 2;
        // Height is the width divided by 2.0625, then truncated, so a width of 472 gives a height
        // of 228.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(bannerWidth, (int) (bannerWidth / 2.0625));//调整封面展示比例

        CardViewHolder.getBannerView(viewHolder).setLayoutParams(params);
        // logo_gray serves both while loading and when the load fails.
        Glide.with(CardViewHolder.getBannerView(viewHolder))
                .load(item.coverImage)
                .apply(new ImageRequestOptions()
                        .placeholder(R.drawable.logo_gray)
                        .error(R.drawable.logo_gray))
                .into(CardViewHolder.getBannerView(viewHolder));

        // Sets with a trial get the 试听 label in front of the title through RightsUtils; all others
        // get plain text.
        if (item.isHasAudition()) {
           RightsUtils.setLabelText(CardViewHolder.getTitleView(viewHolder),"试听",item.title);
        } else {
            CardViewHolder.getTitleView(viewHolder).setText(item.title);
        }

        // An episodeNum of 12 reads as "12课程".
        CardViewHolder.getEpisodeNumberView(viewHolder).setText(String.format("%s课程", item.episodeNum));

        // The listener is set on every bind and captures this item and holder, so a recycled card
        // opens the item it now shows.
        viewHolder.itemView.setOnClickListener(view -> onItemClick(item, viewHolder, view));
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater,
                                           @NonNull ViewGroup viewGroup) {
        return new CardViewHolder(layoutInflater.inflate(R.layout.vip_member_lecture_set_card_item, viewGroup, false));

    }

    @SensorsDataInstrumented
    public static void onItemClick(MemberLectureSetCardView.LectureSetSummary item, CardViewHolder cardViewHolder, View v) {

        // Only categories whose title contains 最近更新 (recently updated) send event 20014003, with
        // the set id as the type property.
        if(!StringUtils4.isEmpty(item.categoryTitle) && item.categoryTitle.contains("最近更新")){

            HashMap<String, Object> properties  = new HashMap<>();

            properties.put("type",String.valueOf(item.id));

            AnalyticsTracker.track("20014003",properties);

        }


        // memberTypes is read from the hosting activity's intent extra. It stays null when no
        // activity or intent is found, and is passed on unchanged.
        Activity activity = ActivityUtils.getActivity(cardViewHolder.itemView);
        String memberTypes = null;
        if (activity != null && activity.getIntent() != null) {
            memberTypes = activity.getIntent().getStringExtra("memberTypes");
        }
        // Builds the path from kePrefix and id, so kePrefix "k" and id 7 give
        // "/k/member/lecture/7/episode/list". title, wayType 4 and memberTypes go along as
        // parameters.
        Router.getInstance().open(cardViewHolder.itemView.getContext(), new ApiRequest.Builder()
                .setUrl(String.format("/%s/member/lecture/%s/episode/list",
                        item.kePrefix, item.id))
                .putParam("title", item.title)
                .putParam("wayType", 4)
                .putParam("memberTypes", memberTypes)
                .build());
        // Reports the click to SensorsData after routing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public static class LectureSetSummary extends BaseData {
        public String coverImage;
        public String title;
        public String desc;
        public String kePrefix;
        public int id;
        public int episodeNum;
        public int liveStatus;
        public List<Teacher> teachers;
        public long startTime;
        public long endTime;
        public int courseId;

        public String categoryTitle;

        /**
         * Private with accessors, unlike the public card fields. When it is true, the card title
         * gets the trial label.
         */
        private boolean hasAudition;

        /**
         * Sets only the cover, title, description and episode count. kePrefix, id, categoryTitle
         * and the other fields keep their Java defaults until assigned directly, and onItemClick
         * reads several of them.
         */
        public LectureSetSummary(String coverImage, String title, String desc, int episodeNum) {
            this.coverImage = coverImage;
            this.title = title;
            this.desc = desc;
            this.episodeNum = episodeNum;
        }

        public boolean isHasAudition() {
            return hasAudition;
        }

        public void setHasAudition(boolean hasAudition) {
            this.hasAudition = hasAudition;
        }

    }
}
