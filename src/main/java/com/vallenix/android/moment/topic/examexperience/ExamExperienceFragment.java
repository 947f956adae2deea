/*
 * Turns the shared topic feed fragment into a read-only experience list. Posting is disabled, the
 * create-post control is hidden, topic clicks get no handler, and pages come from
 * ExamExperiencePageLoader under its own page id.
 */
package com.vallenix.android.moment.topic.examexperience;

import android.view.View;

import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.moment.topic.BaseTopicFragment;

import androidx.core.util.Consumer;
import unnamed.ExamExperiencePageLoader;
import unnamed.MomentTopicPageLoader;

/**
 * 备考经验列表页
 */
public class ExamExperienceFragment extends BaseTopicFragment {
    @Override
    public void onViewInitialized() {
        super.onViewInitialized();

        // Hidden to match canCreatePost returning false.
        setCreatePostVisibility(View.GONE);

    }

    /**
     * Returning null gives the base fragment no click handler for topics.
     */
    @Override
    public Consumer<Topic> getTopicClickListener() {
        //不可跳其他页面
        return null;
    }

    @Override
    public String getPageId() {
        return "vallenix.feeds.experience";
    }

    @Override
    public boolean canCreatePost() {
        return false;
    }

    @Override
    public MomentTopicPageLoader createViewModel() {
        return new ExamExperiencePageLoader();
    }
}
