/*
 * Hosts a course's home page: a RecyclerView driven by a HomeCardView built from the Card passed
 * in the fragment arguments. onActivityCreated builds the exercise-setting view and the card view,
 * so bindCard does nothing before it runs. bindCard refreshes the views, hides the loading state,
 * tells the parent fragment and loads the menu red-dot flags. It fetches the home popup only while
 * the fragment is visible. visible() and invisible() track that state and cancel a pending popup
 * request, and two broadcasts collapse the course selector.
 */
package com.vallenix.android.home.ti;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.home.dialog.AdvertDialogInfo;
import com.vallenix.android.home.dialog.HomePopupHelper;
import com.vallenix.android.home.ti.card.Card;
import com.vallenix.android.home.ti.card.HomeCardLoader;
import com.vallenix.android.home.ti.floating.FloatingPopupManager;
import com.vallenix.android.home.ti.menu.FlagItem;
import com.vallenix.android.home.ti.menu.MenuInfo;
import com.vallenix.android.home.ti.menu.MenuRouter;
import com.vallenix.android.retrofit.observer.RspObserver;
import com.vallenix.android.ti.R;
import com.vallenix.android.tracker.view.ViewStatistics;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils2;
import io.reactivex.disposables.Disposable;
import unnamed.ExerciseSettingGuideDialog;
import unnamed.HomeCardFactory;
import unnamed.CourseExpandListener;
import unnamed.HomeHeaderHelper;
import unnamed.HomeExerciseSettingView;
import unnamed.ListenTrainingHost;
import unnamed.TiMenuApiFactory;

public class HomePageFragment extends FbFragment implements ListenTrainingHost {
    @BindView(R.id.ti_home_recycler_view)
    public RecyclerView recyclerView;
    public HomeCardView cardView;
    /**
     * The popup request in flight, if any. A new fetch or invisible() disposes it so only one
     * request is ever active.
     */
    public Disposable pendingRequest;
    public MenuRouter menuRouter = new MenuRouter();
    public boolean resumed = false;
    public HomeExerciseSettingView exerciseSettingView;

    /**
     * The two calls short-circuit, so the advert is tried only when the floating banner for this
     * card was not shown.
     */
    public static Boolean shouldShowAdvert(FloatingPopupManager manager, Card card, HomeHeaderHelper advertHelper, AdvertDialogInfo info) {
        return manager.showFloatingBanner(card, info) || advertHelper.showAdvert(card, info, null);
    }

    /**
     * The retry action runs after the progress indicator and loading text are shown, so the UI
     * reflects the new attempt while it runs.
     */
    public static void onRetryClick(View progress, TextView view, Runnable retry, View it) {
        progress.setVisibility(View.VISIBLE);
        view.setText(R.string.loading);
        retry.run();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_page_fragment, container, false);
    }

    public final void hideLoading() {
        // The view is gone once the fragment's view is destroyed. Returning early avoids a null
        // lookup when a late callback arrives.
        if (getView() == null) return;
        View view = getView().findViewById(R.id.loading_text);
        view.setVisibility(View.GONE);
        // Removing the click listener stops a hidden retry label from triggering another request.
        view.setOnClickListener(null);
        getView().findViewById(R.id.loading_progress).setVisibility(View.GONE);
    }

    public final void notifyParentCardChanged(Card card) {
        // The parent is updated only when it is a TikuHomeFragment; any other parent gets no
        // banner update.
        if (getParentFragment() instanceof TikuHomeFragment) {
            ((TikuHomeFragment) getParentFragment()).updateBanner(card);
        }
    }

    @Override
    public void invisible() {
        resumed = false;
        if (pendingRequest != null && !pendingRequest.isDisposed()) {
            pendingRequest.dispose();
        }
    }

    public boolean isVisibilityAware() {
        return true;
    }

    public void bindCard(Card card
                   , HomeHeaderHelper advertHelper
                   , FloatingPopupManager floatingBannerManager) {
        // cardView is created in onActivityCreated, so a card delivered before then is dropped.
        if (cardView == null) return;

        cardView.bind(card);
        hideLoading();
        notifyParentCardChanged(card);
        exerciseSettingView.bind(card.getCurrentCoursePrefix(), card.menuInfo);
        // The popup is fetched only while visible, and any earlier request is disposed first so a
        // stale one cannot show a popup for the wrong course.
        if (resumed) {
            if (pendingRequest != null && !pendingRequest.isDisposed()) {
                pendingRequest.dispose();
            }
            pendingRequest = HomePopupHelper.getInstance().fetchPopup(this, card.getCurrentCoursePrefix()
                    , card.getQuizId(), it -> shouldShowAdvert(floatingBannerManager, card, advertHelper, it));
        }
        TiMenuApiFactory.createMenuApi().getRedDotFlag(card.getCurrentCoursePrefix())
                .subscribe(new RspObserver<FlagItem.FlagItemRsp>(this) {
                    @Override
                    public void onRspData(@NonNull FlagItem.FlagItemRsp rsp) {
                        cardView.bindMenuWithFlags(card, rsp.getFlagItems());
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        visible();
    }

    @Override
    public void visible() {
        resumed = true;
    }

    public void showRetry(Runnable retry) {
        if (getView() == null) return;
        TextView view = getView().findViewById(R.id.loading_text);
        view.setVisibility(View.VISIBLE);
        View progress = getView().findViewById(R.id.loading_progress);
        view.setOnClickListener(it -> onRetryClick(progress, view, retry, it));
        view.setText(R.string.click_retry_network_request);
        // INVISIBLE rather than GONE keeps the progress indicator's space, so the layout does not
        // shift when a retry shows it again.
        progress.setVisibility(View.INVISIBLE);
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Both broadcasts collapse the course selector when it exists: one when course selection
        // is cancelled and one when the course changes.
        return super.getBroadcastRegistry()
                .register("home.course.select.cancel",this::onCourseSelectCancel)
                .register("course.changed", this::onCourseChanged);
    }

    private void onCourseSelectCancel(Intent intent) {
        if (cardView != null) {
            cardView.setCourseCollapse(true);
        }
    }

    private void onCourseChanged(Intent intent) {
        if (cardView != null) {
            cardView.setCourseCollapse(true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Card card = getArguments().getParcelable(Card.class.getName());
        CourseExpandListener menuListener = new CourseExpandListener() {
            @Override
            public void onMenuClick(View view, MenuInfo.MenuItem menu, Card card) {
                menuRouter.handleMainMenu(getFbActivity(), menu, card);
                menuRouter.trackMenuClick(card, menu, false);
                Map<String, Object> params = new HashMap<>();
                params.put("icon", menu.name);
                ViewStatistics.getInstance().reportEvent(view, "home.nav", params);
            }

            @Override
            public void onCourseSelectClick(Card card, View source) {
                // With no courses to choose from, the selector is not opened and no click is
                // tracked.
                if (CollectionUtils2.isEmpty(card.courseList)) {
                    return;
                }
                int id = card.getCurrentCourse();
                getFbActivity().getPresenter().show(CourseSelectFragment.class,
                        CourseSelectFragment.createArguments(card.courseList, id));
                AnalyticsTracker.trackById(10012501L);
            }
        };
        // The exercise-setting view is built before the card factory because the factory receives
        // it, and bindCard later binds course data into it.
        exerciseSettingView = new HomeExerciseSettingView(getFbActivity());
        cardView = new HomeCardView(this
                , HomeCardFactory.create(getFbActivity(), card, recyclerView, exerciseSettingView,
                this::openCard)
                , menuListener);
    }

    private void openCard(Card card) {
        new ExerciseSettingGuideDialog(getFbActivity(), null).showForCard(card);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change the banner for the current card is requested again and
        // bound through the card view.
        if (cardView != null && cardView.getCard() != null) {
            HomeCardLoader.requestBanner(cardView.getCard(), cardView::bindBanner);
        }
    }
}
