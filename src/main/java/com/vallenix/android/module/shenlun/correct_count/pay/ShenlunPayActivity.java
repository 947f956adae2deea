/*
 * Shows a list of essay-correction products with adjustable counts, keeps a running total in a
 * pay-channel bar, and submits an order through a pay controller. onCreate builds the bottom bar,
 * then the pay controller, then requests the product list, and each loaded product starts at count
 * 1. The product view holds the list of product-and-count objects, and every count change in it
 * triggers a full recount of the total. Picking a pay channel checks that at least one count is
 * positive, builds an order from the positive counts and hands it to the pay controller. The
 * controller's callback shows a dialog that finishes the activity with RESULT_OK.
 */
package com.vallenix.android.module.shenlun.correct_count.pay;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.AnalyticsTracker;
import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.CourseServiceFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PayChannelView;
import unnamed.PayController;
import unnamed.PayResultDialog;
import unnamed.PhoneTimeErrorObserver;
import unnamed.StringUtils5;

/**
 * 申论购物车页
 */
@Route(value = {"/shenlun/pay"})
public class ShenlunPayActivity extends BaseActivity {

    // Route parameter used as the course key for both the product query and the pay controller; it
    // stays "gwy" when the caller does not supply it.
    @RequestParam
    private String keCourse = "gwy";

    // Optional route parameter, copied into the order only when it is non-empty.
    @RequestParam
    private String source;

    @BindView(R.id.root_container)
    public ViewGroup rootContainer;

    @BindView(R.id.product_view)
    public ShenlunPayProductView productView;

    // Assigned in initHelpers after bottomBar, and unregistered in onDestroy only if it was
    // assigned.
    public PayController payHelper;

    public PayChannelView bottomBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. initHelpers reads productView and rootContainer, and loadProducts'
        // callback writes the total into bottomBar, so the helpers exist before the request
        // starts.
        initHelpers();
        setupViews();
        loadProducts();
    }

    @Override
    public void onDestroy() {
        // Guards the case where payHelper was never assigned.
        if (payHelper != null) {
            payHelper.unregisterPayReceiver();
        }
        super.onDestroy();
    }

    public final void initHelpers() {
        // bottomBar must exist first. createPayHelper binds bottomBar::dispatchPay, and a bound
        // method reference on a null receiver throws NullPointerException when it is created.
        bottomBar = createBottomBar();
        payHelper = createPayHelper();

        productView.setOnCountChangeListener(this::onCountChanged);
    }

    public final void loadProducts() {
        // Fetches on an IO thread and handles the result on the main thread, because both handlers
        // touch views and finish the activity.
        CourseServiceFactory.getCourseService().getProducts(keCourse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<BaseRsp<List<Product>>>() {
                    @Override
                    public void onNext(BaseRsp<List<Product>> listBaseRsp) {
                        super.onNext(listBaseRsp);

                        // A null response, a failed flag or an empty product list each show a
                        // toast and close the page, so the screen never stays open with nothing to
                        // buy.
                        if (listBaseRsp == null
                                || !listBaseRsp.isSuccess()
                                || CollectionUtils2.isEmpty(listBaseRsp.getData())) {
                            ToastUtils.showShort("加载失败");
                            finish();
                            return;
                        }

                        List<ShenlunProductInfoAndCount> productInfoAndCounts = new ArrayList<>();
                        for (Product product : listBaseRsp.getData()) {
                            ShenlunProductInfoAndCount productInfoAndCount = new ShenlunProductInfoAndCount();
                            productInfoAndCount.setProduct(product);
                            // Every product starts at count 1, so the first total shown is the sum
                            // of each item's total at that count.
                            productInfoAndCount.setCount(1);
                            productInfoAndCounts.add(productInfoAndCount);
                        }
                        productView.showProducts(productInfoAndCounts);
                        updateTotalPrice(productInfoAndCounts);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("加载失败");
                        finish();
                    }
                });
    }

    private void onCountChanged(List<ShenlunProductInfoAndCount> productInfoAndCounts) {
        updateTotalPrice(productInfoAndCounts);
    }

    // The controller dispatches payment back through the bottom bar and routes its callback to
    // onPayCallback, which shows the success dialog.
    public PayController createPayHelper() {
        PayController payController = new PayController(this, keCourse, bottomBar::dispatchPay);
        payController.setCallback(() -> {
            onPayCallback();
        });
        return payController;
    }

    public PayChannelView createBottomBar() {
        PayChannelView bottomBar = new PayChannelView(rootContainer);
        bottomBar.setListener(new PayChannelView.PayChannelListener() {
            @Override
            public void onWeixinSelected() {
                // Both channel handlers use the same gate and order builder, and log the analytics
                // event only after the pay call has been made.
                if (canPay()) {
                    payHelper.weixinPay(buildOrder());
                    logPayEvent();
                }
            }

            @Override
            public void onOtherChannelSelected() {
                if (canPay()) {
                    payHelper.payByOtherChannel(buildOrder());
                    logPayEvent();
                }
            }
        });
        return bottomBar;
    }

    public void logPayEvent() {
        AnalyticsTracker.trackById(10012752L);
    }

    // Returns true at the first item with a positive count; an empty list or all-zero counts show
    // a toast and return false. For example, counts [0, 0] fail and [0, 2] pass.
    public final boolean canPay() {
        List<ShenlunProductInfoAndCount> productInfoAndCounts = productView.getProductInfoAndCounts();
        if (!CollectionUtils2.isEmpty(productInfoAndCounts)) {
            for (ShenlunProductInfoAndCount productInfoAndCount : productInfoAndCounts) {
                if (productInfoAndCount.getCount() > 0) {
                    return true;
                }
            }
        }
        ToastUtils.showShort("请至少选择一套批改");
        return false;
    }

    public void setupViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.shenlun_pay_activity;
    }

    private void onPayCallback() {
        showPaySuccess();
    }

    private void finishWithOk() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    public void showPaySuccess() {
        // finishWithOk runs only when the dialog invokes its callback.
        PayResultDialog.showPaymentSucceeded(getSelf(), () -> finishWithOk());
    }

    // Adds one item per product with a positive count and sums those items' own totals into the
    // fee, so payFee equals totalFee. For example, counts 2 and 0 give a single item with quantity
    // 2. Returns null when no count is positive, which canPay rules out on the channel paths.
    public final RequestOrder buildOrder() {
        List<RequestOrder.Item> items = new LinkedList<>();
        float totalFee = 0;
        for (ShenlunProductInfoAndCount productInfoAndCount : productView.getProductInfoAndCounts()) {
            if (productInfoAndCount.getCount() <= 0) {
                continue;
            }
            RequestOrder.Item item = new RequestOrder.Item();
            item.setContentType(2);
            item.setProductId(productInfoAndCount.getProduct().getProductId());
            item.setQuantity(productInfoAndCount.getCount());
            totalFee += productInfoAndCount.getTotalPrice();
            items.add(item);
        }
        if (CollectionUtils.isEmpty(items)) {
            return null;
        }
        RequestOrder order = new RequestOrder();
        order.setContents(items);
        order.setPayFee(totalFee);
        order.setTotalFee(totalFee);
        if (!StringUtils5.isEmpty(source)) {
            order.setSource(source);
        }
        // 增加此字段表示当前确认协议信息
        order.setSignAgreement(true);
        return order;
    }

    // Sums every item's total, including items at count zero, because each item reports its own
    // total. For example, totals 30.0 and 0.0 display 30.0, and an empty list displays 0.
    public final void updateTotalPrice(List<ShenlunProductInfoAndCount> productInfoAndCounts) {
        float totalPrice = 0;
        for (ShenlunProductInfoAndCount productInfoAndCount : productInfoAndCounts) {
            totalPrice += productInfoAndCount.getTotalPrice();
        }
        bottomBar.setTotal(totalPrice);
    }
}
