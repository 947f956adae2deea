/*
 * Binds one lecture detail onto the activity's layout: pager tabs, the spec summary, title, member
 * hint, purchase area, sharing and consulting. The constructor sets up tab tracking once, and
 * bindDetail can be called again for each new detail; it rebuilds the pager adapter and listeners
 * and starts the countdown. The buyAction functions passed in are called with false to open spec
 * selection without buying and with true from the buy buttons. Buy clicks pass through
 * checkInstructorRedirect, which may ask the server whether a popup should come before the
 * purchase. refresh cancels the countdown that bindDetail started.
 */
package com.vallenix.android.ke.sale.detail;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.advert.assistant.ShowCoursePopup;
import com.vallenix.android.business.ke.data.Discount;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.KeLectureDetailActivityBinding;
import com.vallenix.android.ke.sale.detail.spec.SpecItem;
import com.vallenix.android.ke.sale.detail.tab.episode.LectureEpisodeListFragment;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.tracker.view.ViewStatistics;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.tablayout.TabLayout;

import java.util.List;
import java.util.Locale;

import unnamed.ActivityHelper3;
import unnamed.AnalyticsTracker;
import unnamed.ApiHosts;
import unnamed.CollectionUtils;
import unnamed.ComplainShareHandler;
import unnamed.CoursePopupApi;
import unnamed.CourseTrackHelper;
import unnamed.GoodsPriceText;
import unnamed.GuideDialogHelper;
import unnamed.GuideStep;
import unnamed.LectureBuyHelper;
import unnamed.LectureKefuUtils;
import unnamed.LectureTabAdapter;
import unnamed.Router;
import unnamed.ServiceLocator9;
import unnamed.ShareChannel;
import unnamed.ShareDialog;
import unnamed.ShareInfoPreloadTask;
import unnamed.ViewHelper2;
import androidx.arch.core.util.Function;

/**
 * Binds the lecture detail page: tabs, spec info, buy buttons, consulting and sharing.
 */
public class LectureDetailView {
    /**
     * Source of the fragment manager, the dialog manager and views looked up outside the binding.
     */
    public final FbActivity activity;
    public KeLectureDetailActivityBinding binding;
    public final LectureBuyHelper buyHelper;
    /**
     * Course prefix passed to the adapter, share URLs, member hints and the consult dialog.
     */
    public final String kePrefix;
    /**
     * Sent with the course popup request in checkInstructorRedirect.
     */
    public final int sourceId;

    /**
     * Started by bindDetail on the purchase area and cancelled by refresh.
     */
    public final SaleCountdownTimer countdownTimer = new SaleCountdownTimer();

    /**
     * Kept so the next bindDetail can remove it before adding one for the new adapter.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public LectureDetailView(FbActivity activity, KeLectureDetailActivityBinding binding, String kePrefix, int sourceId) {
        this.activity = activity;
        this.binding = binding;
        this.kePrefix = kePrefix;
        this.sourceId = sourceId;
        buyHelper = new LectureBuyHelper(activity, binding);
        // Only tabs 1, 2 and 3 are tracked; selecting tab 0 or any other position reports nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 1:
                        ViewStatistics.getInstance().reportClick(tab.getView(), "lecture.detail.syllabus");
                        CourseTrackHelper.trackDetailOperation(activity, "课程表点击");
                        break;
                    case 2:
                        ViewStatistics.getInstance().reportClick(tab.getView(), "lecture.detail.teacher");
                        CourseTrackHelper.trackDetailOperation(activity, "老师介绍点击");
                        break;
                    case 3:
                        // Tab 3 reports a numeric event id instead of a click label.
                        AnalyticsTracker.trackById(20012015L);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Fills the spec row in the app bar. Chosen label names are joined with "/", so labels A and B
     * give "A/B/", and the trailing slash is then removed to give "A/B". When the detail has no
     * labels, the arrow is hidden and the trigger gets a null listener, so the row cannot be
     * clicked.
     */
    public final void bindSpuInfo(LectureSPUDetail detail, Function<Boolean, Void> predicate) {
        StringBuilder sb = new StringBuilder();
        if (CollectionUtils.isNotEmpty(detail.getChosenLabels())) {
            for (SpecItem item : detail.getChosenLabels()) {
                sb.append(item.getName());
                sb.append("/");
            }
            // Only deletes when something was appended, so an empty label list never calls
            // deleteCharAt on an empty builder.
            if (!TextUtils.isEmpty(sb)) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        ViewHelper2 viewHelper = new ViewHelper2(binding.appBarLayout);
        viewHelper.setText(R.id.time, LectureUtils.getLectureTimeText(detail))
                .setVisibility(R.id.arrow, CollectionUtils.isNotEmpty(detail.getLabels()) ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.spec_trigger, CollectionUtils.isEmpty(detail.getLabels()) ? null : (v) -> onSpecTriggerClick(predicate))
                .setVisibility(R.id.summary, TextUtils.isEmpty(sb) ? View.GONE : View.VISIBLE)
                .setText(R.id.summary, sb)
                .setText(R.id.subtitle, detail.getExplanation())
                .setVisibility(R.id.subtitle, TextUtils.isEmpty(detail.getExplanation()) ? View.GONE : View.VISIBLE);
        // Highlight tags go into the flow layout inside the same app bar.
        GoodsPriceText.fillHighlights((FbFlowLayout) viewHelper.findView(R.id.tags), detail.getContentHighlights());
    }

    /**
     * Each call creates a new adapter, so the old page listener must go first. Otherwise it would
     * still run and point at the previous adapter's fragments.
     */
    public void bindDetail(@NonNull LectureSPUDetail detail, Function<Boolean, Void> buyAction, Function<Boolean, Void> buyWithGrouponAction) {
        LectureTabAdapter adapter = new LectureTabAdapter(activity.getSupportFragmentManager(), detail, kePrefix);
        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 1 holds the episode list, which is told when it becomes visible so it can
                // react to being shown.
                if (position == 1) {
                    Fragment fragment = adapter.fragments.get(1);
                    if (fragment != null && fragment instanceof LectureEpisodeListFragment) {
                        ((LectureEpisodeListFragment) fragment).onBecomeVisible();
                    }
                }
            }
        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.titleBarBackImg.setOnClickListener(this::onBackClick);
        binding.titleBarRightImg.setOnClickListener((view) -> onShareClick(detail, view));

        // Reaching the last guide step marks the labels as chosen. With a single step, index 0 is
        // already the last one.
        GuideDialogHelper guideDialogHelper = new GuideDialogHelper(activity, new ActivityHelper3.GuideStepListener() {
            @Override
            public void onStepShown(Dialog dialog, List<GuideStep> guideSteps, int index) {
                // The last guide step counts as the user having chosen the labels
                if (index >= guideSteps.size() - 1) {
                    markLabelsChosen(detail, buyAction);
                }
            }

            @Override
            public void onStepHidden(Dialog dialog, List<GuideStep> guideSteps, int index) {
            }
        });
        // When the guide is not shown but labels exist, they are marked chosen at once. Either way
        // markLabelsChosen runs at most once per detail because it sets the flag.
        if (GuideDialogHelper.shouldShow(detail)) {
            guideDialogHelper.show(binding.time);
        } else if (CollectionUtils.isNotEmpty(detail.getLabels())) {
            markLabelsChosen(detail, buyAction);
        }

        new LectureTitleBinder(binding.title, guideDialogHelper).bind(activity, detail);

        bindSpuInfo(detail, buyAction);

        // The member hint is only updated when a lecture is chosen; otherwise the view keeps
        // whatever visibility it had.
        Lecture lecture = detail.getChosenLecture();
        if (lecture != null) {
            showMemberHint(lecture);
        }

        buyHelper.bind(detail);
        View buyContainer = binding.buyContainer;
        LectureUtils.bindPurchaseArea(buyContainer, detail);
        // Both buttons go through checkInstructorRedirect before their action runs with true.
        buyContainer.findViewById(R.id.buy).setOnClickListener((v) -> onBuyClick(detail, buyAction, buyContainer, v));
        buyContainer.findViewById(R.id.buy_with_groupon).setOnClickListener((v) -> onBuyWithGrouponClick(detail, buyWithGrouponAction, buyContainer, v));
        countdownTimer.start(detail, buyContainer);
        showBuyLimitHint(detail);

        binding.customerService.setOnClickListener((v) -> onConsultClick(detail, v));
    }

    /**
     * Shows the limit hint as a short toast only when a chosen lecture has a buy limit that is not
     * disabled.
     */
    public final void showBuyLimitHint(LectureSPUDetail detail) {
        Lecture lecture = detail.getChosenLecture();
        if (lecture == null || lecture.isBuyLimitDisable() || lecture.getBuyLimit() == null) {
            return;
        }
        ToastUtils.showShort(lecture.getBuyLimit().getHint());
    }

    /**
     * The hint is shown only when a best discount exists, the user cannot use it yet, and it has a
     * jump path; in every other case the view is hidden. Requires member_hint_view to exist in the
     * activity layout.
     */
    public final void showMemberHint(@NonNull Lecture lecture) {
        LectureDetailMemberHintView memberHintView = activity.findViewById(R.id.member_hint_view);
        Discount discount = lecture.getBestDiscount();
        if (discount != null && !discount.isUserAvailable() && !CollectionUtils.isEmptyString(discount.getJumpPath())) {
            memberHintView.setVisibility(View.VISIBLE);
            memberHintView.setDiscount(discount, lecture.getId(), kePrefix);
        } else {
            memberHintView.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must tap a button and exactly one of positive or
     * negative runs. Both runnables must be non-null.
     */
    public final void showConfirmDialog(String message, String cancelBtn, String okBtn, Runnable positive, Runnable negative) {
        new AlertDialog2.AlertDialogBuilder(activity)
                .setMessage(message)
                .setNegativeText(cancelBtn)
                .setPositiveText(okBtn)
                .setCancelable2(false)
                .setManager(activity.getDialogManager3())
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        positive.run();
                    }

                    @Override
                    public void onNegative() {
                        negative.run();
                    }
                })
                .build().show();
    }

    /**
     * Opening the spec picker passes false, meaning no purchase follows the selection.
     */
    private void onSpecTriggerClick(Function<Boolean, Void> buyAction) {
        buyAction.apply(false);
        AnalyticsTracker.trackById(20012007L);
        CourseTrackHelper.trackDetailOperation(activity, "规格选择");
    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }

    /**
     * Sharing does nothing until a lecture is chosen.
     */
    private void onShareClick(LectureSPUDetail detail, View view) {
        Lecture lecture = detail.getChosenLecture();
        if (lecture == null) {
            return;
        }
        showShareDialog(lecture, kePrefix);
    }

    /**
     * Guards against a null detail and repeat calls. The flag is set before buyAction runs, so a
     * re-entrant call does nothing.
     */
    public final void markLabelsChosen(LectureSPUDetail detail, Function<Boolean, Void> buyAction) {
        if (detail != null && !detail.isHasUserChosenLabels()) {
            detail.setHasUserChosenLabels(true);
            buyAction.apply(false);
        }
    }

    private void onConsultClick(LectureSPUDetail detail, View view) {
        LectureKefuUtils.showKefuDialog(view, kePrefix, detail.getChosenLecture());
        AnalyticsTracker.trackById(20012027L);
        ViewStatistics.getInstance().reportClick(binding.customerService, "lecture.detail.im");
        CourseTrackHelper.trackDetailOperation(view.getContext(), "咨询");
    }

    /**
     * Tracks the pay click even when the popup check delays or replaces the purchase.
     */
    private void onBuyClick(LectureSPUDetail detail, Function<Boolean, Void> buyAction, View buyContainer, View view) {
        checkInstructorRedirect(detail, () -> buyAction.apply(true));
        AnalyticsTracker.trackById(20012009L);
        ViewStatistics.getInstance().reportClick(buyContainer.findViewById(R.id.buy), "lecture.detail.pay");
    }

    private void onBuyWithGrouponClick(LectureSPUDetail detail, Function<Boolean, Void> buyWithGrouponAction, View buyContainer, View view) {
        checkInstructorRedirect(detail, () -> buyWithGrouponAction.apply(true));
        AnalyticsTracker.trackById(20012009L);
        ViewStatistics.getInstance().reportClick(buyContainer.findViewById(R.id.buy_with_groupon), "lecture.detail.pay");
    }

    /**
     * On the "zj" flavor the action runs at once without a check. Otherwise the popup is only
     * requested when the chosen lecture has the redirect flag. On an HTTP error the dialog is
     * dismissed and the action does not run. If the server says to show the popup, accepting opens
     * its link and refusing continues with the action.
     */
    public final void checkInstructorRedirect(LectureSPUDetail detail, Runnable action) {
        if ("zj".equals(FbAppConfig.getInstance().getFlavor())) {
            action.run();
            return;
        }
        if (detail.getChosenLecture() != null && detail.getChosenLecture().isHasRedirectInstructor()) {
            // Opened before the request; both callbacks call dismissCurrent to close it.
            activity.getDialogManager3().show2(activity, "");
            CoursePopupApi.getInstance()
                    .getCoursePopup(detail.getChosenLecture().getCourseId(), detail.getChosenLecture().getId(), detail.getChosenLecture().getContentType(), sourceId)
                    .subscribe(new BaseRspObserver<ShowCoursePopup>(activity) {
                        @Override
                        public void onHttpError(int errorType, Throwable e) {
                            super.onHttpError(errorType, e);
                            activity.getDialogManager3().dismissCurrent();
                        }

                        @Override
                        public void onRspData(@NonNull ShowCoursePopup popup) {
                            activity.getDialogManager3().dismissCurrent();
                            if (popup.isShow()) {
                                // The refuse text goes on the negative button and accept on the
                                // positive button, so the positive action is the link and the
                                // negative one is the purchase.
                                showConfirmDialog(popup.msg, popup.refuseButton, popup.acceptButton, () -> openLink(popup), () -> action.run());
                            } else {
                                action.run();
                            }
                        }

                        private void openLink(ShowCoursePopup popup) {
                            Router.getInstance().open(activity, popup.link);
                        }
                    });
        } else {
            action.run();
        }
    }

    /**
     * Offers channels 0–4 plus 100. Share info for the picked channel is built lazily by
     * createShareInfoFetcher.
     */
    public final void showShareDialog(Lecture lecture, String kePrefix) {
        new ShareDialog(activity, activity.getDialogManager3(), (shareType) -> createShareInfoFetcher(kePrefix, lecture, shareType), new int[]{0, 1, 2, 3, 4, 100}) {
            @Override
            public ShareChannel startShare(int type, ShareChannel.ShareInfo2 shareInfo) {
                switch (type) {
                    // Channel 100 is handled by ComplainShareHandler
                    case 100:
                        // Passes 7L and the lecture id as a string to the handler.
                        return new ComplainShareHandler(shareInfo, 7L, String.valueOf(lecture.getId()));

                    default:
                        return super.startShare(type, shareInfo);
                }
            }
        }.showDialog(true);
    }

    /**
     * The task asks the server for share info and blocks until the first result. Any error is
     * replaced by a locally built response, so buildShareInfo returns data even when the request
     * fails.
     */
    private ShareChannel.ShareInfo2 createShareInfoFetcher(String kePrefix, Lecture lecture, Integer shareType) {
        return new ShareInfoPreloadTask() {
            // Builds a response with code 1. The title is the company name in corner brackets
            // followed by the lecture title. The text is that title with the URL appended
            // directly, with no separator.
            private BaseRsp buildShareRsp(Lecture lecture, String kePrefix, Throwable e) throws Exception {
                ShareInfo shareInfo = new ShareInfo();
                String title = String.format("「%s」", FbAppConfig.getInstance().getCompanyName()) + lecture.getTitle();
                shareInfo.setTitle(title);
                shareInfo.setDescription(lecture.getBrief());
                String url = buildShareUrl(kePrefix, lecture.getId());
                shareInfo.setJumpUrl(url);
                shareInfo.setText(title + url);
                BaseRsp baseRsp = new BaseRsp();
                baseRsp.setCode(1);
                baseRsp.setData(shareInfo);
                return baseRsp;
            }

            @Override
            public ShareInfo buildShareInfo() {
                // Falls back to locally built share info when the request fails
                return (ShareInfo) ((BaseRsp) ServiceLocator9.getService().getLectureShareInfo(kePrefix, lecture.getId()).onErrorReturn((e) -> buildShareRsp(lecture, kePrefix, e)).blockingFirst()).getData();
            }
        };
    }

    /**
     * For prefix "abc" and id 42 this gives webHost followed by "/#/lecturedetail/abc/42".
     * Locale.CHINA fixes how the %d number is formatted.
     */
    public String buildShareUrl(String kePrefix, long courseId) {
        return String.format(Locale.CHINA, "%s/#/lecturedetail/%s/%d", ApiHosts.webHost, kePrefix, courseId);
    }

    /**
     * Only stops the countdown; bindings and listeners stay in place.
     */
    public void refresh() {
        countdownTimer.cancel();
    }
}
