/*
 * Runs a home screen that shows one card per favorite quiz in a tab-linked ViewPager, then loads
 * and binds each selected card's details. After the view is created, initHome hands four callbacks
 * to TikuHomeHelper, which pass loading, error and card-list results back into the pager.
 * Selecting a tab goes through onCardSelected to loadCardDetail. That call either reuses the
 * stored current-quiz data or asks the server to switch quiz, then loads the card on the io thread
 * and hands it to the observer from createCardObserver. The observer binds the card to the visible
 * HomePageFragment and may fetch the study-entry status that chooses which user-data icon appears.
 * loadCards, loadCardDetail and loadCourse share the loadDisposable field: the observer sets it on
 * subscribe and doFinally clears it on the main thread, and broadcasts trigger reloads, course
 * changes or pausing.
 */
package com.vallenix.android.home.ti;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ThreadUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.tiku.common.model.FavoriteQuiz;
import com.vallenix.android.business.tiku.common.model.QuizChangeRsp;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.home.banner.BannerUtils;
import com.vallenix.android.home.ti.card.Card;
import com.vallenix.android.home.ti.card.HomeCardLoader;
import com.vallenix.android.home.ti.floating.FloatingPopupManager;
import com.vallenix.android.home.ti.menu.HomeMoreMenuFragment;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.databinding.TikuHomeFragmentBinding;
import com.vallenix.android.ti.learndata.UserStudyEntry;
import com.vallenix.android.tracker.view.ViewStatistics;
import com.vallenix.android.ui.guide.GuideUtils;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.ui.tablayout.TabLayoutViewUtil;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.slf4j.Marker;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.BroadcastRegistry;
import unnamed.CardPagerAdapter;
import unnamed.CollectionUtils;
import unnamed.CourseManager;
import unnamed.CurrentQuizStore;
import unnamed.DebugLog;
import unnamed.DensityUtils;
import unnamed.DimenUtils2;
import unnamed.ActivityHelper3;
import unnamed.GuideStep;
import unnamed.HomeHeaderHelper;
import unnamed.KeCourseSetCache;
import unnamed.UserStudyApi;
import unnamed.ListenTrainingHost;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.PageChangeListener;
import unnamed.PageStatistics;
import unnamed.PreferenceStore;
import unnamed.Router;
import unnamed.ScreenUtils;
import unnamed.TikuApiProvider2;
import unnamed.ApiRequest;
import unnamed.WindowStyleUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class TikuHomeFragment extends BaseFragment {
    /**
     * Exposed so log lines from this screen can share one marker.
     */
    public static final Marker TI_HOME_MARKER = TiHomeLog.TI_HOME_MARKER;

    @ViewBinding
    private TikuHomeFragmentBinding binding;
    /**
     * Subscription of whichever card load is running, from any of the three load paths. A non-null
     * value makes loadCards skip, while loadCardDetail and loadCourse dispose it before starting
     * their own load.
     */
    public Disposable loadDisposable;
    /**
     * Subscription of the study-entry request. It is disposed before each new request and whenever
     * a card or course load starts.
     */
    public Disposable entryDisposable;
    public HomeHeaderHelper headerHelper;
    /**
     * Passed on to HomePageFragment in bindCard, so the page and this fragment act on the same
     * popup state.
     */
    public FloatingPopupManager floatingPopupManager;
    public PageChangeListener pageChangeListener;
    /**
     * Created with an empty list in onViewCreated; the methods that read it assume the view has
     * been created.
     */
    public CardPagerAdapter cardAdapter;

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Adds three broadcast actions to the base registrations: a changed favorite list reloads
        // everything, a course change reloads the current card, and a home tab click may pause
        // this page.
        return super.getBroadcastRegistry()
                .register("favorite.quiz.list.changed", this::onFavoriteQuizChanged)
                .register("course.changed", this::onCourseChanged)
                .register("home.tab.click", this::onHomeTabClick);
    }

    @Override
    public String getPageName() {
        return "home";
    }

    /**
     * Applies a card's banner to the title only when that card is the one on screen, so a late
     * update for another page changes nothing. It also refreshes the floating popup and the search
     * buttons from the same card.
     */
    public void updateBanner(Card card) {
        CardPagerAdapter adapter = (CardPagerAdapter) binding.homeViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        //如果显示的和传入的不是一个
        if (card != adapter.getCard(binding.homeViewPager.getCurrentItem())) {
            return;
        }
        if (card.banner == null) {
            return;
        }
        // With no banner text the title, popup and search buttons all keep their current state.
        if (card.banner.getBannerString() == null) {
            return;
        }
        binding.title.setText(BannerUtils.getBannerText(card.banner));
        binding.title.setOnClickListener(v -> {
            BannerUtils.openBannerUrl(this, card.banner);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        floatingPopupManager.onCardChanged(card);
        // Search is shown only when the card has menu info that reports itself searchable;
        // otherwise both search buttons become INVISIBLE.
        updateSearchButton(card.menuInfo != null && card.menuInfo.searchable());
    }

    /**
     * Called from onPause, from onHiddenChanged when hiding, and when another home tab is clicked.
     * The popup is dismissed even when there are no cards yet.
     */
    public final void pausePage() {
        floatingPopupManager.dismissPopup();
        if (cardAdapter.getCount() == 0) {
            return;
        }
        Fragment fragment = cardAdapter.getFragment(binding.homeViewPager.getCurrentItem());
        // Only page fragments that implement ListenTrainingHost are told about visibility; other
        // pages get no callback.
        if (fragment != null && fragment instanceof ListenTrainingHost) {
            ((ListenTrainingHost) fragment).invisible();
        }
    }

    /**
     * Mirrors pausePage, then refreshes the current card so the page shows fresh data each time it
     * becomes visible.
     */
    public final void resumePage() {
        if (cardAdapter.getCount() == 0) {
            return;
        }
        Fragment fragment = cardAdapter.getFragment(binding.homeViewPager.getCurrentItem());
        if (fragment != null && fragment instanceof ListenTrainingHost) {
            ((ListenTrainingHost) fragment).visible();
        }
        //加载card
        loadCards();
    }

    /**
     * Refreshes the current card with the course-set step only. It skips when there are no cards
     * or when any load is still running, and it passes false so the study entry is not fetched
     * again.
     */
    public final void loadCards() {
        if (cardAdapter.getCount() == 0) {
            return;
        }
        if (loadDisposable != null) {
            return;
        }
        Card card = cardAdapter.getCard(binding.homeViewPager.getCurrentItem());
        // The load runs synchronously inside create on the io thread, and the same Card instance,
        // now filled in, is emitted to the observer.
        Observable.<Card>create((emitter -> {
            HomeCardLoader.createCourseSetStep().load(card);
            emitter.onNext(card);
            emitter.onComplete();
        }))
                .doFinally(this::clearLoadDisposableOnMain)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createCardObserver(card, false));
    }

    /**
     * Fetches which user-data entry variant to show for the given course prefix, after cancelling
     * any earlier request so that only the newest response changes the icons.
     */
    public final void loadStudyEntry(String studyTag) {
        if (entryDisposable != null && !entryDisposable.isDisposed()) {
            entryDisposable.dispose();
        }
        // Truncates now to local midnight; for example 15:42:10.500 becomes 00:00:00.000 of the
        // same day. The value is both the request parameter and the suffix of the per-day
        // preference key used for status "3".
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long time = calendar.getTimeInMillis();
        // Captured in locals so the anonymous observer refers to these exact views.
        ImageView userData = binding.userData;
        ImageView userDataGuide = binding.userDataGuide;
        View userDataBlue = binding.userDataBlue;
        View userDataRed = binding.userDataRed;
        UserStudyApi.createApi().fetchStudyEntry(time, studyTag)
                .doFinally(this::clearEntryDisposable)
                .subscribe(
                new BaseRspObserver<UserStudyEntry>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Kept so the next request or a card switch can cancel this one.
                        entryDisposable = d;
                    }

                    @Override
                    public void onRspData(@NonNull UserStudyEntry userStudyEntry) {
                        // An empty response hides all three entry views.
                        if (userStudyEntry == null) {
                            userData.setVisibility(View.GONE);
                            userDataBlue.setVisibility(View.GONE);
                            userDataRed.setVisibility(View.GONE);
                            return;
                        }
                        String show = userStudyEntry.getEntryShowStatus();
                        // Status strings outside "0" to "3" match no case and leave the views as
                        // they were.
                        switch (show) {
                            case "0":   //hide
                                userData.setVisibility(View.GONE);
                                userDataBlue.setVisibility(View.GONE);
                                userDataRed.setVisibility(View.GONE);
                                break;
                            case "1":   //show
                                userData.setVisibility(View.VISIBLE);
                                userDataBlue.setVisibility(View.GONE);
                                userDataRed.setVisibility(View.GONE);
                                // Posted 50 ms later through the view's queue; the guide measures
                                // userData's on-screen rectangle after these visibility changes
                                // are applied.
                                userData.postDelayed(this::refreshGuideOnShow, 50);
                                break;
                            case "2":   //has new
                                userData.setVisibility(View.INVISIBLE);
                                userDataBlue.setVisibility(View.GONE);
                                userDataRed.setVisibility(View.VISIBLE);
                                userData.postDelayed(this::refreshGuideOnHide, 50);
                                break;
                            case "3":   //animated
                                // True once the blue view has been tapped today, because
                                // onUserDataBlueClick writes this key with today's midnight. From
                                // then on, for the rest of the day, the plain view shows the blue
                                // icon instead of the blue view.
                                if (PreferenceStore.getValue("ti", "tiku.home.user.data.entry.animate" + time, false)) {
                                    userDataBlue.setVisibility(View.GONE);
                                    userDataRed.setVisibility(View.GONE);
                                    userData.setVisibility(View.VISIBLE);
                                    userData.setImageResource(R.drawable.home_user_data_entry_blue_icon);
                                } else {
                                    userData.setVisibility(View.INVISIBLE);
                                    userDataBlue.setVisibility(View.VISIBLE);
                                    userDataRed.setVisibility(View.GONE);
                                    userData.postDelayed(this::refreshGuideOnAnimate, 50);
                                }
                                break;
                        }
                    }

                    // All three posted callbacks lead to the same guide, which is shown at most
                    // once because of its stored flag.
                    private void refreshGuideOnShow() {
                        showUserDataGuide();
                    }

                    private void refreshGuideOnHide() {
                        showUserDataGuide();
                    }

                    private void refreshGuideOnAnimate() {
                        showUserDataGuide();
                    }

                    @Override
                    public void onHttpError(int code, Throwable error) {
                        // When the base handler does not take the error, the entry is hidden
                        // rather than left in a stale state.
                        if (!handleHttpError(code, error)) {
                            userData.setVisibility(View.GONE);
                            userDataBlue.setVisibility(View.GONE);
                            userDataRed.setVisibility(View.GONE);
                        }
                    }
                }
        );
    }

    /**
     * Replaces the pager's cards and selects the given index. An empty list sends the user to
     * subject selection instead.
     */
    public final void renderCardList(List<Card> cards, int index) {
        if (CollectionUtils.isEmpty(cards)) {
            openSubjectSelect();
            Logs.logger.warn(TI_HOME_MARKER, "TikuHomeFragment renderCardList: cards is empty");
            return;
        }
        // Detached while the adapter data and current item change, then attached again so the tabs
        // are rebuilt from the new cards with the chosen item selected.
        binding.homeTabLayout.setupWithViewPager(null);
        cardAdapter.setCards(cards);
        cardAdapter.notifyDataSetChanged();
        // Jumps straight to the index without animation; the index is expected to be within the
        // new list.
        binding.homeViewPager.setCurrentItem(index, false);
        binding.homeTabLayout.setupWithViewPager(binding.homeViewPager);
        // Closes the loading dialog shown in onViewCreated or showLoadingView once cards are on
        // screen.
        getDialogManager().dismissCurrent();
    }

    /**
     * When shown again it resumes only while the fragment is resumed; otherwise onResume does the
     * resuming later.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            pausePage();
        } else if (isResumed()) {
            resumePage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePage();
    }

    @Override
    public void onResume() {
        // A hidden fragment can still be resumed, so the hidden state is checked first.
        super.onResume();
        if (!isHidden()) {
            resumePage();
        }
        // Deferred 50 ms so the more button has its position when the guide reads it.
        binding.more.postDelayed(this::showMoreMenuGuideDeferred, 50);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading dialog appears before anything loads; renderCardList, showErrorView or the
        // card observer dismisses it.
        getDialogManager().show2(getActivity(), "");

        // The header helper and popup manager must exist before initHome, because later loads call
        // their render and update methods.
        headerHelper = new HomeHeaderHelper((BaseActivity) getFbActivity(), binding);
        headerHelper.setup();

        floatingPopupManager = new FloatingPopupManager(getFbActivity(), this);

        // Created with the pager's current item, which is 0 at this point because the adapter is
        // still empty.
        pageChangeListener = new PageChangeListener(binding.homeViewPager, binding.homeViewPager.getCurrentItem());
        cardAdapter = new CardPagerAdapter(getActivity(), getChildFragmentManager(), new ArrayList<>());
        binding.homeViewPager.setAdapter(cardAdapter);
        binding.homeViewPager.addOnPageChangeListener(pageChangeListener);
        TabLayoutViewUtil.configDefaultSelectedTextStyle(binding.homeTabLayout);
        // A tab selection is what starts loading a card's details, with tab reporting turned on.
        binding.homeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Card card = ((CardPagerAdapter) binding.homeViewPager.getAdapter())
                        .getCard(tab.getPosition());
                onCardSelected(card, true);
                ViewStatistics.getInstance().reportClick(tab.getTabView(), "home.practice");
                AnalyticsTracker.trackById(10010400L);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        View add = view.findViewById(R.id.add);
        add.setOnClickListener(v -> onAddQuizClick(view, v));
        // INVISIBLE keeps the button's space in the layout when the config disables adding
        // quizzes.
        add.setVisibility(FbAppConfig.getInstance().isAddQuizDisabled() ? View.INVISIBLE : View.VISIBLE);

        // The header and the tab layout each have their own more and search buttons, and both
        // share one handler.
        View.OnClickListener moreClickListener = this::onMoreClick;
        view.findViewById(R.id.more).setOnClickListener(moreClickListener);
        view.findViewById(R.id.home_tab_layout_more).setOnClickListener(moreClickListener);

        View.OnClickListener searchClickListener = this::onSearchClick;
        view.findViewById(R.id.search).setOnClickListener(searchClickListener);
        view.findViewById(R.id.home_tab_layout_search).setOnClickListener(searchClickListener);

        View.OnClickListener userDataClickListener = this::onUserDataClick;
        view.findViewById(R.id.user_data).setOnClickListener(userDataClickListener);
        view.findViewById(R.id.user_data_red).setOnClickListener(userDataClickListener);
        // The blue variant has its own handler because it also records today's tapped flag.
        view.findViewById(R.id.user_data_blue).setOnClickListener(v -> {
            onUserDataBlueClick(view, v);
        });

        initHome();

        DebugLog.log("home_ti_page");
    }

    private void onFavoriteQuizChanged(Intent intent) {
        // Any change to the favorite list rebuilds the whole card list from scratch.
        initHome();
    }

    private void onCourseChanged(Intent intent) {
        // Course changes are ignored while paused or before any card exists. A missing extra gives
        // -1, which loadCourse then compares with the current course.
        if (!isResumed()) {
            return;
        }
        if (cardAdapter.getCount() == 0) {
            return;
        }
        int courseId = intent.getIntExtra("COURSE_ID", -1);
        loadCourse(courseId);
    }

    private void onHomeTabClick(Intent intent) {
        String tabName = intent.getStringExtra("home.tab.name");
        // Only a switch to another home tab pauses this page, and only while it is visible.
        if (!"exercise".equals(tabName)) {
            if (!isHidden()) {
                pausePage();
            }
        }
    }

    public void onCardSelected(Card card, boolean reportTab) {
        // Cards without a favorite quiz or course set are not loaded; a warning is logged instead.
        if (card == null || card.favoriteQuiz == null || card.favoriteQuiz.getCourseSet() == null) {
            Logs.logger.warn(TI_HOME_MARKER, "onCardSelected card or favoriteQuiz is null");
            return;
        }
        loadCardDetail(card);

        // Page statistics get the course set and quiz id before the load finishes.
        PageStatistics.withParam(this, "courseSet", card.getCourseSetPrefix());
        PageStatistics.withParam(this, "quiz_id", card.getQuizId());
        AnalyticsTracker.trackById(10012500L);
        // Passed false by callers that are not reacting to a tab click, so no top-tab event is
        // sent.
        if (reportTab) {
            reportTopTabClick();
        }
    }

    public final void updateSearchButton(boolean show) {
        if (getView() == null) {
            return;
        }

        // INVISIBLE rather than GONE, so the layout does not shift when search is toggled.
        getView().findViewById(R.id.search).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        getView().findViewById(R.id.home_tab_layout_search).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public final void showMoreMenuGuide(@Nullable View moreView) {
        if (moreView == null || getContext() == null) {
            return;
        }

        // The flag is written before the guide is built, so it is attempted only once even if
        // showing fails.
        boolean gudiePopup = PreferenceStore.getValue("ti", "tiku.home.more.menu.guide", false);
        if (gudiePopup) {
            return;
        }

        PreferenceStore.putValue("ti", "tiku.home.more.menu.guide", true);

        GuideStep step = new GuideStep();
        ActivityHelper3 helper = new ActivityHelper3(getFbActivity());
        // The highlight is the full screen with a cut-out around the more button; 30 dp is passed
        // as the shape's third argument.
        RectF rect = GuideUtils.getViewRect(moreView, 0);
        step.setHighlightPath(GuideUtils.createHighlightShape(
                new RectF(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()),
                rect,
                DensityUtils.dp2px(30)));

        ImageView moreGuideView = new ImageView(getContext());
        moreGuideView.setImageResource(R.drawable.home_menu_more_guide);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtils.dp2px(298), DensityUtils.dp2px(102));
        layoutParams.gravity = Gravity.TOP | Gravity.END;
        layoutParams.topMargin = (int) rect.bottom;
        // Places the image's right edge 8 dp left of the button's right edge. For example, with a
        // 1080 px screen, the button's right at 1040 and 8 dp = 24 px, the margin is 64 and the
        // edge sits at x = 1016.
        layoutParams.rightMargin = ScreenUtils.getScreenWidth() - moreView.getRight() + DensityUtils.dp2px(8);
        moreGuideView.setLayoutParams(layoutParams);
        step.addView(moreGuideView);

        helper.show(Collections.singletonList(step));
    }

    /**
     * Shows the user-data entry guide once, highlighting userData with 8 dp of padding. It returns
     * early when the fragment is detached or has no context, since the delayed callers may run
     * late.
     */
    public final void showUserDataGuide() {
        if (isDetached()) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        boolean gudiePopup = PreferenceStore.getValue("ti", "tiku.home.user.data.entry.guide", false);
        if (gudiePopup) {
            return;
        }

        PreferenceStore.putValue("ti", "tiku.home.user.data.entry.guide", true);

        GuideStep step = new GuideStep();
        ActivityHelper3 helper = new ActivityHelper3(getFbActivity());
        RectF rect = GuideUtils.getViewRect(binding.userData, DensityUtils.dp2px(8));
        step.setHighlightPath(GuideUtils.createHighlightShape(
                new RectF(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()),
                rect,
                DensityUtils.dp2px(30)));

        ImageView guide = new ImageView(getContext());
        guide.setImageResource(R.drawable.home_user_data_entry_guide);
        FrameLayout.LayoutParams guideLayoutParam = new FrameLayout.LayoutParams(DensityUtils.dp2px(278), DensityUtils.dp2px(111));
        guideLayoutParam.gravity = Gravity.TOP | Gravity.END;
        guideLayoutParam.topMargin = (int) rect.bottom;
        // Aligns the image's right edge 6 dp right of the more button's left edge. With a 1080 px
        // screen, more's left at 960 and 6 dp = 18 px, the margin is 102 and the edge sits at x =
        // 978.
        guideLayoutParam.rightMargin = ScreenUtils.getScreenWidth() - binding.more.getLeft() - DensityUtils.dp2px(6);
        guide.setLayoutParams(guideLayoutParam);
        step.addView(guide);

        helper.setListener(new ActivityHelper3.GuideStepListener() {
            @Override
            public void onStepShown(Dialog dialog, List<GuideStep> list, int index) {
                // The guide dialog's window gets its style as soon as the step is shown.
                WindowStyleUtils.applyStyle(dialog.getWindow());
            }
        });
        helper.show(Collections.singletonList(step));
    }

    /**
     * 使用QuizId加载
     */
    public final void loadCardDetail(Card card) {
        // Cancels both running loads so only this card's results reach the observer. The header
        // and popup are rendered at once from the card as it is, before fresh data arrives.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        if (entryDisposable != null && !entryDisposable.isDisposed()) {
            entryDisposable.dispose();
        }
        headerHelper.render(card);
        floatingPopupManager.updateCard(card);
        FavoriteQuiz favoriteQuiz = card.favoriteQuiz;
        Observable changeQuizObs;
        // When this quiz is already the stored current one, the cached course set, course list and
        // current course are reused and no quiz-change request is sent.
        if (CurrentQuizStore.isCurrent(
                favoriteQuiz.getCourseSet().getId(),
                favoriteQuiz.getQuizId())) {
            card.favoriteQuiz.setKeCourseSet(KeCourseSetCache.getInstance().getCourseSet());
            card.courseList = CourseManager.getInstance().getCourseList();
            card.currentCourseId = CourseManager.getInstance().getCurrentCourseId();
            changeQuizObs = Observable.just(card);
        } else {
            // A favorite without a quiz object sends 0 as the quiz id.
            changeQuizObs = TikuApiProvider2.createApi(0)
                    .changeQuiz(favoriteQuiz.getCourseSet().getPrefix(),
                            favoriteQuiz.getQuiz() != null ? favoriteQuiz.getQuiz().getId() : 0)
                    .flatMap(rsp -> {
                        QuizChangeRsp data = rsp.getDataWhenSuccess();
                        // card.favoriteQuiz is the same object as favoriteQuiz, so the
                        // getKeCourseSet call below passes the course set just set here. Storing
                        // it lets the next selection of this quiz take the cached branch.
                        card.favoriteQuiz.setKeCourseSet(data.getKeCourseSet());
                        card.courseList = data.getCourseList();
                        card.currentCourseId = data.getCourseId();
                        CurrentQuizStore.update(favoriteQuiz.getCourseSet(),
                                favoriteQuiz.getQuiz(),
                                favoriteQuiz.getKeCourseSet(),
                                data.getCourseId(),
                                data.getCourseList()
                        );
                        PageStatistics.withParam(TikuHomeFragment.this, "course", card.getCurrentCoursePrefix());
                        return Observable.just(card);
                    });
        }
        // Loads the captured card rather than the emitted value; both branches emit that same
        // instance.
        changeQuizObs.flatMap(_card -> {
                    new HomeCardLoader();
                    return HomeCardLoader.loadCardObservable(card);
                })
                .doFinally(this::clearSelectDisposableOnMain)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createCardObserver(card, true));
    }

    /**
     * Switches the current card to another course and reloads it. It does nothing when there are
     * no cards or when the course is already current.
     */
    public final void loadCourse(int course) {
        if (cardAdapter.getCount() == 0) {
            return;
        }
        Card card = cardAdapter.getCard(binding.homeViewPager.getCurrentItem());
        if (card.getCurrentCourse() == course) {
            return;
        }
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        if (entryDisposable != null && !entryDisposable.isDisposed()) {
            entryDisposable.dispose();
        }
        // A loading dialog covers the switch; the card observer dismisses it on data or error.
        getDialogManager().show2(getActivity(), "");
        headerHelper.render(card);
        floatingPopupManager.updateCard(card);
        TikuApiProvider2.createApi(0)
                .changeQuizCourse(card.findCoursePrefix(course),
                        card.getQuizId())
                .flatMap(rsp -> {
                    rsp.getDataWhenSuccess();
                    // The new course id is written to the card and to CourseManager only after the
                    // request returns, so the cached branch of loadCardDetail sees it too.
                    card.currentCourseId = course;
                    CourseManager.getInstance().updateCurrentCourse(card.getQuizId(), course);
                    PageStatistics.withParam(TikuHomeFragment.this, "course", card.getCurrentCoursePrefix());
                    new HomeCardLoader();
                    return HomeCardLoader.loadCardObservable(card);
                })
                .doFinally(this::clearCourseDisposableOnMain)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createCardObserver(card, true));
    }

    /**
     * All three clear pairs null the same loadDisposable field. The OnMain versions post to the UI
     * thread because doFinally can fire on the io thread, while the entry version runs on whatever
     * thread doFinally uses.
     */
    private void clearLoadDisposable() {
        loadDisposable = null;
    }

    private void clearLoadDisposableOnMain() throws Exception {
        ThreadUtils.runOnUiThread(this::clearLoadDisposable);
    }

    private void clearEntryDisposable() throws Exception {
        entryDisposable = null;
    }

    private void clearSelectDisposable() {
        loadDisposable = null;
    }

    private void clearSelectDisposableOnMain() throws Exception {
        ThreadUtils.runOnUiThread(this::clearSelectDisposable);
    }

    private void clearCourseDisposable() {
        loadDisposable = null;
    }

    private void clearCourseDisposableOnMain() throws Exception {
        ThreadUtils.runOnUiThread(this::clearCourseDisposable);
    }

    public static void reportTopTabClick() {
        // Static, so the event carries only the course set the builder adds.
        AnalyticsEventBuilder reporter = AnalyticsEventBuilder.obtain();
        reporter.putCourseSet().submitRaw("fb_toptab_click");
    }

    //---- 页面loading逻辑
    public final void initHome() {
        // The helper drives the page through four callbacks: show loading, hide loading, show
        // error, and render the card list with the index to select.
        TikuHomeHelper.loadFavoriteCards(
                this::showLoadingView,
                this::hideLoadingView,
                this::showErrorView,
                this::renderCardsCallback
        );
    }

    /**
     * Adapts renderCardList to a two-argument callback that must return a Void value.
     */
    private Void renderCardsCallback(List<Card> cards, int index) {
        renderCardList(cards, index);
        return null;
    }

    /**
     * Swaps in the empty view with a retry message and makes its container restart initHome when
     * tapped.
     */
    private void showErrorView() {
        getDialogManager().dismissCurrent();
        DimenUtils2.showEmpty(binding.coordinator, getString(R.string.click_retry_network_request));
        // The container is looked up after showEmpty, and nothing is wired if the view or
        // container is missing.
        if (getView() == null) {
            return;
        }
        View container = getView().findViewById(R.id.container_empty);
        if (container == null) {
            return;
        }
        container.setOnClickListener(this::onRetryClick);
    }

    @SensorsDataInstrumented
    private void onRetryClick(View v) {
        initHome();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showLoadingView() {
        // Clears any earlier error view before the loading dialog appears.
        DimenUtils2.hideEmptyHint(binding.coordinator);
        getDialogManager().show2(getActivity(), "");
    }

    private void hideLoadingView() {
        DimenUtils2.hideEmptyHint(binding.coordinator);
    }

    @SensorsDataInstrumented
    private void onAddQuizClick(View contentView, View v) {
        // Opens subject selection and sends both click statistics and a raw add-quiz event.
        openSubjectSelect();
        AnalyticsTracker.trackById(10010402L);
        ViewStatistics.getInstance().reportClick(contentView.findViewById(R.id.add), "practice.add");
        // 新增题库
        AnalyticsEventBuilder.obtain().submitRaw("fb_add_quiz_click");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showMoreMenuGuideDeferred() {
        showMoreMenuGuide(binding.more);
    }

    @SensorsDataInstrumented
    private void onMoreClick(View v) {
        if (cardAdapter.getCount() == 0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Uses the tab layout's selected position, not the pager's current item, to pick the card.
        Card card = cardAdapter.getCard(binding.homeTabLayout.getSelectedTabPosition());
        if (card.menuInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        Bundle bundle = new Bundle();
        // The card travels to the menu fragment as a Parcelable under its class name.
        bundle.putParcelable(Card.class.getName(), card);
        getFbActivity().getPresenter().show(HomeMoreMenuFragment.class, bundle);
        AnalyticsTracker.trackById(10010300L, "目标考试类别", card.genCardTitle());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSearchClick(View view) {
        if (cardAdapter.getCount() == 0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        Card card = cardAdapter.getCard(binding.homeTabLayout.getSelectedTabPosition());
        // Search receives the course set prefix and the card's course list as request parameters.
        ApiRequest.Builder urlBuilder = new ApiRequest.Builder().setUrl("/ti/search")
                .putParam("tiCourseSet", card.getCourseSetPrefix())
                .putParam("courseWithConfigs", card.courseList);
        Router.getInstance().open(getActivity(), urlBuilder.build());
        AnalyticsTracker.trackById(10010200L, "目标考试类别", card.genCardTitle());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onUserDataClick(View v) {
        if (cardAdapter.getCount() == 0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        Card card = cardAdapter.getCard(binding.homeTabLayout.getSelectedTabPosition());
        ApiRequest.Builder urlBuilder = new ApiRequest.Builder().setUrl("/ti/learnData")
                .putParam("quizId", card.getQuizId())
                .putParam("tiCourse", card.getCurrentCoursePrefix());
        Router.getInstance().open(getActivity(), urlBuilder.build());
        AnalyticsEventBuilder.obtain()
                .putCourseSet()
                .putString("clicktiming", binding.userDataRed.getVisibility() == View.VISIBLE ? "2" : "1")
                .submitRaw("fb_studydata_entry_click");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onUserDataBlueClick(View contentView, View v) {
        if (cardAdapter.getCount() == 0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Computes today's local midnight the same way as loadStudyEntry, so the key written below
        // matches the one it reads.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long time = calendar.getTimeInMillis();
        // Shows the plain icon with the blue image at once, and the stored flag keeps that state
        // for later status-"3" responses the same day.
        contentView.findViewById(R.id.user_data_blue).setVisibility(View.GONE);
        contentView.findViewById(R.id.user_data).setVisibility(View.VISIBLE);
        binding.userData.setImageResource(R.drawable.home_user_data_entry_blue_icon);
        PreferenceStore.putValue("ti", "tiku.home.user.data.entry.animate" + time, true);
        Card card = cardAdapter.getCard(binding.homeTabLayout.getSelectedTabPosition());
        ApiRequest.Builder urlBuilder = new ApiRequest.Builder().setUrl("/ti/learnData")
                .putParam("quizId", card.getQuizId())
                .putParam("tiCourse", card.getCurrentCoursePrefix());
        Router.getInstance().open(getActivity(), urlBuilder.build());
        AnalyticsEventBuilder.obtain()
                .putCourseSet()
                .putString("clicktiming", "3")
                .submitRaw("fb_studydata_entry_click");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //---- 各种加载逻辑

    public final BaseObserver<Card> createCardObserver(Card requestCard, boolean needTriggerStudyEntry) {
        // Builds the observer shared by all three load paths. It records loadDisposable on
        // subscribe and binds loaded data to the pager's current page when that page is a
        // HomePageFragment. On error it shows a toast unless the base handler takes the error, and
        // offers a retry that reruns loadCardDetail with the requested card, whichever path
        // started the load.
        return new BaseObserver<Card>(this) {
            @Override
            public void onData(@NonNull Card card) {
                getDialogManager().dismissCurrent();
                //更改Fragment
                Fragment fragment = cardAdapter.getFragment(binding.homeViewPager.getCurrentItem());
                if (fragment instanceof HomePageFragment) {
                    ((HomePageFragment)fragment).bindCard(card, headerHelper, floatingPopupManager);
                }
                // Only loadCardDetail and loadCourse pass true; refreshes from loadCards leave the
                // entry icons alone.
                if (needTriggerStudyEntry) {
                    TikuHomeFragment.this.loadStudyEntry(card.getCurrentCoursePrefix());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                TikuHomeFragment.this.loadDisposable = d;
            }

            @Override
            public void onHttpError(int code, Throwable error) {
                if (!handleHttpError(code, error)) {
                    showErrorToast(code, error, com.blankj.utilcode.util.Utils.getApp().getString(R.string.tip_load_failed_network_error));
                }
                getDialogManager().dismissCurrent();
                Fragment fragment = cardAdapter.getFragment(binding.homeViewPager.getCurrentItem());
                if (fragment instanceof HomePageFragment) {
                    ((HomePageFragment)fragment).showRetry(() -> loadCardDetail(requestCard));
                }
            }
        };
    }

    //---- openUrl逻辑
    public final void openSubjectSelect() {
        // Asks subject selection not to return to home afterwards.
        Router.getInstance().openUrlFromFragment(this, "/subject/select?gotoHome=false");
    }

}
