/*
 * Runs the lecture search screen. On create it zips three network calls (hint words, hot words,
 * courses) and then builds one pager page per displayed course, the search bar and the hot-word
 * panel. Each course's selected location lives in a LocationViewModel LiveData keyed by course
 * prefix, and the province chip shows the one for the current page. Searches go through
 * startSearch, and resetSearchInput then collapses the keyboard and panel. One picker dialog,
 * placed under the province bar, switches either the course page or the location.
 */
package com.vallenix.android.ke.sale.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.HotWord;
import com.vallenix.android.ke.data.SearchHintWord;
import com.vallenix.android.ke.databinding.KeSearchLectureActivityBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.FlowLayout;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.CollectionHelper;
import unnamed.CourseTrackHelper;
import unnamed.DensityUtils;
import unnamed.LectureApi4;
import unnamed.LocationViewModel;
import unnamed.ServiceLocator9;
import unnamed.StringHelper;
import unnamed.StringUtils4;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import androidx.core.util.Consumer;
import unnamed.Function2;

@Route(value = {"/lecture/search"}, priority = 1)
public class SearchLectureActivity extends BaseActivity {
    // Prefix of the course page to open first. If no displayed course matches it, initPage keeps
    // its default of 0.
    @RequestParam
    private String initCoursePrefix;

    public LocationViewModel viewModel;
    public List<LectureCourse> courses;
    public CoursePagerAdapter pagerAdapter;
    public SearchHintWord hintWord;
    public String[] hotWords;
    public int initPage;
    @ViewBinding
    private KeSearchLectureActivityBinding binding;

    public final FlowLayout.Delegate<String> hotWordClick = word -> onHotWordClicked(word);

    // The zip combiner runs once all three responses have arrived. It fills hintWord, hotWords,
    // courses and initPage before showContent reads them. Only the first hint word is kept. Each
    // course's location LiveData is seeded with its selected province, or with the EMPTY marker
    // when it has none. It returns true whenever it completes.
    private Boolean handleInitData(BaseRsp<List<SearchHintWord>> hintWordsRsp,
                                   BaseRsp<List<HotWord>> hotWordRsp,
                                   BaseRsp<List<LectureCourse>> coursesRsp) throws Exception {
        if (CollectionHelper.isNotEmpty(hintWordsRsp.getData())) {
            hintWord = hintWordsRsp.getData().get(0);
        }
        hotWords = new String[hotWordRsp.getData().size()];
        for (int i = 0; i < hotWords.length; i++) {
            hotWords[i] = hotWordRsp.getData().get(i).getWord();
        }

        courses = LectureCourse.filterDisplayedCourses(coursesRsp.getData());
        for (int i = 0; i < courses.size(); i++) {
            // The first match wins. Because equals is called on the course prefix, a null
            // initCoursePrefix matches nothing.
            if (courses.get(i).getPrefix().equals(initCoursePrefix)) {
                initPage = i;
                break;
            }
        }

        for (LectureCourse course : courses) {
            viewModel.getLocationLiveData(course.getPrefix()).postValue(course.getSelectProvince() == null ?
                    LocationViewModel.EMPTY : course.getSelectProvince());
        }

        return true;
    }

    private void onHotWordClicked(String word) {
        binding.searchInput.setText(word);
        startSearch(word);
        resetSearchInput();
        CourseTrackHelper.trackSearchPageClick(getCurrentCourse(), "热门搜索");
    }

    // Acts only on key-up, so one press of Search or Enter submits once. The trimmed text goes to
    // submitSearch.
    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        if (KeyEvent.ACTION_UP == event.getAction() &&
                (KeyEvent.KEYCODE_SEARCH == keyCode || KeyEvent.KEYCODE_ENTER == keyCode)) {
            submitSearch(binding.searchInput.getText().toString().trim());
            return true;
        }
        return false;
    }

    @SensorsDataInstrumented
    private void onClearClicked(View v) {
        // Posts an empty keyword and keeps the input open for typing instead of collapsing it.
        binding.searchInput.setText("");
        startSearch("");
        showSearchInput();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCancelClicked(View v) {
        CourseTrackHelper.trackSearchPageClick(getCurrentCourse(), "取消搜索");
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // When a hint word exists, the view model first gets it through setSelectedKey and then gets
    // the searched word through postSelectedKey, in that order. An empty word is not rejected
    // here.
    public void startSearch(String word) {
        if (hintWord != null) {
            viewModel.setSelectedKey(hintWord.getWord());
        }

        viewModel.postSelectedKey(word);
        CourseTrackHelper.trackSearchPageClick(getCurrentCourse(), "开始搜索");
    }

    // The analytics event fires only when the panel is not already showing, so repeated touches
    // log once. It needs courses loaded; showContent is the first caller.
    public final void showSearchInput() {
        if (binding.hotSearchContainer.getVisibility() != View.VISIBLE) {
            LectureCourse course = courses.get(binding.viewPager.getCurrentItem());
            AnalyticsTracker.trackById(20010010L, "地区选择", course.getSelectProvince() == null ? "无地区选择" : "有地区选择");
        }
        binding.searchInput.requestFocus();
        binding.searchInput.setCursorVisible(true);
        binding.searchInput.setSelection(binding.searchInput.getText().length());
        KeyboardUtils.showSoftInput(binding.searchInput);
        binding.hotSearchContainer.setVisibility(View.VISIBLE);
    }

    // Places the picker just under the province bar: the bar's on-screen top plus 42dp becomes the
    // dialog's top padding. For example, a top of 200px with dp2px(42) at 126px gives 326px. The
    // dialog is returned unshown so callers can attach listeners first.
    public <T> BaseDialog showPickerDialog(List<T> items, T selected,
                                              Function2<T, String> labelGetter,
                                              Consumer<Integer> onSelected) {
        int[] location = new int[2];
        binding.provinceContainer.getLocationOnScreen(location);
        int top = location[1] + DensityUtils.dp2px(42.0F);
        return new LocationPickerDialog(
                this, this, dialogManager, null,
                R.style.Dialog_Transparent, top,
                labelGetter, items, selected, onSelected
        );
    }

    // Returns null before data loads or when the pager index lies outside courses, instead of
    // throwing.
    public final LectureCourse getCurrentCourse() {
        if (courses == null || binding.viewPager == null) {
            return null;
        }
        int current = binding.viewPager.getCurrentItem();
        if (current < 0 || current >= courses.size()) {
            return null;
        }
        return courses.get(current);
    }

    // Reads from the adapter's fragment cache, so the result is null for a page whose fragment was
    // not created through this adapter's getItem.
    public final String getCurrentKeyword() {
        SearchLectureFragment fragment = pagerAdapter.getFragment(binding.viewPager.getCurrentItem());
        return fragment == null ? null : fragment.getKeyword();
    }

    // Runs in onCreate before any data arrives, so it touches only views.
    public final void initTabs() {
        UiUtil.setupTabLayout(this, binding.courseTabLayout.tabLayout);

        binding.hotSearchContainer.setOnClickListener(view -> onHotSearchContainerClick(view));
    }

    // True when the page has no cached fragment or its filter is empty. In that case submitSearch
    // treats empty input as needing the hint fallback.
    public final boolean isCurrentPageReady() {
        SearchLectureFragment fragment = pagerAdapter.getFragment(binding.viewPager.getCurrentItem());
        return fragment == null || fragment.isFilterEmpty();
    }

    // Called after every submit, including one that only showed the empty-input toast. It needs
    // courses loaded.
    public void resetSearchInput() {
        binding.searchInput.clearFocus();
        binding.searchInput.setCursorVisible(false);
        KeyboardUtils.hideSoftInput(binding.searchInput);
        binding.hotSearchContainer.setVisibility(View.GONE);
        LectureCourse course = courses.get(binding.viewPager.getCurrentItem());
        AnalyticsTracker.trackById(20010012L, "地区选择", course.getSelectProvince() == null ? "无地区选择" : "有地区选择");
        CourseTrackHelper.trackSearchResultShow(getCurrentCourse());
    }

    // Shows a loading dialog while the three calls run. Zip waits for all of them and fails if any
    // one fails. Both outcomes dismiss the loader, and only success goes on to showContent.
    public final void loadInitialData() {
        dialogManager.show2(this, "");
        LectureApi4 apiService = ServiceLocator9.getService();
        Observable.zip(apiService.getSearchHintWords(1), apiService.getHotWords(),
                apiService.getCourses(), this::handleInitData)
                .subscribe(new BaseApiObserver<Boolean>(this) {
                    @Override
                    public void onHttpError(int code, Throwable cause) {
                        super.onHttpError(code, cause);
                        dialogManager.dismissCurrent();
                    }

                    @Override
                    public void onApiData(@NonNull Boolean aBoolean) {
                        dialogManager.dismissCurrent();
                        showContent();
                    }
                });
    }

    // The pager goes first because the closing showSearchInput reads courses at the pager's
    // current item, which initViewPager sets to initPage.
    public void showContent() {
        initViewPager();
        initSearchBar();
        initHotWords();

        showSearchInput();
    }

    // Starts the panel hidden until showSearchInput reveals it. The child-count check keeps items
    // and delegate from being set twice.
    public final void initHotWords() {
        binding.hotSearchContainer.setVisibility(View.GONE);

        if (binding.hotSearchFlowLayout.getChildCount() == 0){
            binding.hotSearchFlowLayout.setItems(hotWords);
            binding.hotSearchFlowLayout.setDelegate(hotWordClick);
        }
    }

    public final void initSearchBar() {
        binding.provinceContainer.setOnClickListener(this::onLocationClick);
        if (hintWord != null) {
            binding.searchInput.setHint(hintWord.getWord());
        }

        // Returning false lets the EditText still handle the touch for focus and cursor placement.
        binding.searchInput.setOnTouchListener((view, event) -> {
            showSearchInput();
            return false;
        });

        binding.searchInput.setOnKeyListener(this::onSearchKey);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.clearSearchInput.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.clearSearchInput.setOnClickListener(this::onClearClicked);
        binding.cancelSearch.setOnClickListener(this::onCancelClicked);
    }

    public final void initViewPager() {
        binding.selectCourseView.setOnClickListener(this::onCourseTabClick);
        binding.selectCourseViewMask.setOnClickListener(this::onCourseArrowClick);

        pagerAdapter = new CoursePagerAdapter(getSupportFragmentManager(), courses, hotWords);
        binding.viewPager.setAdapter(pagerAdapter);
        // This is set before the page-change listener is attached, so the first page does not
        // trigger it. Its location update and tracking are done explicitly at the end.
        binding.viewPager.setCurrentItem(initPage);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                AnalyticsTracker.trackById(20010014L);

                // Reads the per-prefix LiveData that the province picker updates, so a location
                // chosen earlier comes back when returning to a page. A null value hides the chip.
                updateLocation(viewModel.getLocationLiveData(
                        courses.get(position).getPrefix()).getValue());

                // Shows the page fragment's keyword if there is one. Otherwise the text is cleared
                // and the hint restored, and with no hint word either the text is left as it is.
                String keyword = getCurrentKeyword();
                if (StringUtils4.isNotEmpty(keyword)) {
                    binding.searchInput.setText(keyword);
                } else if (hintWord != null) {
                    binding.searchInput.setText(null);
                    binding.searchInput.setHint(hintWord.getWord());
                }

                CourseTrackHelper.trackSearchResultClick(getCurrentCourse(), null, "course切换");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.courseTabLayout.tabLayout.setupWithViewPager(binding.viewPager);

        updateLocation(courses.get(initPage).getSelectProvince());
        CourseTrackHelper.trackSearchPageShow(courses.get(initPage));
    }

    // Null and the EMPTY marker (compared by reference) both mean no location. The chip is hidden
    // and the plain search icon is shown instead.
    public final void updateLocation(Location selectCity) {
        if (selectCity == null || selectCity == LocationViewModel.EMPTY) {
            binding.provinceContainer.setVisibility(View.GONE);
            binding.searchBarSearch.setVisibility(View.VISIBLE);
        } else {
            binding.provinceContainer.setVisibility(View.VISIBLE);
            binding.searchBarSearch.setVisibility(View.GONE);
            binding.province.setText(selectCity.getShortName());
        }
    }

    // Passing setCurrentItem as the callback means picking index i moves the pager there, as a
    // swipe would.
    public final void showCourseSwitcher() {
        BaseDialog dialog = showPickerDialog(courses,
                courses.get(binding.viewPager.getCurrentItem()),
                LectureCourse::getShortName,
                binding.viewPager::setCurrentItem);
        dialog.show();
    }

    // The course is captured before the async load. If the pager moves before a pick, that
    // course's LiveData is still updated but the visible chip is left alone.
    public final void showProvinceSwitcher() {
        dialogManager.show2(this, "");
        LectureCourse course = courses.get(binding.viewPager.getCurrentItem());
        // 加课程前缀参数
        viewModel.loadLocations(course.getPrefix()).subscribe(new BaseApiObserver<List<Location>>(this){
            @Override
            public void onHttpError(int code, Throwable cause) {
                super.onHttpError(code, cause);
                dialogManager.dismissCurrent();
            }

            @Override
            public void onApiData(@NonNull List<Location> locations) {
                dialogManager.dismissCurrent();
                MutableLiveData liveData = viewModel.getLocationLiveData(course.getPrefix());
                // For example, a stored id 12 preselects the entry with id 12. With nothing
                // stored, -1 is used and current is null unless some location has that id.
                long currentLocationId = liveData.getValue() == null ? -1L : ((Location) liveData.getValue()).getId();
                Location current = Observable.fromIterable(locations)
                        .filter(location -> location.getId() == currentLocationId)
                        .firstElement().blockingGet();
                binding.provinceExpandIcon.setBackgroundResource(R.drawable.ke_search_province_fold);
                BaseDialog dialog = showPickerDialog(locations, current, Location::getShortName,
                        which -> {
                            if (courses.get(binding.viewPager.getCurrentItem()) == course) {
                                updateLocation(locations.get(which));
                                CourseTrackHelper.trackSearchPageClick(course, "切换地区");
                            }

                            // Only a real change is logged; re-picking the stored location logs
                            // nothing. The event id depends on whether the hot-word panel is open.
                            if (locations.get(which).getId() != currentLocationId) {
                                AnalyticsTracker.trackById(
                                        binding.hotSearchContainer.getVisibility() == View.VISIBLE ?
                                                20010011L : 20010013L);
                            }
                            liveData.postValue(locations.get(which));
                        });
                dialog.setOnDismissListener(dialog1 -> binding.provinceExpandIcon.setBackgroundResource(R.drawable.ke_search_province_expand));
                dialog.show();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model must exist before loadInitialData, because handleInitData writes into its
        // LiveData.
        viewModel = new ViewModelProvider(this).get(LocationViewModel.class);
        initTabs();

        loadInitialData();
    }

    // A non-empty word is searched as is. An empty word is also searched when the page's fragment
    // has a non-empty filter. Otherwise the hint, if any, is copied into the box and searched, so
    // empty input with hint "x" searches "x". With no hint, a toast reports the empty input.
    public void submitSearch(String word) {
        if (!StringHelper.isEmpty(word) || !isCurrentPageReady()) {
            startSearch(word);
        } else {
            if (StringUtils4.isNotEmpty(binding.searchInput.getHint())) {
                binding.searchInput.setText(binding.searchInput.getHint());
                startSearch(binding.searchInput.getHint().toString());
                CourseTrackHelper.trackSearchPageClick(getCurrentCourse(), "提示词搜索");
            } else {
                ToastUtils.showShort("输入不能为空");
            }
        }
        resetSearchInput();
    }

    // Without a hint, a later empty submit on an unfiltered page shows the toast until
    // onPageSelected restores the hint from hintWord.
    public void clearHint() {
        binding.searchInput.setHint(null);
        resetSearchInput();
    }

    // Swallows clicks on the hot search panel so they don't reach the views below it.
    @SensorsDataInstrumented
    public static void onHotSearchContainerClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLocationClick(View v) {
        showProvinceSwitcher();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCourseTabClick(View v) {
        showCourseSwitcher();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCourseArrowClick(View v) {
        showCourseSwitcher();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Creates one SearchLectureFragment per course, all sharing the same hot-word array.
    public static class CoursePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public final List<LectureCourse> courses;
        public final String[] words;
        /**
         * Filled only by getItem, so getFragment returns null for any position that getItem has
         * not run for in this adapter.
         */
        public final SparseArray<SearchLectureFragment> fragments = new SparseArray<>();

        public CoursePagerAdapter(@NonNull FragmentManager fm, List<LectureCourse> courses, String[] words) {
            // Only the visible page is moved to the resumed state; the other created pages stop at
            // started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.courses = courses;
            this.words = words;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            SearchLectureFragment fragment = SearchLectureFragment.newInstance(courses.get(position), words);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return courses.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return courses.get(position).getShortName();
        }

        public SearchLectureFragment getFragment(int position) {
            return fragments.get(position);
        }
    }
}
