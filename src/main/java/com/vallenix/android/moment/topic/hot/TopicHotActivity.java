/*
 * Hosts the hot-topic list under two route paths. On first creation it titles the bar and adds
 * TopicHotFragment with the intent extras as arguments. It sends an analytics event on every
 * onCreate.
 */
package com.vallenix.android.moment.topic.hot;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.router.annotation.Route;

import unnamed.AnalyticsTracker;

@Route({"/moment/topic/hot", "/hotTopic/list"})
public class TopicHotActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.moment_topic_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped on recreation because the fragment manager restores the tagged fragment itself.
        // Note that the title is also set only inside this branch.
        if (savedInstanceState == null) {
            titleBar.setTitle("热门话题");
            Fragment fragment = new TopicHotFragment();
            fragment.setArguments(getIntent().getExtras());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.content, fragment, TopicHotFragment.class.getName());
            transaction.commitAllowingStateLoss();
        }

        // Runs outside the branch, so it also fires when the activity is recreated.
        AnalyticsTracker.trackById(30080008L);
    }
}
