/*
 * Hosts the bottom-tab screens (home, my courses, downloads and the user center as tab 4) as
 * fragments swapped inside one container, plus a shared title bar whose contents follow the
 * selected tab. Setup runs in finishCreateDataBinding: it stores the binding, finds each fragment
 * by tag or creates it, selects the start tab and passes any incoming target string to
 * MainPresenter.handleTarget. Login subscriber events, the LiveEventBus login state, activity
 * results and new intents lead to selectTab, switchToTab or handleTarget. switchToTab updates
 * currentTab, the checked bottom button and the title bar, and calls showTabFragment, which hides
 * every tab fragment and shows the chosen one.
 */
package com.zenletia.galtabex.home.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import androidx.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.zenletia.common.util.ActivityNavigator;
import com.zenletia.common.util.LiveEventBus;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.UserCenterFragment;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.common.SafeClickListener;
import com.zenletia.galtabex.common.model.ConfigHolder;
import com.zenletia.galtabex.common.model.EventBus;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.databinding.MainActivityBinding;
import com.zenletia.galtabex.home.presenter.MainPresenter;
import com.zenletia.galtabex.lesson.course.presenter.MyCoursePresenter;
import com.zenletia.galtabex.lesson.course.ui.MyCourseFragment;
import com.zenletia.galtabex.lesson.daylesson.ui.DayLessonActivity;
import com.zenletia.galtabex.lesson.download.ui.DownloadFragment;
import com.zenletia.galtabex.profile.state.ProfileStateHolder;
import com.zenletia.galtabex.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页主要是：首页列表+我的课程列表+下载列表+个人中心
 * 监听登录事件，登录成功后跳转到对应的tab
 */
public class MainActivity extends BaseDatabindingActivity<MainPresenter> implements BottomPanelListener {

    public static final int TAB_HOME = 1;
    /**
     * The tab opened when the intent carries no "main_tab" extra.
     */
    public static final int TAB_DEFAULT = TAB_HOME;
    public static final int TAB_MY_COURSE = 2;
    public static final int TAB_DOWNLOAD = 3;

    private static final String TAG = MainActivity.class.getSimpleName();

    /** A push message that no handler took: the main screen, with the message as its target. */
    public static Intent createPushIntent(Context context, String content) {
        return new Intent(context, MainActivity.class).putExtra("extra", content).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private MainActivityBinding binding;
    private Fragment homeFragment;
    private MyCourseFragment myCourseFragment;
    private DownloadFragment downloadFragment;
    private Fragment userCenterFragment;
    /**
     * -1 matches no tab, so the first selectTab call is never skipped as a repeat.
     */
    private int currentTab = -1;
    /**
     * The fragment shown last. It lets showTabFragment skip the transaction when the same fragment
     * is asked for again.
     */
    private Fragment currentFragment;
    /**
     * Built on the first guide animation and reused after that; onPause cancels it.
     */
    private AnimatorSet tabAnimator;
    /**
     * All tab fragments, filled by initFragments. showTabFragment hides each of them before
     * showing one.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Registered with AccountManager in finishCreateDataBinding and unregistered in onDestroy. A
     * null second argument selects home. An Integer other than 5 switches to that tab with the
     * pending flag set, but only while logged in. A String is passed to the presenter as a target.
     */
    private EventBus.EventSubscriber loginSubscriber = new EventBus.EventSubscriber(getClass()) {
        @Override
        public void onEventReceived(Object... args) {// extra ：int ，or ： string
            int type = (int) args[0];
            if (args == null || args[1] == null) {
                selectTab(TAB_HOME);
                return;
            }
            Object target = args[1];
            if (target instanceof Integer) {
                int extra = (int) args[1];
                if (extra != 5) {
                    // 登录成功
                    if (AccountManager.getInstance().isLoggedIn()) {
                        switchToTab(extra, true);
                    }
                }
            } else {
                getPresenter().handleTarget((String) target);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observed for this activity's lifecycle. Any value other than Boolean.TRUE removes the
        // my-course and download fragments, and selects home if one of them was showing.
        LiveEventBus.getInstance().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLogedIn) {
                onLoginChanged(isLogedIn);
            }

            public void onLoginChanged(@Nullable Boolean isLoggedIn) {
                if (isLoggedIn == Boolean.TRUE) {
                    return;
                }
                // commitNowAllowingStateLoss removes both fragments at once, so they are no longer
                // added and showTabFragment adds them again the next time they are chosen.
                getSupportFragmentManager().beginTransaction().remove(myCourseFragment).remove(downloadFragment).commitNowAllowingStateLoss();
                if (currentTab == TAB_MY_COURSE || currentTab == TAB_DOWNLOAD) {
                    //如果登出，切换到home
                    selectTab(TAB_HOME);
                }
            }
        });

        ProfileStateHolder.getInstance().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isEer) {
                onProfileChanged(isEer);
            }

            public void onProfileChanged(@Nullable Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    // A true profile state sets the download count on binding.b.c to 1; false or
                    // null sets it to 0.
                    binding.b.c.setDownloadCount(1);
                } else {
                    binding.b.c.setDownloadCount(0);
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The tab comes from "main_tab" (home when absent) and the target from "extra". The action
        // query parameter of a VIEW intent then overrides that target. Choosing the my-course tab
        // also refreshes its courses, even when that tab is already showing.
        String target = intent.getStringExtra("extra");
        int tab = intent.getIntExtra("main_tab", TAB_HOME);
        // 如果是我的课程，刷新课程列表
        if (tab == TAB_MY_COURSE) {
            if (myCourseFragment != null) {
                myCourseFragment.refreshCourses();
            }
        }
        selectTab(tab);
        target = parseTargetUrl(intent, target);

        getPresenter().handleTarget(target);
    }


    @Nullable
    private String parseTargetUrl(Intent intent, String target) {
        // Only ACTION_VIEW intents with a data uri are inspected. If the uri query holds action=x,
        // the target becomes x; a missing or empty action parameter keeps the target that was
        // passed in.
        if (intent != null && !TextUtils.isEmpty(intent.getAction()) && intent.getAction().equals(Intent.ACTION_VIEW)) {
            Uri uri = intent.getData();
            if (uri != null) {
                String action = uri.getQueryParameter("action");
                if (!TextUtils.isEmpty(action)) {
                    target = action;
                }
            }
        }
        return target;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The download manage icon is recomputed on every resume. While logged out, the view that
        // the guide animation uses is also hidden.
        updateDownloadManageIcon();
        if (!AccountManager.getInstance().isLoggedIn()) {
            binding.b.f.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AccountManager.getInstance().unregister(loginSubscriber);
    }


    /**
     * 控制下载管理按钮的显示
     */
    public void updateDownloadManageIcon() {
        binding.e.a.setDownloadManageImgVisible(getPresenter().shouldShowDownloadManage() ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onBottomPanelClick(int type) {
        // Type 5 is ignored here, as it is in the login subscriber.
        if (type == 5) {
            return;
        }
        // The my-course and download tabs need a login. A logged-out user is sent to login with
        // the wanted tab in "extra" and a "reg_from" of "4" or "5". The bottom bar is re-checked
        // on currentTab so the tapped button does not stay selected.
        if (type == TAB_MY_COURSE || type == TAB_DOWNLOAD) {
            if (AccountManager.getInstance().isLoggedIn()) {
                selectTab(type);
            } else {
                Bundle bundle = new Bundle();
                String regFrom = null;
                switch (type) {
                    case TAB_MY_COURSE:
                        regFrom = "4";
                        break;
                    case TAB_DOWNLOAD:
                        regFrom = "5";
                        break;
                }
                bundle.putInt("extra", type);
                bundle.putString("reg_from", regFrom);
                ActivityNavigator.toLogin(this, bundle);
                updateTabChecked(currentTab);
            }
        } else {
            selectTab(type);
        }
    }

    public void selectTab(int tab) {
        // Plain selection never sets the pending guide flag; only the login subscriber passes
        // true.
        switchToTab(tab, false);
    }

    public void switchToTab(int tab, boolean pending) {
        // Choosing the current tab again does nothing: no event is logged and no transaction runs.
        if (this.currentTab == tab) {
            return;
        }
        this.currentTab = tab;
        updateTabChecked(this.currentTab);
        // Stays 0 for tab 4 and for unknown tabs, which gives an empty title below.
        int title = 0;
        switch (tab) {
            case TAB_HOME:
                title = R.string.tab_bottom_home;
                onEvent("Global_clickTabIndex", "Home");
                break;
            case TAB_MY_COURSE:
                title = R.string.tab_bottom_mycourse;
                onEvent("Global_clickTabIndex", "MyCourse");
                break;
            case TAB_DOWNLOAD:
                title = R.string.tab_bottom_download;
                onEvent("Global_clickTabIndex", "OfflineDownload");
                break;
            case 4:
                onEvent("Global_clickTabIndex", "PersonalCenter");
                break;
        }
        // 切换Tab
        showTabFragment(tab, pending);
        // 修改Title
        binding.e.a.setVipVisible(currentTab == TAB_MY_COURSE);
        // After the fragment switch, the VIP mark and the day lesson entry show only on my courses
        // and download manage only on downloads. The whole bar is hidden on tab 4.
        binding.e.a.setTitle(title == 0 ? "" : getString(title));
        binding.e.a.setVisibility(currentTab == 4 ? View.GONE : View.VISIBLE);
        binding.e.a.setDownloadManageVisible(currentTab == TAB_DOWNLOAD ? View.VISIBLE : View.GONE);

        binding.e.a.setDayLessonVisible(currentTab == TAB_MY_COURSE ? View.VISIBLE : View.GONE);

        binding.e.a.setDownloadClickListener(downloadFragment.getAction());
        // 如果是首页，显示首页title
        if (currentTab == TAB_HOME) {
            // Only the home tab shows the image title; every other tab shows the text title.
            binding.e.a.setmImageTitleVisiable(View.VISIBLE);
            binding.e.a.setmTextTitleVisiable(View.GONE);
        } else {
            binding.e.a.setmImageTitleVisiable(View.GONE);
            binding.e.a.setmTextTitleVisiable(View.VISIBLE);
        }
    }

    private void updateTabChecked(int index) {
        binding.b.a.setBtnChecked(index);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Request 1 passes the returned "extra" target
        // to the presenter; request 3 reloads courses when the my-course fragment and its
        // presenter exist.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                String target = data.getStringExtra("extra");
                getPresenter().handleTarget(target);
                break;
            case 3: {
                if (myCourseFragment != null && myCourseFragment.getPresenter() != null) {
                    ((MyCoursePresenter) myCourseFragment.getPresenter()).reloadCourses();
                }
            }
        }
    }

    @Override
    public void showTabFragment(int type, boolean pendingProfileGuide) {
        Fragment f = null;
        FragmentTransaction tr = getSupportFragmentManager().beginTransaction();
        switch (type) {
            case TAB_HOME:
                f = homeFragment;
                break;
            case TAB_MY_COURSE:
                f = myCourseFragment;
                // Opening my courses also hands over the pending guide flag, hides the guide view
                // and asks the presenter to refresh the course badge.
                myCourseFragment.setPendingProfileGuide(pendingProfileGuide);
                binding.b.f.setVisibility(View.GONE);
                getPresenter().refreshMyCourseBadge();
                break;
            case TAB_DOWNLOAD:
                f = downloadFragment;
                downloadFragment.setAwaitingLoginGuide(pendingProfileGuide);
                break;
            case 4:
                f = userCenterFragment;
                break;
        }
        // Asking for the fragment that is already shown stops here, before any hide or show.
        if (f == currentFragment) {
            return;
        }
        // Every tab fragment is hidden first, so only the chosen one is left visible after the
        // commit.
        for (Fragment tabFragment : fragments) {
            tr.hide(tabFragment);
        }
        if (f != null && !f.isAdded()) {
            // Fragments are added under TAG + type, the same tag that initFragments looks up, so
            // fragments restored by the fragment manager are reused and not added twice.
            tr.add(R.id.tab_fragment_content, f, TAG + type);
        }
        tr.show(f);
        tr.commitAllowingStateLoss();
        currentFragment = f;
    }

    @Override
    public void setDownloadBadge(int badgeCount) {
        binding.b.d.setDownloadCount(badgeCount);
    }

    @Override
    public void playGuideAnimation() {
        binding.e.a.invalidateTodayFlag();
        // Waits 1000 ms on the presenter's root view. The guide is then shown and animated only
        // when the config enables guides and the presenter agrees; otherwise it is hidden.
        getPresenter().getRootView().postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageView guideView = binding.b.f;
                if (ConfigHolder.Instance.getInstance().isGuideEnabled() && getPresenter().shouldPlayGuide()) {
                    if (tabAnimator == null) {
                        // Scaling from 0 to 1 and rising from 30 px below to 5 px above the start
                        // run together for 2000 ms, then a 3000 ms decelerating bounce follows.
                        // Offsets are relative to the translationY read when the set is built. For
                        // example, with 0 the rise goes from 30 to -5 and the bounce passes -15,
                        // 10, -10, 5, 0 and -5.
                        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(guideView, "scaleX", 0, 1);
                        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(guideView, "scaleY", 0, 1);
                        float translateY = guideView.getTranslationY();
                        ObjectAnimator objectAnimatorTransY = ObjectAnimator.ofFloat(guideView, "translationY", translateY + 30, translateY - 5);
                        ObjectAnimator objectAnimatorTransBounce = ObjectAnimator.ofFloat(guideView,
                                "translationY",
                                translateY - 15f,
                                translateY + 10f,
                                translateY - 10f,
                                translateY + 5f, translateY,
                                translateY - 5f);
                        objectAnimatorX.setDuration(2000);
                        objectAnimatorY.setDuration(2000);
                        objectAnimatorTransY.setDuration(2000);
                        objectAnimatorTransBounce.setDuration(3000);
                        objectAnimatorTransBounce.setInterpolator(new DecelerateInterpolator());

                        tabAnimator = new AnimatorSet();
                        tabAnimator.play(objectAnimatorX).with(objectAnimatorY).with(objectAnimatorTransY).before(objectAnimatorTransBounce);
                    }
                    tabAnimator.start();
                    guideView.setVisibility(View.VISIBLE);
                } else {
                    guideView.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    private void initFragments() {
        // Looking up the tags that showTabFragment uses picks up fragments the fragment manager
        // restored after recreation; only missing ones are created.
        homeFragment = getSupportFragmentManager().findFragmentByTag(TAG + TAB_HOME);
        myCourseFragment = (MyCourseFragment) getSupportFragmentManager().findFragmentByTag(TAG + TAB_MY_COURSE);
        downloadFragment = (DownloadFragment) getSupportFragmentManager().findFragmentByTag(TAG + TAB_DOWNLOAD);
        userCenterFragment = getSupportFragmentManager().findFragmentByTag(TAG + 4);

        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        if (myCourseFragment == null) {
            myCourseFragment = new MyCourseFragment();
        }
        if (downloadFragment == null) {
            downloadFragment = new DownloadFragment();
        }
        if (userCenterFragment == null) {
            userCenterFragment = new UserCenterFragment();
        }
        // The list is rebuilt so it holds exactly these four instances.
        fragments.clear();
        fragments.add(homeFragment);
        fragments.add(myCourseFragment);
        fragments.add(downloadFragment);
        fragments.add(userCenterFragment);
    }

    @Override
    protected BaseDatabindingActivity.PresenterFactory<MainPresenter> createDelegate() {
        return new PresenterFactory() {

            @Override
            public Object createPresenter() {
                return newMainPresenter();
            }

            @Override
            public void finishCreateDataBinding(ViewDataBinding binding, Bundle savedInstance) {
                ensureExternalDirs();
                // Stored before selectTab, which writes to the bottom bar and the title bar
                // through this binding.
                MainActivity.this.binding = (MainActivityBinding) binding;
                initFragments();
                MainActivity.this.binding.b.a.setBottomCallback(MainActivity.this);
                // The start tab comes from "main_tab" and defaults to home. Unlike onNewIntent,
                // the VIEW uri's action is used only when "extra" is empty.
                int tab = getIntent().getIntExtra("main_tab", TAB_DEFAULT);

                selectTab(tab);
                String target = getIntent().getStringExtra("extra");
                if (TextUtils.isEmpty(target)) {
                    target = parseTargetUrl(getIntent(), target);
                }


                MainActivity.this.binding.e.a.setOnDayLessonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onEvent("MyCourse_CourseList_clickTodaycourse");
                        Intent intent = new Intent(MainActivity.this, DayLessonActivity.class);
                        startActivity(intent);
                    }
                });

                getPresenter().handleTarget(target);

                // 移除标题栏
                removeTitleLayout();

                // Registered only after the first tab selection and target handling, so login
                // events are not handled before setup ends.
                AccountManager.getInstance().register(loginSubscriber);

                /**
                 * 增加一个发现的点击事件
                 * */
                MainActivity.this.binding.b.b.setOnClickListener(new SafeClickListener() {

                    @Override
                    public void onSafeClick(View v) {
                        onEvent("Discover_Page_Entry_Click");
                        ToastUtils.show(MainActivity.this, "【发现】");
                    }
                });
            }

            @Override
            public int getContentLayout() {
                return R.layout.activity_main;
            }

            public MainPresenter newMainPresenter() {
                return new MainPresenter(MainActivity.this);
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the guide animation while the activity is paused; the next playGuideAnimation
        // starts the same set again.
        if (tabAnimator != null) {
            tabAnimator.cancel();
        }
    }

    private void ensureExternalDirs() {
        // Any exception from creating the directories is printed and ignored, so setup goes on.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 调用后系统会创建应用的外部存储目录
                getExternalFilesDirs(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
