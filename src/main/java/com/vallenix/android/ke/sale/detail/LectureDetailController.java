/*
 * Drives a lecture sale detail screen. init builds the buy helper, the detail view and the coupon
 * view model, shows a loading dialog, observes the shared detail view model and then requests a
 * load. Each loaded detail goes through onDetailLoaded, which binds the view with buy and groupon
 * callbacks, may fetch coupons for a dialog, and dismisses the loading dialog either directly or
 * once coupons arrive. purchaseState is shared between loads and callbacks, so coupons are fetched
 * only while the first loaded detail had a chosen lecture and no purchase action has happened.
 * init must run before handleActivityResult or refresh, which use the objects it creates.
 */
package com.vallenix.android.ke.sale.detail;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.pay.data.LectureRecCoupons;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.KeLectureDetailActivityBinding;
import com.vallenix.android.ke.sale.detail.banner.Banner;
import com.vallenix.android.ke.sale.detail.coupon.CouponDialogFragment;

import unnamed.AnalyticsTracker;
import unnamed.CollectionHelper;
import unnamed.CourseTrackHelper;
import unnamed.CouponViewModel;
import unnamed.LectureSpuHelper;
import androidx.lifecycle.Observer;
import unnamed.UserSession;

public class LectureDetailController {
    /**
     * Stays 0 until the first non-null detail arrives, then becomes 1 if that detail had a chosen
     * lecture or 2 if not; any buy or groupon action sets it to 2, and only the value 1 leads to a
     * coupon request.
     */
    public int purchaseState = 0;
    public final ViewModelProvider.Factory viewModelFactory;
    public final FbActivity activity;
    public final String kePrefix;
    public final String sourceId;
    public final int provinceId;
    public BuyUtils buyUtils;
    public CouponViewModel couponViewModel;

    public LectureDetailView detailView;
    /**
     * Page to select in view_pager on the first successful bind; it is reset to 0 afterwards so
     * later reloads leave the pager where it is.
     */
    public int initialPage;

    public LectureDetailController(FbActivity activity, String prefix, String source, int provinceId, int initialPage, ViewModelProvider.Factory viewModelFactory) {
        this.activity = activity;
        this.kePrefix = prefix;
        this.sourceId = source;
        this.provinceId = provinceId;
        this.initialPage = initialPage;
        this.viewModelFactory = viewModelFactory;
    }

    /**
     * Asks the activity's ViewModelProvider for the class-name key, so each call returns the same
     * instance while the activity's ViewModelStore keeps it, and init, handleActivityResult and
     * BuyUtils share one load state.
     */
    public LectureDetailViewModel createViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity, viewModelFactory);
        return viewModelProvider.get(LectureDetailViewModel.class.getName(), LectureDetailViewModel.class);
    }

    /**
     * Returns false for details LectureSpuHelper rejects; otherwise either the server flag or a
     * present chosen lecture is enough to return true.
     */
    public final boolean hasChosenLecture(LectureSPUDetail lectureSPUDetail) {
        if (LectureSpuHelper.isInvalid(lectureSPUDetail)) {
            return false;
        }
        return lectureSPUDetail.isHasChosenLecture() || lectureSPUDetail.getChosenLecture() != null;
    }

    /**
     * Handles only request code 111, returning true for it and false for any other code. It
     * triggers a reload and, on RESULT_OK, runs the agreement check with whatever detail the
     * LiveData holds at that moment; with no value held, the check is skipped.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 111) {
            LectureDetailViewModel viewModel = createViewModel();
            viewModel.requestLoad();
            LectureSPUDetail lectureSPUDetail = viewModel.getDetailLiveData().getValue();
            if (resultCode == Activity.RESULT_OK && lectureSPUDetail != null) {
                buyUtils.checkAgreement(activity, lectureSPUDetail.getChosenLecture());
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on every detail emission; a null detail only dismisses the loading dialog and binds
     * nothing.
     */
    private void onDetailLoaded(@Nullable String trackerPage, int provinceId, BuyCallback callback, @Nullable LectureSPUDetail detail) {
        if (detail == null) {
            activity.getDialogManager3().dismissCurrent();
            return;
        }
        // Decided once, from the first non-null detail, so later reloads keep that decision.
        if (purchaseState == 0) {
            purchaseState = hasChosenLecture(detail) ? 1 : 2;
        }
        // Coupons are requested only for a signed-in, non-tourist user; the coupon path leaves
        // dismissing the loading dialog to showCoupons, while every other path dismisses it here.
        if (1 == purchaseState && UserSession.getInstance().isLogin() && !UserSession.getInstance().isTourist()) {
            couponViewModel
                    .requestLectureCoupons(0, detail.getChosenLecture().getId(), trackerPage)
                    .observe(activity, lectureRecCoupons -> showCoupons(provinceId, detail, trackerPage, lectureRecCoupons));
        } else {
            activity.getDialogManager3().dismissCurrent();
        }
        // Both handlers delegate to the callback and then set purchaseState to 2, which keeps
        // later reloads from requesting coupons again; only the buy handler records a tracking
        // event.
        detailView.bindDetail(detail, isPickForGroupon -> {
            callback.onBuy(detail, buyUtils, isPickForGroupon);
            purchaseState = 2;
            CourseTrackHelper.trackDetailOperation(activity, "购买");
            return null;
        }, isPickForGroupon -> {
            callback.onGroupon(detail, buyUtils, isPickForGroupon);
            purchaseState = 2;
            return null;
        });
        // Applied after binding and then cleared, so it happens only on the first successful load.
        if (initialPage != 0) {
            ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(initialPage);
            initialPage = 0;
        }

    }

    /**
     * Dismisses the loading dialog first, then shows the coupon dialog only when the first coupon
     * template can be received; a null result, an empty template list or a non-receivable first
     * template shows nothing. The source argument carries the tracker page, passed along with the
     * controller's own prefix and source id.
     */
    private void showCoupons(int provinceId,
                             LectureSPUDetail lecture,
                             String source,
                             LectureRecCoupons coupons) {
        activity.getDialogManager3().dismissCurrent();
        if (coupons == null
                || CollectionHelper.isEmpty(coupons.getCouponTemplates())
                || !coupons.getCouponTemplates().get(0).isCanReceive()) {
            return;
        }
        activity.getPresenter().showDialog(
                CouponDialogFragment.class,
                CouponDialogFragment.buildArguments(coupons,
                        provinceId,
                        kePrefix,
                        sourceId,
                        lecture.getChosenLecture(),
                        coupons.getRequestId(),
                        coupons.getLogUrl(),
                        source,
                        lecture.getId())
        );
    }

    /**
     * The provinceId parameter goes to onDetailLoaded and the coupon dialog, while BuyUtils and
     * LectureDetailView get the constructor's value. The helpers and couponViewModel are created
     * before any emission can reach onDetailLoaded, and requestLoad comes last so both observers
     * are already attached.
     */
    public void init(KeLectureDetailActivityBinding binding,
                     BuyCallback callback,
                     @Nullable String trackerPage,
                     int provinceId) {
        buyUtils = new BuyUtils(kePrefix, sourceId, createViewModel(), this.provinceId);
        detailView = new LectureDetailView(activity, binding, kePrefix, this.provinceId);
        LectureDetailViewModel viewModel = createViewModel();
        // Uses the activity's default factory, unlike createViewModel, which uses the injected
        // one.
        couponViewModel = new ViewModelProvider(activity).get(CouponViewModel.class);
        DialogManager dialogManager = activity.getDialogManager3();
        dialogManager.show2(activity, activity.getString(R.string.loading));

        viewModel.getDetailLiveData()
                .observe(activity, detail -> onDetailLoaded(trackerPage, provinceId, callback, detail));
        observeBannerExposure(viewModel);
        viewModel.requestLoad();
    }


    /**
     * Attaches a one-shot observer that removes itself on the first emission, null included, so
     * the fixed tracking event is sent at most once per call and only if some banner has media
     * type 1.
     */
    public final void observeBannerExposure(final LectureDetailViewModel viewModel) {
        viewModel.getDetailLiveData().observe(activity, new Observer<LectureSPUDetail>() {
            @Override
            public void onChanged(LectureSPUDetail lectureSPUDetail) {
                viewModel.getDetailLiveData().removeObserver(this);
                if (lectureSPUDetail == null || CollectionHelper.isEmpty(lectureSPUDetail.getBanners())) {
                    return;
                }

                for (Banner banner: lectureSPUDetail.getBanners()) {
                    if (banner.getMediaType() == 1) {
                        AnalyticsTracker.trackById(20012021L);
                        return;
                    }
                }
            }
        });
    }

    public void refresh() {
        this.detailView.refresh();
    }

    /**
     * Receives the user's buy or groupon choice with the current detail and the controller's
     * BuyUtils; isPickForGroupon is passed through from the view unchanged.
     */
    public interface BuyCallback {
        void onBuy(LectureSPUDetail lectureSPUDetail, BuyUtils buyUtils, boolean isPickForGroupon);
        void onGroupon(LectureSPUDetail lectureSPUDetail, BuyUtils buyUtils, boolean isPickForGroupon);
    }
}
