/*
 * Shows the payment step of a lesson purchase: course name and price, a choice among Alipay,
 * WeChat and JD payment, and a submit action, all forwarded to PayLessonPresenter. Every order
 * value (goods number, phone, address, receiver, region codes, delay time) is read from the
 * arguments Bundle on each call, so the Bundle must be set before the views are bound, because
 * bindViews already reads the price and the no-address flag. Payment status is queried on start
 * and resume and reset on pause, and the presenter reports back through the loading, pending,
 * success and failure methods. When hosted by BuyLessonActivity, the fragment switches the host's
 * finished and unfinished styles as it appears and leaves.
 */
package com.zenletia.galtabex.lesson.buy.ui;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zenletia.common.util.ActivityNavigator;
import com.zenletia.common.util.DisplayUtils;
import com.zenletia.common.util.TextBadgeHelper;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.util.LoadingDialogUtil;
import com.zenletia.galtabex.util.PriceFormatter;
import com.zenletia.galtabex.common.constant.PayLessonCallbacks;
import com.zenletia.galtabex.common.ui.BaseFragment;
import com.zenletia.galtabex.common.ui.widget.dialog.PayResultDialog;
import com.zenletia.galtabex.databinding.FragPayLessonBinding;
import com.zenletia.galtabex.lesson.buy.presenter.PayLessonPresenter;

public class PayLessonFragment extends BaseFragment
        implements View.OnClickListener, PayLessonCallbacks, PayLessonView {

    /**
     * Keys into the arguments Bundle; each matching getter reads its value back with getString,
     * which yields null for a missing key.
     */
    public static final String RECEIVE_AREA_CODE_KEY = "receive_area_code";
    public static final String COURSE_NAME_KEY = "course_name";
    public static final String COURSE_PRICE_KEY = "course_price";
    public static final String COURSE_DELAY_TIME_KEY = "course_delay_time";
    public static final String GOODS_NO_KEY = "goods_no";
    public static final String TEL_KEY = "tel";
    public static final String ADDRESS_KEY = "address";
    public static final String DELAY_TIME_KEY = "delay_time";
    public static final String RECEIVE_NAME_KEY = "receive_name";
    public static final String RECEIVE_PROVINCE_CODE_KEY = "receive_province_code";
    public static final String RECEIVE_CITY_CODE_KEY = "receive_city_code";
    private FragPayLessonBinding binding;

    @Override
    public com.exitedcode.supermvp.android.d createPresenter() {
        return newPresenter();
    }

    @Override
    public void onUserVisibleHint(boolean isVisibleToUser) {
        super.onUserVisibleHint(isVisibleToUser);
        // Only the transition to hidden resets the host to the unfinished style; becoming visible
        // does nothing here.
        if (!isVisibleToUser && getActivity() instanceof BuyLessonActivity) {
            ((BuyLessonActivity) getActivity()).setUnfinishedStyle();
        }
    }

    private void updatePriceView() {
        if (getActivity() instanceof BuyLessonActivity) {
            ((BuyLessonActivity) getActivity()).setFinishedStyle();
        }
        // The price string is parsed with Float.valueOf, so a missing or non-numeric price throws.
        // Example: price "0" hides g whatever the address; "99.5" with an address shows it; any
        // price with no address hides it.
        binding.g.setVisibility(!hasNoAddress() && Float.valueOf(getCoursePrice()) > 0 ? View.VISIBLE : View.GONE);
        binding.e.setText(getCourseName());
        // Cleared first so that the two appended spans below make up the whole text.
        binding.f.setText("");
        // Same color for both parts; "RMB " uses size 15 and the formatted amount uses 20, each
        // passed through DisplayUtils.toPx.
        TextBadgeHelper.appendStyledText(binding.f, getResources().getColor(R.color.sell_lesson_header_price_txt_bg), DisplayUtils.toPx(getActivity(), 15), "RMB ");
        TextBadgeHelper.appendStyledText(binding.f, getResources().getColor(R.color.sell_lesson_header_price_txt_bg), DisplayUtils.toPx(getActivity(), 20),
                "" + PriceFormatter.format(Float.valueOf(getCoursePrice())));
    }

    private void bindViews() {
        binding.h.setOnClickListener(null);
        binding.b.setOnClickListener(this);
        binding.k.setOnClickListener(this);
        binding.d.setOnClickListener(this);
        binding.i.setOnClickListener(this);
        // A view that already has a parent cannot be added to another, so the root is detached
        // from any previous parent first.
        if (binding.getRoot().getParent() != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            parent.removeView(binding.getRoot());
        }
        updatePriceView();
    }

    @Override
    public void onClick(View v) {
        // Each of the three method rows updates the selection and logs its own label; only the
        // submit id starts payment, and other ids are ignored.
        switch (v.getId()) {
            case R.id.pay_lesson_alipay_ll:
                selectPayMethod(v.getId());
                onEvent("HomePage_Buy_ChoosePay_clickChoose", "alipay");
                break;
            case R.id.pay_lesson_wechat_ll:
                selectPayMethod(v.getId());
                onEvent("HomePage_Buy_ChoosePay_clickChoose", "wechat");
                break;
            case R.id.pay_lesson_jd_ll:
                selectPayMethod(v.getId());
                onEvent("HomePage_Buy_ChoosePay_clickChoose", "jd");
                break;
            case R.id.pay_lesson_submit:
                ((PayLessonPresenter) getPresenter()).pay();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.frag_pay_lesson_layout;
    }

    @Override
    public void finishCreateDataBinding(ViewDataBinding binding, Bundle savedInstanceState) {
        this.binding = (FragPayLessonBinding) binding;
        bindViews();
    }

    public PayLessonPresenter newPresenter() {
        return new PayLessonPresenter(this);
    }

    @Override
    public void showLoading() {
        // hideLoading re-enables i, and isPayButtonEnabled reads the same flag.
        binding.i.setEnabled(false);
        LoadingDialogUtil.show(getActivity(), R.string.pay_loading_title);
    }

    @Override
    public boolean isPayButtonEnabled() {
        // Only binding.i is null-checked; a null binding would still throw here.
        if (binding.i != null) {
            return binding.i.isEnabled();
        } else {
            return false;
        }
    }

    private void selectPayMethod(int id) {
        // Exactly one of a, j and c gets the selected image, matching the presenter choice; any
        // other id changes neither the presenter nor the images.
        if (id == R.id.pay_lesson_alipay_ll) {
            ((PayLessonPresenter) getPresenter()).selectAlipay();
            binding.a.setImageResource(R.drawable.img_pay_lesson_select);
            binding.j.setImageResource(R.drawable.img_pay_lesson_unselect);
            binding.c.setImageResource(R.drawable.img_pay_lesson_unselect);
        } else if (id == R.id.pay_lesson_wechat_ll) {
            ((PayLessonPresenter) getPresenter()).selectWechat();
            binding.a.setImageResource(R.drawable.img_pay_lesson_unselect);
            binding.j.setImageResource(R.drawable.img_pay_lesson_select);
            binding.c.setImageResource(R.drawable.img_pay_lesson_unselect);
        } else if (id == R.id.pay_lesson_jd_ll) {
            ((PayLessonPresenter) getPresenter()).selectJdPay();
            binding.a.setImageResource(R.drawable.img_pay_lesson_unselect);
            binding.j.setImageResource(R.drawable.img_pay_lesson_unselect);
            binding.c.setImageResource(R.drawable.img_pay_lesson_select);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((PayLessonPresenter) getPresenter()).queryWeixinStatus();
        ((PayLessonPresenter) getPresenter()).queryJdPayStatus();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((PayLessonPresenter) getPresenter()).queryAlipayStatus();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((PayLessonPresenter) getPresenter()).resetPayState();
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so that the loading dialog does not outlive the
        // fragment.
        LoadingDialogUtil.dismiss();
        super.onDestroy();
    }

    private boolean hasNoAddress() {
        // getBoolean returns false for a missing key; like every argument getter here, this needs
        // getArguments() to be non-null.
        return getArguments().getBoolean(BuyLessonActivity.NO_ADDRESS_KEY);
    }

    @Override
    public String getReceiveProvinceCode() {
        return getArguments().getString(RECEIVE_PROVINCE_CODE_KEY);
    }


    @Override
    public String getReceiveCityCode() {
        return getArguments().getString(RECEIVE_CITY_CODE_KEY);
    }

    @Override
    public String getReceiveAreaCode() {
        return getArguments().getString(RECEIVE_AREA_CODE_KEY);
    }

    @Override
    public void hideLoading() {
        binding.i.setEnabled(true);
        LoadingDialogUtil.dismiss();
    }

    @Override
    public void showPayFailed() {
        PayResultDialog dialog = new PayResultDialog(getActivity());
        // Both strings go through getActivity(), so this needs the fragment to be attached; a tap
        // outside the dialog cancels it.
        dialog.showFail(getActivity().getString(R.string.pay_fail_title), getActivity().getString(R.string.pay_fail_subtitle));
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void dismissLoadingIfAlive() {
        // Skips the dismiss when the fragment is detached or its activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            LoadingDialogUtil.dismiss();
        }
    }

    @Override
    public void showPayPending() {
        // The running loading dialog is closed first, then shown again with the pending title in
        // its place.
        LoadingDialogUtil.dismiss();
        LoadingDialogUtil.show(getActivity(), R.string.pay_pending_title);
    }

    @Override
    public String getGoodsNo() {
        return getArguments().getString(GOODS_NO_KEY);
    }

    @Override
    public String getTel() {
        return getArguments().getString(TEL_KEY);
    }

    @Override
    public String getAddress() {
        return getArguments().getString(ADDRESS_KEY);
    }

    @Override
    public String getReceiveName() {
        return getArguments().getString(RECEIVE_NAME_KEY);
    }

    @Override
    public String getDelayTime() {
        return getArguments().getString(DELAY_TIME_KEY);
    }

    private String getCourseName() {
        return getArguments().getString(COURSE_NAME_KEY);
    }

    private String getCoursePrice() {
        return getArguments().getString(COURSE_PRICE_KEY);
    }

    @Override
    public boolean onBackPressed() {
        // The host returns to the unfinished style before the base class decides whether the back
        // press is consumed.
        if (getActivity() instanceof BuyLessonActivity) {
            ((BuyLessonActivity) getActivity()).setUnfinishedStyle();
        }
        return super.onBackPressed();
    }


    @Override
    public void showPaySuccess() {
        // Any loading dialog is closed before the success dialog is shown; the success event is
        // logged when the dialog appears, and the enter event only when it is clicked.
        LoadingDialogUtil.dismiss();
        PayResultDialog dialog = new PayResultDialog(getActivity());
        dialog.showSuccess(getString(R.string.pay_success_title), getString(R.string.pay_success_subtitle));
        dialog.setOnClickListener(new PayResultDialog.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.switchTab(getActivity(), R.id.myCourseTab);
                ((BuyLessonActivity) getActivity()).requestPay();
                PayLessonFragment.this.onEvent("HomePage_Buy_ChoosePay_clickEnter");
            }
        });
        PayLessonFragment.this.onEvent("HomePage_Buy_ChoosePay_clickGo_payResult", "Success");
    }

    @Override
    public boolean isPayButtonShown() {
        // isShown is true only when the view and all of its ancestors are visible and it is
        // attached to a window.
        return binding.i.isShown();
    }

    /**
     * Receives the jdpay_Result string forwarded from BuyLessonActivity.onActivityResult, which
     * may be null if the extra is absent.
     */
    public void handlePayResult(String result) {
        ((PayLessonPresenter) getPresenter()).handleJdPayResult(result);
    }

}
