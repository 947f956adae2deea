/*
 * Replaces the base content-SPU fragment's buy button. A click hides the hint group, opens a
 * SalesLabelsDialog for choosing content and records click analytics. When the user confirms a
 * choice, handlePurchase sends users who are not logged in, or are tourists, to login. Owners of
 * the chosen product go to its home page, and a product that can't be bought gets a toast.
 * Otherwise payment runs directly or after teacher selection, depending on the pay handler's mode.
 * The fragment reads "tiCourse" and "simpleSaleGuide" from its arguments.
 */
package com.vallenix.android.module.jingpinban.buy;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.salecenter.ContentSPUFragment;
import com.vallenix.android.business.salecenter.ContentSPUViewModel;
import com.vallenix.android.business.salecenter.SaleCenterStatisticsUtil;
import com.vallenix.android.business.salecenter.SaleCentersPayViewModel;
import com.vallenix.android.business.salecenter.data.ContentSPUDetail;
import com.vallenix.android.business.salecenter.data.GuideCenter;
import com.vallenix.android.business.salecenter.data.Product;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ApiRequest;
import unnamed.JsonUtil2;
import unnamed.Router;
import unnamed.SaleCenterPayHandler;
import unnamed.SalesLabelsDialog;
import unnamed.TouristLoginManager;
import unnamed.UserSession;

public class JPBContentSPUFragment extends ContentSPUFragment {

    @Override
    public View.OnClickListener createBuyListener(GuideCenter.SaleCenter saleCenter) {
        return v -> onCenterClick(saleCenter, v);
    }

    @SensorsDataInstrumented
    private void onCenterClick(GuideCenter.SaleCenter saleCenter, View v) {
        viewWrapper.setVisibility(R.id.hint_group, View.GONE);

        // A new pay handler and dialog are built on every click, so each dialog works with its own
        // handler.
        final SaleCenterPayHandler payHandler = new SaleCenterPayHandler(saleCenter,
                SaleCentersPayViewModel.viewModelOf(getActivity()));
        // ViewModelProvider(this) scopes the view model to this fragment, so repeated clicks share
        // one ContentSPUViewModel instance.
        final ContentSPUViewModel viewModel = new ViewModelProvider(this).get(ContentSPUViewModel.class);

        // The first callback runs when a content choice is confirmed; the second opens
        // product-type selection.
        SalesLabelsDialog dialog =
                new SalesLabelsDialog(getFbActivity(), getDialogManager(), viewModel, bizName,
                        detail -> handlePurchase(payHandler, detail),
                        this::navigateProductTypeSelect
                );
        dialog.setPaid(true);
        dialog.observe(payHandler, this);

        SaleCenterStatisticsUtil.trackProductClick(payUrl, SaleCenterStatisticsUtil.getSource(getActivity()));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void handlePurchase(SaleCenterPayHandler payHandler, ContentSPUDetail contentSPUDetail) {
        // A tourist counts as not logged in: the login prompt is shown and no purchase step runs.
        if (!UserSession.getInstance().isLogin() || UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginWithCancel(getFbActivity(), false);
            return;
        }
        Product product = contentSPUDetail.getChosenContent();
        // A non-null user product info means the product is already owned, so its home page is
        // opened by userProductId instead of buying again.
        if (product.getUserProductInfo() != null) {
            String tiCourse = getArguments().getString("tiCourse");
            String simpleSaleGuideJson = getArguments().getString("simpleSaleGuide");
            // The tiCourse parameter is replaced by "gwyms" when the sale guide's kePrefix
            // contains "mianshi"; for example, a kePrefix of "xmianshi" sends "gwyms", and any
            // other prefix sends the argument's tiCourse.
            GuideCenter.SaleGuide saleGuide = JsonUtil2.fromJson5(simpleSaleGuideJson, GuideCenter.SaleGuide.class);
            Router.getInstance().open(getActivity(), new ApiRequest.Builder()
                    .setUrl(String.format("/jingpinban/home/%s", product.getUserProductInfo().getUserProductId()))
                    .putParam("tiCourse", saleGuide != null && saleGuide.getKePrefix().contains("mianshi") ? "gwyms" : tiCourse)
                    .build());
            return;
        }
        if (!product.isCanBuy()) {
            // Uses the product's own hint when it is non-empty, otherwise a fixed default message.
            ToastUtils.showShort(TextUtils.isEmpty(product.getCanBuyHint()) ? "暂时不能购买此商品" : product.getCanBuyHint());
            return;
        }
        // In sale mode payment starts after the agreement check; otherwise a teacher is chosen
        // before paying.
        if (payHandler.isSaleMode()) {
            payHandler.checkAgreementAndPay(getFbActivity());
        } else {
            this.chooseTeacherThenPay(contentSPUDetail, product);
        }
    }

    /**
     * The Void parameter only fits the dialog's callback type and is unused; the page label is
     * passed through to openSelectTeacher.
     */
    private void navigateProductTypeSelect(Void v) {
        openSelectTeacher("商品类型选择页");
    }

}
