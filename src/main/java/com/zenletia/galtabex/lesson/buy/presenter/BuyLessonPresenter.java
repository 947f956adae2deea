package com.zenletia.galtabex.lesson.buy.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.zenletia.galtabex.common.presenter.ActivityPresenter;
import com.zenletia.galtabex.common.ui.BaseView;
import com.zenletia.galtabex.lesson.buy.ui.BuyLessonActivity;
import com.zenletia.galtabex.lesson.buy.ui.BuyLessonView;
import com.zenletia.galtabex.lesson.buy.ui.PayLessonFragment;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.SellLessonInfo;

/**
 * Presenter of the purchase screen: it opens the first step (the address form, or the pay step
 * when the course needs no address), hands the filled-in order to the pay step, and closes the
 * screen once the purchase is done.
 */
public class BuyLessonPresenter extends ActivityPresenter {

    private final BuyLessonView buyView;
    private String delayTime;

    public BuyLessonPresenter(BuyLessonView view) {
        super((BaseView) view);
        this.buyView = view;
    }

    private Activity getActivity() {
        return ((BaseView) buyView).getActivity();
    }

    private boolean hasNoAddress() {
        return getActivity().getIntent().getBooleanExtra(BuyLessonActivity.NO_ADDRESS_KEY, false);
    }

    /** Shows the first step for the course on sale. */
    public void loadSellLesson() {
        SellLessonInfo info = buyView.getSellLessonInfo();
        if (hasNoAddress()) {
            submitOrder(info.getGoodsNo(), null, null, null, null, null, true, false, null);
        } else {
            buyView.addFragment(buyView.getAddressFragment(), false);
        }
    }

    /** The delivery time chosen in the address form (null: deliver now). */
    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * Opens the pay step for the order: the goods, the course's name and price, and the delivery
     * address (null fields when the course needs none).
     */
    public void submitOrder(String goodsNo, String tel, String receiveName, String provinceCode, String cityCode,
                            String areaCode, boolean noAddress, boolean addToBackStack, String address) {
        SellLessonInfo info = buyView.getSellLessonInfo();
        Bundle arguments = new Bundle();
        arguments.putBoolean(BuyLessonActivity.NO_ADDRESS_KEY, noAddress);
        arguments.putString(PayLessonFragment.GOODS_NO_KEY, goodsNo);
        arguments.putString(PayLessonFragment.COURSE_NAME_KEY, info.getTitle());
        arguments.putString(PayLessonFragment.COURSE_PRICE_KEY,
                String.valueOf(info.getPrice() == null ? 0.0 : info.getPrice()));
        arguments.putString(PayLessonFragment.TEL_KEY, tel);
        arguments.putString(PayLessonFragment.RECEIVE_NAME_KEY, receiveName);
        arguments.putString(PayLessonFragment.RECEIVE_PROVINCE_CODE_KEY, provinceCode);
        arguments.putString(PayLessonFragment.RECEIVE_CITY_CODE_KEY, cityCode);
        arguments.putString(PayLessonFragment.RECEIVE_AREA_CODE_KEY, areaCode);
        arguments.putString(PayLessonFragment.ADDRESS_KEY, address);
        arguments.putString(PayLessonFragment.DELAY_TIME_KEY, delayTime);
        buyView.setArguments(arguments);
        buyView.addFragment(buyView.getPayFragment(), addToBackStack);
    }

    /** The purchase is done: the screen closes with RESULT_OK. */
    public void pay() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
