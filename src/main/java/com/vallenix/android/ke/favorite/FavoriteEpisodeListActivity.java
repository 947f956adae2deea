/*
 * Lists the user's favorite episodes with one FavoriteEpisodeListFragment tab per displayed
 * course, after loading the courses from the service behind a loading dialog. currentPrefix
 * follows the selected tab. It is the course that fetchEpisodes pages through, both for the lists
 * and for the download panel. Edit mode lives in editMode and reaches the cached currentFragment
 * through setSelectMode; the title button, page changes and back presses all change it. The
 * download panel is a DownloadSelectFragment put into downloadContainer by showDownloadPanel and
 * removed by hideDownloadPanel; downloadPanelShown tracks it for back handling.
 */
package com.vallenix.android.ke.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.FavoriteEpisodeListActivityBinding;
import com.vallenix.android.ke.download.select.DownloadSelectFragment;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.taskqueue.request.Status;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.CourseTrackers;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import unnamed.AnalyticsTracker;
import io.reactivex.Observable;
import unnamed.ServiceLocator9;

@Route({"/favorite/episode/list", "/episode/favorite/list"})
public class FavoriteEpisodeListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @ViewBinding
    public FavoriteEpisodeListActivityBinding binding;

    // Maps episode id to download status; onBroadcast marks an id COMPLETED when its
    // download-success broadcast arrives.
    public Map<Long, Status> episodeStatuses = new ConcurrentHashMap<>();

    @RequestParam
    public String prevPage;

    public FragmentPagerItemAdapter pagerAdapter;
    public FavoriteEpisodeListFragment currentFragment;
    public boolean editMode = false;
    public String currentPrefix;
    public List<LectureCourse> courses;
    public DownloadSelectFragment downloadSelectFragment;
    public FragmentManager fragmentManager;
    public boolean downloadPanelShown;

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Both actions are registered, but onBroadcast handles only the episode action; the
        // material action falls through to super.onBroadcast.
        return super.getBroadcastRegistry()
                .register("action_download_episode_success", this)
                .register("action_download_material_succ", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        boolean processed = false;
        if ("action_download_episode_success".equals(intent.getAction())) {
            // An intent without the id extra records key 0.
            long episodeId = intent.getLongExtra("key_download_episode_id", 0L);
            if (episodeStatuses.containsKey(episodeId)) {
                episodeStatuses.remove(episodeId);
            }
            // Whatever status was stored before, the id ends up mapped to COMPLETED.
            episodeStatuses.put(episodeId, Status.COMPLETED);
            processed = true;
        }

        if (!processed) {
            super.onBroadcast(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar();
        loadCourses();
    }

    public void setupTitleBar() {
        binding.titleBar.setTitle(getString(R.string.favorite_title_bar));
        binding.titleBar.setRightText(getResources().getString(R.string.edit));
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                toggleEditMode();
            }
        });
    }

    public void loadCourses() {
        // The dialog is dismissed on an HTTP error and when data arrives.
        presenter.show(LoadingDataDialog.class);

        ServiceLocator9.getService()
                .getCourses()
                .subscribe(new BaseRspObserver<List<LectureCourse>>(this) {
                    @Override
                    public void onHttpError(int httpStatusCode, Throwable cause) {
                        super.onHttpError(httpStatusCode, cause);
                        presenter.dismiss(LoadingDataDialog.class);
                    }

                    @Override
                    public void onRspData(@NonNull List<LectureCourse> rsp) {
                        presenter.dismiss(LoadingDataDialog.class);

                        // An empty list shows the empty view and leaves courses unset, so no pager
                        // is built.
                        if (CollectionUtils.isEmpty(rsp)) {
                            showEmptyView();
                        } else {
                            courses = rsp;
                            // onCoursesLoaded is a hook that runs before the pager is built; it
                            // does nothing here.
                            onCoursesLoaded();
                            setupViewPager();
                        }
                    }
                });
    }

    public void onCoursesLoaded() {
        // Do nothing
    }

    public void showEmptyView() {
        binding.emptyView.setVisibility(View.VISIBLE);
    }


    // exitEditMode calls this after setSelectMode(false). Each call builds a fresh adapter
    // and sends the three show events again for the first course.
    public void setupViewPager() {
        if (CollectionUtils2.isEmpty(courses)) {
            showEmptyView();
            return;
        }

        // 初始化数据

        List<LectureCourse> displayedCourses = LectureCourse.filterDisplayedCourses(courses);
        // The first displayed course gives the starting prefix. If no course is displayed, it
        // falls back to the first of all courses, though createPagerItems then adds no tabs. For
        // displayed courses [A, B], the prefix is A's.
        currentPrefix = (displayedCourses.isEmpty() ? courses : displayedCourses).get(0).getPrefix();

        CourseTrackers.trackCourseShow(currentPrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.COURSE_BACK);
        CourseTrackers.trackCourseShow(currentPrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.COLLECT_EDIT);
        CourseTrackers.trackCourseShow(currentPrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.TAB_CHANGE);

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), createPagerItems().create());
        binding.viewPager.setAdapter(pagerAdapter);
        // Removing before adding keeps a single registration when exitEditMode runs this method
        // again.
        binding.viewPager.removeOnPageChangeListener(this);
        binding.viewPager.addOnPageChangeListener(this);

        UiUtil.setupTabLayout(this, binding.tabLayout);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

    }

    public FragmentPagerItems.Creator createPagerItems() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        // Tabs come from the same filtered list that onPageSelected indexes, so a page position
        // maps to the course at that index.
        Iterator<LectureCourse> iterator = LectureCourse.filterDisplayedCourses(courses).iterator();
        while (iterator.hasNext()) {
            LectureCourse course = iterator.next();
            creator.add(course.getShortName(), FavoriteEpisodeListFragment.class, FavoriteEpisodeListFragment.newArguments(course.getPrefix(), course.getShortName(), prevPage));
        }
        return creator;
    }

    @Override
    public void onBackPressed() {
        // Each back press undoes one thing: first edit mode, then the download panel, and only
        // then the screen.
        if (editMode) {
            exitEditMode();
        } else if (downloadPanelShown) {
            hideDownloadPanel();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPrefix = LectureCourse.filterDisplayedCourses(courses).get(position).getPrefix();

        CourseTrackers.trackCourseShow(currentPrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.COURSE_BACK);
        CourseTrackers.trackCourseShow(currentPrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.COLLECT_EDIT);
        CourseTrackers.trackCourseShow(currentPrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.TAB_CHANGE);

        CourseTrackers.trackCourseClick(currentPrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.TAB_CHANGE);

        // Changing tabs in edit mode turns select mode off on the cached fragment of the page
        // being left, resets the button text and caches the new current page.
        if (editMode) {
            editMode = !editMode;
            binding.titleBar.setRightText("编辑");
            if (currentFragment != null) {
                currentFragment.setSelectMode(false);
            }
            currentFragment = getCurrentFragment();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    // Uses the ViewPager's current item, not currentPrefix. Returns null before the adapter
    // exists, or when that page is not a FavoriteEpisodeListFragment or has not been created.
    public FavoriteEpisodeListFragment getCurrentFragment() {
        if (pagerAdapter == null) {
            return null;
        }
        int currentTabIndex = binding.viewPager.getCurrentItem();
        Fragment fragment = pagerAdapter.getPage(currentTabIndex);
        if (fragment instanceof FavoriteEpisodeListFragment) {
            return (FavoriteEpisodeListFragment) fragment;
        }
        return null;
    }

    // Returns early when there is no current fragment, so editMode never flips without a fragment
    // to apply it to.
    public void toggleEditMode() {
        currentFragment = getCurrentFragment();
        if (currentFragment == null) {
            return;
        }
        editMode = !editMode;
        if (editMode) {
            binding.titleBar.setRightText("完成");
        } else {
            binding.titleBar.setRightText("编辑");
        }
        currentFragment.setSelectMode(editMode);
    }

    public void exitEditMode() {
        editMode = false;
        binding.titleBar.setRightText("编辑");
        if (currentFragment != null) {
            currentFragment.setSelectMode(false);
        }
        // Rebuilding sets a new adapter, which sends the pager back to the first tab and resets
        // currentPrefix to the first displayed course.
        setupViewPager();
    }

    @Override
    public String getPageId() {
        return "myCollection.page";
    }

    public Observable<BaseRsp<List<Episode>>> fetchEpisodes(int lastId, int size, int offset) {
        // The request uses currentPrefix as it stands at call time, with offset and size passed as
        // given; copyRsp rewraps each response.
        return ServiceLocator9.getService()
                .getFavoriteEpisodes(currentPrefix, offset, size)
                .map(rsp -> copyRsp(rsp));
    }

    // Copies code, msg and total. Data gets a new ArrayList only when the list is non-empty, so
    // empty or null data leaves the copy's data at the BaseRsp default.
    public static BaseRsp<List<Episode>> copyRsp(BaseRsp<? extends List<? extends Episode>> rsp) throws Exception {
        // The copy also turns a response typed with a list of Episode subtypes into a plain
        // List<Episode>.
        BaseRsp<List<Episode>> copy = new BaseRsp<>();
        copy.setCode(rsp.getCode());
        copy.setMsg(rsp.getMsg());
        copy.setTotal(rsp.getTotal());
        if (CollectionUtils.isNotEmpty(rsp.getData())) {
            ArrayList<Episode> episodes = new ArrayList<>();
            episodes.addAll(rsp.getData());
            copy.setData(episodes);
        }
        return copy;
    }

    public void showDownloadPanel(String prefix, ArrayList<Episode> episodes) {
        // Setting prefix as the current course makes the panel's fetcher, which calls
        // fetchEpisodes, page that course. The fragment is created only when none exists, and
        // episodes are used only at that point.
        currentPrefix = prefix;
        // 下载弹窗
        if (downloadSelectFragment == null) {
            downloadSelectFragment = DownloadSelectFragment.newInstance(prefix, episodes);
            downloadSelectFragment.setSelectionCallback(new DownloadSelectFragment.SelectionCallback() {
                @Override
                public void onConfirm() {
                    hideDownloadPanel();
                }
            });

            downloadSelectFragment.setEpisodeFetcher((lastId, size, offset) -> fetchEpisodesForDownload(lastId, size, offset));

            fragmentManager = getSupportFragmentManager();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The fragment is added hidden in one transaction and shown in a second one below; the
            // second also serves later calls that find the fragment already present.
            transaction.add(binding.downloadContainer.getId(), downloadSelectFragment);
            transaction.hide(downloadSelectFragment);
            transaction.commit();
        }

        // 展示弹窗
        downloadPanelShown = true;
        binding.downloadContainer.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(downloadSelectFragment);
        transaction.commit();

        AnalyticsTracker.getInstance().trackEvent(getBaseContext(), "mine_lecture_download");
    }

    private Observable<BaseRsp<List<Episode>>> fetchEpisodesForDownload(int lastId, int size, int offset) {
        return fetchEpisodes(lastId, size, offset);
    }

    public void hideDownloadPanel() {
        // Needs an earlier showDownloadPanel to have set fragmentManager and
        // downloadSelectFragment. Removing the fragment and clearing the field means the next
        // showDownloadPanel builds a new one from the episodes passed then.
        downloadPanelShown = false;
        binding.downloadContainer.setVisibility(View.GONE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(downloadSelectFragment);
        transaction.commit();
        downloadSelectFragment = null;
    }
}
