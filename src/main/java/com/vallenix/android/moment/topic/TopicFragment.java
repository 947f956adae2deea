/*
 * Topic page fragment in two variants chosen by fromType: 1 uses the hot-query list page id, and
 * any other value uses the topic detail page id. The variant also picks the post-creation route
 * and the analytics events. loadTopic stores the ids and rebuilds the list. Posts opened from the
 * create button come back through onActivityResult under request code 1982.
 */
package com.vallenix.android.moment.topic;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.business.moment.bean.Topic;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import androidx.core.util.Consumer;
import unnamed.MomentTopicPageLoader;
import unnamed.Router;
import unnamed.TopicItemList;

public class TopicFragment extends BaseTopicFragment {

    public int topicId;
    public int fromType;
    public String source;

    @Override
    public Consumer<Topic> getTopicClickListener() {
        return this::openPostCreate;
    }

    @Override
    public String getPageId() {
        // Read by initList, so loadTopic must set fromType before calling it.
        if (fromType == 1) {
            return "vallenix.feeds.topic.hotquerylist";
        }
        return "vallenix.feeds.topic.detail";
    }

    @Override
    public MomentTopicPageLoader createViewModel() {
        return new TopicItemList(topicId, fromType);
    }

    private void openPostCreate(Topic topic) {
        if (fromType == 1) {
            AnalyticsTracker.trackById(30030029L);
            // Both routes use request code 1982, which onActivityResult checks before logging a
            // publish.
            Router.getInstance().openFromFragment(this, new ApiRequest.Builder()
                    .setRequestCode(1982)
                    .setUrl("/moment/hotsearch/post/create")
                    .putParam("topic", topic)
                    .putParam("pageId", getPageId())
                    .build());
        } else {
            AnalyticsTracker.trackById(30080004L);
            Router.getInstance().openFromFragment(this, new ApiRequest.Builder()
                    .setRequestCode(1982)
                    .setUrl("/moment/post/create")
                    .putParam("topic", topic)
                    .putParam("pageId", getPageId())
                    .build());
        }
    }

    public void loadTopic(int topicId, int fromType, String source, boolean isOnActivityResult) {
        // Skipped when the id equals the stored one and the call is not from an activity result. A
        // new fragment holds 0, so any other id loads.
        if (isOnActivityResult || topicId != this.topicId) {
            this.topicId = topicId;
            this.fromType = fromType;
            this.source = source;
            super.initList();
        } else {
            return;
        }
        // Uses the parameter, which at this point equals the stored fromType.
        if (fromType == 1) {
            AnalyticsTracker.trackById(30030028L);
            AnalyticsEventBuilder.obtain().putString("current_page", source)
                    .putString("top_search_title", "每日热点")
                    .submitRaw("fb_top_search");
        } else {
            AnalyticsTracker.trackById(30080008L);
            AnalyticsEventBuilder.obtain().putString("current_page", source)
                    .putString("top_search_title", "每日话题")
                    .submitRaw("fb_topics_detail");
        }
    }

    @Override
    public boolean canCreatePost() {
        // Always true, so bindTopic always hands the topic to the post and article helpers.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1982
                && resultCode == Activity.RESULT_OK) {
            String name = "";
            // If the topic never loaded, the event logs an empty name.
            Topic topic = viewModel.getTopicLiveData().getValue();
            if (topic != null) {
                name = topic.getName();
            }
            if (fromType == 1) {
                AnalyticsEventBuilder.obtain().putString("current_page", source).putString("top_search_title", "每日热点")
                        .putString("publish", name)
                        .submitRaw("fb_top_search");
            } else {
                AnalyticsEventBuilder.obtain().putString("current_page", source).putString("top_search_title", "每日话题")
                        .putString("publish", name)
                        .submitRaw("fb_topics_detail");
            }
        }
    }
}
