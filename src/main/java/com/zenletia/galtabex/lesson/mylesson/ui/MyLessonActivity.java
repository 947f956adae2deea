/*
 * Hosts one course's lessons as three swipeable tabs (live schedule, playback schedule and course
 * info), each a fragment given the course id that the presenter holds. Setup runs in a fixed order
 * once the layout is bound: the binding is stored, the fragments are built or restored from saved
 * state, the pager and tabs are wired, and a loading page shows until showLessonInfo posts the
 * switch to the normal page. The fragments list is shared state indexed by the TAB_ constants, and
 * every getter, refresh and result handler depends on that order. Results from child screens reach
 * the fragments' presenters by request code.
 */
package com.zenletia.galtabex.lesson.mylesson.ui;

import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.galtabex.classroom.common.NetworkUtil;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.list.ui.TabPagerAdapter;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.common.ui.widget.RoundProgressBarWidthNumber;
import com.zenletia.galtabex.databinding.MyLessonBinding;
import com.zenletia.galtabex.lesson.lessondetail.presenter.CashBackViewModel;
import com.zenletia.galtabex.lesson.mylesson.bean.LessonInfoEntity;
import com.zenletia.galtabex.lesson.mylesson.presenter.LessonInfoPresenter;
import com.zenletia.galtabex.lesson.mylesson.presenter.LiveLessonPresenter;
import com.zenletia.galtabex.lesson.mylesson.presenter.MyLessonPresenter;
import com.zenletia.galtabex.lesson.mylesson.presenter.PlayBackLessonPresenter;
import com.zenletia.galtabex.lesson.mylesson.ui.fragment.LessonInfoFragment;
import com.zenletia.galtabex.lesson.mylesson.ui.fragment.LiveLessonFragment;
import com.zenletia.galtabex.lesson.mylesson.ui.fragment.PlayBackLessonFragment;
import com.zenletia.galtabex.util.ExpressCacheHelper;
import com.zenletia.galtabex.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyLessonActivity extends BaseDatabindingActivity<MyLessonPresenter> implements
        ViewPager.OnPageChangeListener, MyLessonView {

    /**
     * Request codes matched in onActivityResult; a child screen must return RESULT_OK for any of
     * them to have an effect.
     */
    public static final int REQUEST_REFRESH_PLAYBACK = 2;
    public static final int REQUEST_COMMENT = 3;
    public static final int REQUEST_REFRESH_ALL = 4;
    /**
     * Tab positions are also indexes into fragments and match the keys 0 to 2 under which the
     * fragments are saved, so all three must keep this order.
     */
    public static final int TAB_LIVE = 0;
    public static final int TAB_PLAYBACK = 1;
    public static final int TAB_INFO = 2;
    private static final String TAG = "MyLessonActivity";
    private MyLessonBinding binding;
    private TabPagerAdapter pagerAdapter;

    /**
     * Titles by tab position; the adapter pairs them with fragments by index, so both need the
     * same length and order.
     */
    private String[] tabTitles = {"直播课表", "回放课表", "课程服务"};

    private List<Fragment> fragments;
    private CashBackViewModel cashBackViewModel;
    private View headerView;

    @Override
    protected BaseDatabindingActivity.PresenterFactory<MyLessonPresenter> createDelegate() {
        return new BaseDatabindingActivity.PresenterFactory() {
            @Override
            public Object createPresenter() {
                return newPresenter();
            }

            @Override
            public void finishCreateDataBinding(ViewDataBinding binding, Bundle saveInstanceState) {
                MyLessonActivity.this.binding = (MyLessonBinding) binding;
                MyLessonActivity.this.initFragments(saveInstanceState);
                MyLessonActivity.this.setupViewPager();
                MyLessonActivity.this.showLoadingPage();
            }

            public MyLessonPresenter newPresenter() {
                return new MyLessonPresenter(MyLessonActivity.this);
            }

            @Override
            public int getContentLayout() {
                return R.layout.acty_mylesson_new_layout;
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageEnd("MyCourse_LiveAndPlayback");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the ExpressCacheHelper.init call in setupViewPager.
        ExpressCacheHelper.clear();
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        // Only successful results are routed, and anything else goes straight to super; the
        // REQUEST_COMMENT branch reads data without a null check, so that caller must return an
        // intent.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_COMMENT:
                    // Example: a result with lesson_id "42" and comment_count 3 sets that lesson's
                    // count in both lists, while comment_submitted defaults to false and goes only
                    // to the playback presenter.
                    String lessonId = data.getStringExtra("lesson_id");
                    int commentCount = data.getIntExtra("comment_count", 0);
                    boolean isSubmitted = data.getBooleanExtra("comment_submitted", false);
                    ((LiveLessonPresenter) getLiveFragment().getPresenter()).updateCommentCount(lessonId, commentCount);
                    ((PlayBackLessonPresenter) getPlayBackFragment().getPresenter()).updateCommentCount(lessonId, commentCount, isSubmitted);
                    break;
                case REQUEST_REFRESH_PLAYBACK:
                    ((PlayBackLessonPresenter) getPlayBackFragment().getPresenter()).refresh();
                    break;
                case REQUEST_REFRESH_ALL:
                    getLiveFragment().refreshLessons();
                    getPlayBackFragment().loadMoreLessons();
                    break;
            }
        }

        // Reached for every result, whether or not a branch above matched.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Casts the entry at TAB_LIVE, so it is valid only after initFragments has filled the list in
     * tab order.
     */
    public LiveLessonFragment getLiveFragment() {
        return (LiveLessonFragment) fragments.get(TAB_LIVE);
    }

    public PlayBackLessonFragment getPlayBackFragment() {
        return (PlayBackLessonFragment) fragments.get(TAB_PLAYBACK);
    }

    public LessonInfoFragment getLessonInfoFragment() {
        return (LessonInfoFragment) fragments.get(TAB_INFO);
    }

    /**
     * Needs fragments to be filled, which is why finishCreateDataBinding calls initFragments
     * first.
     */
    private void setupViewPager() {
        ExpressCacheHelper.init(this);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabTitles, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers every page, so switching tabs keeps each fragment's view and loaded
        // list alive.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(this);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabsFromPagerAdapter(pagerAdapter);
        // Exposes the presenter to the layout's binding expressions.
        binding.setPresenter(getPresenter());
    }

    private void initFragments(Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("course_id", getCourseId());
        // On a fresh start each fragment gets the course id bundle; on re-creation the fragment
        // manager returns the instances saved under keys "0" to "2", which kept their original
        // arguments.
        if (savedInstanceState == null) {
            LiveLessonFragment liveLessonFragment = new LiveLessonFragment();
            liveLessonFragment.setArguments(bundle);
            fragments.add(liveLessonFragment);
            PlayBackLessonFragment playBackLessonFragment = new PlayBackLessonFragment();
            playBackLessonFragment.setArguments(bundle);
            fragments.add(playBackLessonFragment);
            LessonInfoFragment lessonInfoFragment = new LessonInfoFragment();
            lessonInfoFragment.setArguments(bundle);
            fragments.add(lessonInfoFragment);
        } else {
            fragments.add(getSupportFragmentManager().getFragment(savedInstanceState, String.valueOf(0)));
            fragments.add(getSupportFragmentManager().getFragment(savedInstanceState, String.valueOf(1)));
            fragments.add(getSupportFragmentManager().getFragment(savedInstanceState, String.valueOf(2)));
        }


        // ViewModelProviders.of(this) scopes the instance to this activity, so it survives
        // configuration changes.
        cashBackViewModel = ViewModelProviders.of(this).get(CashBackViewModel.class);
        setHeaderTitle("课程列表");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the ones read back in initFragments.
        getSupportFragmentManager().putFragment(outState, String.valueOf(0), getLiveFragment());
        getSupportFragmentManager().putFragment(outState, String.valueOf(1), getPlayBackFragment());
        getSupportFragmentManager().putFragment(outState, String.valueOf(2), getLessonInfoFragment());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Reports the newly selected tab to analytics, with positions following the TAB_
        // constants.
        switch (position) {
            case 0:
                onEvent("MyCourse_LiveAndPlayback_selectedTab", "Live");
                break;
            case 1:
                onEvent("MyCourse_LiveAndPlayback_selectedTab", "Playback");
                break;
            case 2:
                onEvent("MyCourse_LiveAndPlayback_selectedTab", "Information");
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public String getCourseId() {
        return getPresenter().getCourseId();
    }

    public String getLessonId() {
        return getPresenter().getLessonId();
    }

    /**
     * Each step reloads one tab through its loadMoreLessons, guarded by a type check so that a
     * slot holding anything else is skipped instead of failing the cast.
     */
    public void refreshAllFragments() {
        refreshLiveFragment();
        refreshPlayBackFragment();
        refreshLessonInfoFragment();
    }

    private void refreshLiveFragment() {
        if (fragments.get(TAB_LIVE) != null && fragments.get(TAB_LIVE) instanceof LiveLessonFragment) {
            getLiveFragment().loadMoreLessons();
        }
    }

    private void refreshPlayBackFragment() {
        if (fragments.get(TAB_PLAYBACK) != null && fragments.get(TAB_PLAYBACK) instanceof PlayBackLessonFragment) {
            getPlayBackFragment().loadMoreLessons();
        }
    }

    private void refreshLessonInfoFragment() {
        if (fragments.get(TAB_INFO) != null && fragments.get(TAB_INFO) instanceof LessonInfoFragment) {
            getLessonInfoFragment().loadMoreLessons();
        }
    }

    public void showLessonInfo(final LessonInfoEntity entity) {
        // Connectivity is checked when the button is tapped, not now, and the download uses the
        // entity captured here.
        actionBarConfig.setRightImage(true, R.drawable.img_lesson_title_download, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtil.INSTANCE.isNetworkAvailable(getApplicationContext())) {
                    getPresenter().download(entity);
                } else {
                    ToastUtils.show(KcApplicationDelegate.instance.getContext(), R.string.net_disable, false);
                }
            }
        });
        setHeaderTitle(entity.getTitle());
        getPresenter().setCourseTitle(entity.getTitle());
        handleLessonInfo(entity);
        // Type 1 sets the course type flag in the layout, and any other type clears it.
        binding.setCourseTypeFlag(entity.getType() == 1);
        binding.setReport(entity.getReport());
        // With no report, no bar animates; otherwise each rate is capped at 100 first, so a taught
        // rate of 120 animates to 100.
        if (entity.getReport() != null) {
            float taught = entity.getReport().getTaughtRate();
            animateProgress(binding.taughtProgressBar, Math.min(taught, 100));
            float learned = entity.getReport().getLearnedRate();
            animateProgress(binding.learnedProgressBar, Math.min(learned, 100));
            float avg = entity.getReport().getClassAvgRate();
            animateProgress(binding.classAvgProgressBar, Math.min(avg, 100));
        }
        getPresenter().setExpress(entity.getExpress());
        // Posting defers the tab choice and the page switch until the handler's queue reaches this
        // runnable instead of running them inline.
        getPresenter().getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Open the playback tab when there are no live lessons
                if (fragments.get(TAB_LIVE) instanceof LiveLessonFragment) {
                    LiveLessonPresenter liveLessonPresenter = (LiveLessonPresenter) getLiveFragment().getPresenter();
                    // Relies on the live presenter and its adapter existing by the time this runs.
                    boolean isHaveData = liveLessonPresenter.getAdapter().getDatas().size() > 0;
                    binding.viewPager.setCurrentItem(isHaveData ? 0 : 1);
                }
                // Runs whether or not the tab switch happened, ending the loading page shown in
                // finishCreateDataBinding.
                showNormalPage();
            }
        });
    }

    @Override
    public void updateLessonType(boolean isLive) {
        binding.setIsLive(isLive);
        if (!isLive) {
            ((LessonInfoPresenter) getLessonInfoFragment().getPresenter()).refresh();
        }
    }

    public void showStatus(boolean isLive, String message) {
        updateLessonType(isLive);
        binding.setStatusMessage(message);
    }


    private void handleLessonInfo(LessonInfoEntity entity) {

    }


    /**
     * Counts up from 0 by 1 every 10 ms after a 500 ms start delay, then sets the exact value.
     * Example with value 3: runs show 1, 2 and 3, then 3 is no longer below 3, so the last run
     * sets 3. A value of 1 or less skips the steps and jumps straight there, and 0 leaves the bar
     * untouched.
     */
    private void animateProgress(final RoundProgressBarWidthNumber progs, final float value) {
        // A one-element array lets the anonymous Runnable carry the count across reposts, since
        // captured locals must be effectively final.
        final float[] current = {0};
        getPresenter().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (value == 0) {
                    return;
                }
                // Sets the same fixed 90-degree rotation on each run, so repeats after the first
                // change nothing.
                progs.setRotation(90);
                if (current[0] < value && value > 1) {
                    current[0] = current[0] + 1;
                    progs.setExactProgress(current[0]);
                    // Reposts this same runnable, so the count lives in current rather than in a
                    // new closure.
                    getPresenter().getHandler().postDelayed(this, 10); // 再次调用自身
                } else {
                    progs.setExactProgress(value);
                }
            }
        }, 500);
    }

    @Override
    public void onBackPressed() {
        // Logs the back-key event before super, which may finish the activity.
        onEvent("MyCourse_LiveAndPlayback_clickback", "BackKey");
        super.onBackPressed();
    }

}
