/*
 * Displays shipment tracking in a list. Its inputs arrive as router parameters, and the tracking
 * item can also be read from the intent extra "data". When a tracking item is present, tracks are
 * fetched from its URL and wrapped into one ProductExpress carrying the company, the order id and
 * the product sets. Otherwise, express records are fetched by product set id. A progress bar shows
 * while the request runs, followed by the list, or by a message on error or empty data.
 */
package com.vallenix.android.module.address.logistics;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.address.R;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.vallenix.android.module.address.logistics.data.LogisticsItem;
import com.vallenix.android.module.address.logistics.data.ProductExpress;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressApi;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.OrderApi;
import unnamed.SpacingItemDecoration;
import io.reactivex.Observable;

/**
 * 物流详情页
 */
@Route("/logistics/detail")
public class LogisticsDetailActivity extends BaseActivity {

    /**
     * When set, it selects the track-URL request in loadLogistics and supplies the company and
     * order id for the wrapped result.
     */
    @RequestParam
    public LogisticsItem logisticsInfo;

    /**
     * Used only when logisticsInfo is null, as the key for the product express request.
     */
    @RequestParam
    public String productSetId;

    /**
     * Passed unchanged into the wrapped ProductExpress; the productSetId request does not use it.
     */
    @RequestParam
    public List<ProductExpress.ProductSet> productSets;

    @BindView(R.id.recycler_list)
    public RecyclerView recyclerView;

    @BindView(R.id.error_message)
    public TextView errorMessageView;

    @BindView(R.id.loading)
    public ProgressBar loading;

    public ProductExpressAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_detail;
    }

    /**
     * Converts a track response into the list shape the adapter takes, copying the code and
     * message. Data is set only when tracks exist, so an empty track list reaches onData as empty
     * data and shows the not-shipped tip.
     */
    private BaseRsp<List<ProductExpress>> wrapExpressResponse(BaseRsp<List<UserOrder.OrderLogisticsTrack>> response) throws Exception {
        BaseRsp<List<ProductExpress>> listBaseRsp = new BaseRsp<>();
        listBaseRsp.setCode(response.getCode());
        listBaseRsp.setMsg(response.getMsg());

        if (CollectionUtils.isNotEmpty(response.getData())) {
            ProductExpress productExpress = new ProductExpress(
                    logisticsInfo.getLogisticsCompany(), logisticsInfo.getLogisticsOrderId(), productSets, response.getData());
            ArrayList<ProductExpress> productExpresses = new ArrayList<>();
            productExpresses.add(productExpress);
            listBaseRsp.setData(productExpresses);
        }
        return listBaseRsp;
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new ProductExpressAdapter();
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new SpacingItemDecoration.SpacingBuilder(getResources()).setVerticalSpace(DensityUtils.dp2px(-10f)).build());
    }

    public final void loadLogistics() {
        // Hides any earlier error message before the request; the list itself becomes visible
        // again only when data arrives.
        errorMessageView.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);

        Observable<BaseRsp<List<ProductExpress>>> observable;
        if (logisticsInfo != null) {
            observable = OrderApi
                    .getInstance()
                    .getLogisticsTracks(logisticsInfo.getLogisticsUrl())
                    .map(this::wrapExpressResponse);
        } else {
            observable = AddressApi
                    .getInstance()
                    .getProductExpresses(productSetId);
        }
        observable.subscribe(new ApiObserverNew<BaseRsp<List<ProductExpress>>>() {
            @Override
            public void handleError(Throwable e) {
                loading.setVisibility(View.GONE);
                showErrorMessage(R.string.logistics_detail_query_error);
            }

            @Override
            public void onData(BaseRsp<List<ProductExpress>> response) {
                loading.setVisibility(View.GONE);
                // Empty data is treated as not yet shipped, and the adapter is cleared so no stale
                // rows remain.
                if (CollectionUtils.isEmpty(response.getData())) {
                    showErrorMessage(R.string.logistics_detail_not_send_tip);
                    adapter.setData(null);
                } else {
                    // Needed because showErrorMessage hides the list and nothing else makes it
                    // visible again.
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.setData(response.getData());
                }
            }
        });
    }

    public final void showErrorMessage(int resId) {
        recyclerView.setVisibility(View.GONE);
        errorMessageView.setVisibility(View.VISIBLE);
        errorMessageView.setText(resId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the parcelable extra "data" when no router value was set; this lookup must
        // happen before loadLogistics chooses its request.
        if (logisticsInfo == null) {
            logisticsInfo = getIntent().getParcelableExtra("data");
        }
        initRecyclerView();
        loadLogistics();
    }
}
