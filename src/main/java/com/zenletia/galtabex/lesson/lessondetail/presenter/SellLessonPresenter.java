package com.zenletia.galtabex.lesson.lessondetail.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenletia.common.util.ActivityNavigator;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.ServerClock;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.common.ui.WebViewActivity;
import com.zenletia.galtabex.common.ui.widget.dialog.SubscribeSuccessDialog;
import com.zenletia.galtabex.course.repository.CourseRepository;
import com.zenletia.galtabex.lesson.buy.ui.BuyLessonActivity;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.SellLessonInfo;
import com.zenletia.galtabex.lesson.lessondetail.ui.FreeSubscribeActivity;
import com.zenletia.galtabex.lesson.lessondetail.ui.SellLessonView;
import com.zenletia.galtabex.util.CourseNavigator;
import com.zenletia.galtabex.util.ToastUtils;

import unnamed.ApiHostProvider;

/**
 * Presenter of the course sales screen: loads the course on sale (the course detail's path) from the
 * "course_id" extra, puts the header and the bottom bar's state on the view, and acts on the buy
 * button: login, enter a bought course, claim a free one, or go to the purchase screen.
 */
public class SellLessonPresenter extends BasePresenter {

    private final SellLessonView view;
    private final CourseRepository.CourseApi api;
    private final String courseId;
    private SellLessonInfo info;
    private String orderNo;

    public SellLessonPresenter(SellLessonView view) {
        super(view);
        this.view = view;
        this.api = SuperRetrofit.getRetrofit().create(CourseRepository.CourseApi.class);
        this.courseId = view.getActivity().getIntent().getStringExtra("course_id");
    }

    public String getCourseId() {
        return courseId;
    }

    /** The teachers tab is built from the same course: the intent names no other id. */
    public String getTeacherCourseId() {
        return courseId;
    }

    public String getExpirationDate() {
        return view.getActivity().getIntent().getStringExtra("expiration_date");
    }

    /** The web page of the course introduction on the backend, "" until the course has loaded. */
    public String getDetailUrl() {
        return info == null ? "" : ApiHostProvider.backend + info.intro;
    }

    public String getShareTitle() {
        return info == null ? "" : info.getTitle();
    }

    /** What the share dialog takes after the url: the course's ws type (1 when unknown). */
    public int getShareDescription() {
        return info == null || info.wsType == null ? 1 : info.wsType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void reload() {
        view.showLoadingPage();
        loadCourse(false);
    }

    /** Loads the course again; a reload after the first load is a refresh of the shown tabs. */
    public void refreshData() {
        loadCourse(info != null);
    }

    private void loadCourse(final boolean isRefresh) {
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.getCourseInfo(courseId, "1"),
                new SuperRetrofit.ResultCallback<SellLessonInfo>() {
                    @Override
                    public void onSuccess(SellLessonInfo data) {
                        info = data;
                        orderNo = data.getOrderNo();
                        showCourse(data, isRefresh);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        view.onLoadError(errorCode);
                    }
                });
    }

    private void showCourse(SellLessonInfo data, boolean isRefresh) {
        view.showLessonInfo(data, isRefresh);
        view.showCoverImage(data.picLarge == null ? "" : data.picLarge);
        view.showTitle(data.getTitle());
        view.showPrice(data.getPrice() == null ? 0 : data.getPrice().intValue());
        view.showSlogan(data.intro);
        // Counts down to the sale's start, or to its end while it is on sale.
        if (TextUtils.isEmpty(data.getOrderNo()) && ServerClock.now() < data.getSellEnd()) {
            view.showCountDown(ServerClock.now(), ServerClock.now() < data.getSellStart() ? data.getSellStart() : data.getSellEnd());
        }
        view.showButtonHint(data.getExpectDate());
        // Purchased, then not yet on sale, then sale ended, then sold out, then on sale.
        if (!TextUtils.isEmpty(data.getOrderNo())) {
            view.showEnterClassroom();
        } else if (ServerClock.now() < data.getSellStart()) {
            view.showComingSoon();
        } else if (ServerClock.now() > data.getSellEnd()) {
            view.showStopSale();
        } else if (data.getQuota() <= data.getUsedQuota()) {
            view.showSoldOut();
        } else {
            view.showBuyButton(data);
        }
        // Reserving is offered while the sale is more than 20 minutes away.
        if (TextUtils.isEmpty(data.getOrderNo()) && ServerClock.now() < data.getSellStart() - 20 * 60 * 1000) {
            view.updateReserveEntry(data);
        } else {
            view.hideReserveButton();
        }
        view.showShareButton();
    }

    public void onBuyClick() {
        if (info == null) {
            return;
        }
        Activity activity = view.getActivity();
        if (!AccountManager.getInstance().isLoggedIn()) {
            Bundle bundle = new Bundle();
            bundle.putString("reg_from", "11");
            ActivityNavigator.toLogin(activity, bundle);
            return;
        }
        if (!TextUtils.isEmpty(orderNo)) {
            enterClassroom();
            return;
        }
        if (info.getPrice() != null && info.getPrice() == 0.0) {
            view.disableBuyButton();
            view.showLoadingDialog(R.string.dialog_loading_message);
            KCSuperRetrofit.getInstance().subscribeWithCallback(api.payFree(info.getGoodsNo()),
                    new SuperRetrofit.ResultCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            view.onFreeOrderSuccess(data);
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            view.onBuyFailed();
                        }
                    });
            return;
        }
        // needAddress 1 goes through the address step, 0 skips it.
        Bundle bundle = new Bundle();
        bundle.putSerializable(BuyLessonActivity.SELL_LESSON_KEY, info);
        if (info.getNeedAddress() != null && info.getNeedAddress() == 0) {
            bundle.putBoolean("no_address", true);
        }
        ActivityNavigator.startForResult(activity, BuyLessonActivity.class, bundle, 1);
    }

    /** The bottom bar's second button: the course's linked page (an app link or a web page). */
    public void onActionButtonClick() {
        if (info == null || info.getReplicaURI() == null) {
            return;
        }
        Activity activity = view.getActivity();
        String replicaURI = info.getReplicaURI();
        if (replicaURI.startsWith("galtabex://")) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(replicaURI)));
        } else if (replicaURI.startsWith("http")) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", replicaURI);
            intent.putExtra("title", info.getReplicaName());
            activity.startActivity(intent);
        }
    }

    /** The free order's result dialog was confirmed: the course is now bought, so it opens. */
    public void onFreeOrderConfirmed() {
        enterClassroom();
    }

    public void reserveLesson() {
        Intent intent = new Intent(view.getActivity(), FreeSubscribeActivity.class);
        intent.putExtra("course_id", courseId);
        intent.putExtra("subscribe_qq", info == null || TextUtils.isEmpty(info.getReserveQQGroup()) ? "" : info.getReserveQQGroup());
        view.getActivity().startActivityForResult(intent, 1);
    }

    public void onReservedClick() {
        final SubscribeSuccessDialog[] dialog = new SubscribeSuccessDialog[1];
        dialog[0] = FreeSubscribeActivity.showSubscribeSuccessDialog(view.getActivity(), "您已经预约这个课啦",
                new SubscribeSuccessDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        dialog[0].dismiss();
                    }
                });
    }

    /** A course past its expiration date only says so; otherwise its lessons open. */
    private void enterClassroom() {
        if (info.getExpirationDate() != null && info.getExpirationDate() > 0L && info.getStime() != null
                && info.getStime() > info.getExpirationDate()) {
            ToastUtils.show(KcApplicationDelegate.instance.getContext(), "课程已经到期啦");
            return;
        }
        Course course = new Course();
        course.setCourseId(courseId);
        course.setTitle(info.getTitle());
        course.setQqGroup(info.getQqGroup());
        course.setExpirationDate(info.getExpirationDate());
        course.setCourseBegin(info.getCourseBegin());
        course.setCourseFinish(info.getCourseFinish());
        course.setLessonCount(info.getLessonCount());
        CourseNavigator.openCourse(view.getActivity(), course);
    }
}
