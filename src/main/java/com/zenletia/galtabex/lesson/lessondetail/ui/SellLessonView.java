package com.zenletia.galtabex.lesson.lessondetail.ui;

import com.zenletia.galtabex.common.ui.BaseView;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.SellLessonInfo;
import com.zenletia.galtabex.lesson.lessondetail.presenter.SellLessonPresenter;

/**
 * The course sales screen (SellLessonActivity) as its presenter sees it: the course header, the
 * bottom bar's buy/enter/reserve states, the free order's answer and the load error.
 */
public interface SellLessonView extends BaseView<SellLessonPresenter> {

    void showLessonInfo(SellLessonInfo info, boolean isRefresh);

    void showCoverImage(String imageUrl);

    void showTitle(String lessonTitle);

    void showPrice(int lessonPrice);

    void showSlogan(String lessonSlogan);

    void showCountDown(long sellStartTime, long discountEndTime);

    void showButtonHint(String buttonHint);

    void showEnterClassroom();

    void showComingSoon();

    void showStopSale();

    void showSoldOut();

    void showBuyButton(SellLessonInfo lessonInfo);

    void showLoadingDialog(int resId);

    void disableBuyButton();

    void onFreeOrderSuccess(String orderNo);

    void onBuyFailed();

    void updateReserveEntry(SellLessonInfo lessonInfo);

    void showShareButton();

    void hideShareButton();

    void hideReserveButton();

    void onLoadError(int errorCode);

    void showNetError();
}
