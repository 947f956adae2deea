/*
 * Hosts the exam-experience list screen. onCreate sets the title and calls showExperienceFragment.
 * That method attaches ExamExperienceFragment once, reuses it after that, and then starts its list
 * load and logs a page-view event tagged with the routed source.
 */
package com.vallenix.android.moment.topic.examexperience;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.AnalyticsEventBuilder;

/**
 * 备考经验落地页
 */
@Route("/moment/experience/detail")
public class ExamExperienceActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    /**
     * Filled from the route request; it is sent as the current_page value of the page-view event.
     */
    @RequestParam
    private String source;

    @Override
    public int getLayoutId() {
        return R.layout.moment_topic_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBar.setTitle("备考经验");
        showExperienceFragment();
    }

    /**
     * The fragment is looked up by its class-name tag, so a recreated activity reuses the fragment
     * the manager restored instead of adding a second one. The new fragment gets the activity's
     * intent extras as arguments. initList and the analytics call run on both paths.
     */
    public final void showExperienceFragment() {
        ExamExperienceFragment fragment = (ExamExperienceFragment) getSupportFragmentManager()
                .findFragmentByTag(ExamExperienceFragment.class.getName());
        if (fragment == null) {
            fragment = new ExamExperienceFragment();
            fragment.setArguments(getIntent().getExtras());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.content, fragment, ExamExperienceFragment.class.getName());
            transaction.commitAllowingStateLoss();
        }
        fragment.initList();
        AnalyticsEventBuilder.obtain()
                .putString("current_page", source)
                .submitRaw("fb_experience_detail");
    }
}
