/*
 * Renders one topic card in a RecyclerView feed. ButterKnife fills the view fields in the
 * constructor, and bind then lays out the name, the description and the counts for one Topic. bind
 * also sets three click handlers through Router: the hot-topics list, the topic's detail page, and
 * the post-creation screen with the topic and page id. Listeners are set again on every bind, so a
 * recycled holder always acts on the topic it was last bound to.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import androidx.core.util.Consumer;
import unnamed.Router;
import unnamed.TopicTextFormatter;

public class TopicViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.bg)
    public View bg;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.top)
    public View top;

    @BindView(R.id.sub_title)
    public TextView subTitle;

    @BindView(R.id.title_no_sub)
    public TextView titleNoSub;

    @BindView(R.id.read_num)
    public TextView readNum;

    @BindView(R.id.discuss_num)
    public TextView discussNum;

    @BindView(R.id.see_all)
    public View seeAll;

    @BindView(R.id.add_post)
    public View addPost;

    public TopicViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_topic_recommend_item, parent, false));
        // Must run after inflation; until it does, every @BindView field is null and bind would
        // throw.
        ButterKnife.bind(this, itemView);
    }

    public void bind(Fragment fragment, Topic topic, TopicClickListener clickListener, String pageId) {
        String name = topic.getName();
        if (!TextUtils.isEmpty(name)) {
            // Names over 10 characters are cut to their first 10 plus "...", so a 12-character
            // name becomes 13 characters. Null or empty names skip this and go to the formatter
            // unchanged.
            if (name.length() > 10) {
                name = topic.getName().subSequence(0, 10) + "...";
            }
        }
        String nameWithHashtag = String.valueOf(TopicTextFormatter.buildHashtagText(name, null));

        // Two layouts share the card. With a description, the title and subtitle show. Without
        // one, only titleNoSub shows. INVISIBLE, unlike GONE, keeps the hidden views' space so the
        // card height stays the same.
        if (!TextUtils.isEmpty(topic.getDesc())) {
            title.setVisibility(View.VISIBLE);
            subTitle.setVisibility(View.VISIBLE);
            titleNoSub.setVisibility(View.INVISIBLE);
            title.setText(nameWithHashtag);
            subTitle.setText(topic.getDesc());
        } else {
            title.setVisibility(View.INVISIBLE);
            subTitle.setVisibility(View.INVISIBLE);
            titleNoSub.setVisibility(View.VISIBLE);

            titleNoSub.setText(nameWithHashtag);
        }
        // GONE collapses the pin marker's space for topics that are not pinned.
        top.setVisibility(topic.getIsStickTop() ? View.VISIBLE : View.GONE);
        // A fixed locale keeps %d formatting independent of the device locale.
        readNum.setText(String.format(Locale.CHINESE, "浏览 %d", topic.getReadNum()));
        discussNum.setText(String.format(Locale.CHINESE, "讨论 %d", topic.getPostNum()));
        // A static method reference, because the hot-topics page does not depend on which topic is
        // bound.
        seeAll.setOnClickListener(TopicViewHolder::onHotTopicsClick);
        bg.setOnClickListener(v -> onTopicClick(topic, clickListener, v));
        addPost.setOnClickListener(v -> onAddPostClick(fragment, topic, pageId, v));
    }

    // 进入热门话题
    @SensorsDataInstrumented
    public static void onHotTopicsClick(View view) {
        Router.getInstance().openPath(view.getContext(), "/moment/topic/hot");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTopicClick(Topic topic, TopicClickListener clickListener, View view) {
        // The topic id goes into the URL path, and the source parameter marks that the page was
        // opened from the feed.
        ApiRequest request = new ApiRequest.Builder().setUrl(String.format(Locale.CHINESE, "/moment/topic/%d", topic.getId()))
                .putParam("source", "feed流").build();
        Router.getInstance().open(itemView.getContext(), request);

        AnalyticsTracker.trackById(30080001L);
        // The callback is optional and runs only after navigation and tracking have been started;
        // a null wrapper skips it.
        if (clickListener != null) {
            clickListener.getListener().accept(topic);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onAddPostClick(Fragment fragment, Topic topic, String pageId, View view) {
        Router.getInstance().openFromFragment(fragment, new ApiRequest.Builder()
                .setUrl("/moment/post/create")
                .putParam("topic", topic)
                .putParam("pageId", pageId)
                .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Wraps the Consumer that onTopicClick calls with the clicked Topic.
     */
    public static class TopicClickListener {
        public final Consumer<Topic> listener;

        public TopicClickListener(Consumer<Topic> listener) {
            this.listener = listener;
        }

        public Consumer<Topic> getListener() {
            return listener;
        }
    }
}
