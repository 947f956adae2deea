/*
 * Opens a topic from a route carrying a numeric topic id, with fromType and source read from
 * request parameters. It hosts one TopicFragment, found by its class name as tag so an existing
 * one is reused. The ids are passed to that fragment on create and on each new intent.
 */
package com.vallenix.android.moment.topic;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.Router;

@Route({"/moment/topic/{topicId:\\d+}"})
public class TopicActivity extends BaseActivity {

    @PathVariable
    private int topicId;
    @RequestParam
    private int fromType;
    //埋点需要
    @RequestParam
    private String source;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.moment_topic_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.titleBar.setTitle("话题详情");
        showTopicFragment(topicId, fromType);
    }

    public final void showTopicFragment(int topicId, int fromType) {
        TopicFragment topicFragment = (TopicFragment) getSupportFragmentManager()
                .findFragmentByTag(TopicFragment.class.getName());
        // Only a newly created fragment gets the intent extras as arguments; a reused one keeps
        // its own.
        if (topicFragment == null) {
            topicFragment = createFragment();
            topicFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, topicFragment, topicFragment.getClass().getName())
                    .commitAllowingStateLoss();
        }
        // On a fresh fragment this may run before its views exist. loadTopic still stores the ids
        // and its initList returns early, and onActivityCreated later builds the list with them.
        topicFragment.loadTopic(topicId, fromType, source, false);
    }

    public TopicFragment createFragment() {
        return new TopicFragment();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent must be set before injecting, so the fields take its topic id and
        // parameters. The fragment reloads only if the id changed.
        setIntent(intent);
        Router.getInstance().inject(this);
        showTopicFragment(topicId, fromType);
    }
}
