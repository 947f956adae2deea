/*
 * Sale-center screen for the prime manual review product, reached by either route on the class. It
 * reuses SaleCentersActivity but fixes the guide-center key and sends guide buttons to the prime
 * manual pay route, carrying the optional source parameter along. It also supplies the web pay URL
 * for tiCourse and a history handler that loads past purchases and opens each one on the home
 * route.
 */
package com.vallenix.android.module.prime_manual.buy;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.business.salecenter.SaleCentersActivity;
import com.vallenix.android.business.salecenter.data.GuideCenter;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.prime_manual.history.PrimeManualHistoryItem;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.RspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequest;
import unnamed.ApiHosts;
import unnamed.HistoryOpenTracker;
import unnamed.ListEntryHandler;
import io.reactivex.Observable;
import unnamed.PrimeManualApi;
import unnamed.Router;

@Route(value = {"/{tiCourse}/prime_manual/buy", "/sale/guide/center/primeshenlunmanualreview"}, priority = 1)
public class PrimeManualBuyActivity extends SaleCentersActivity {
    @RequestParam
    private String source;

    @Override
    public void loadGuideCenter(String referFrom, long productId, RspObserver<GuideCenter> callback) {
        // The caller's referFrom is ignored; the guide center is always loaded with the fixed key
        // that also appears in the second route.
        super.loadGuideCenter("primeshenlunmanualreview", productId, callback);
    }

    @Override
    public void showSaleGuides(List<GuideCenter.SaleGuide> guides, String placeholder) {
        // The incoming placeholder is replaced. With tiCourse "abc" and source "app" the target is
        // "/abc/prime_manual/pay?source=app", which PrimeManualPayActivity's route matches; a null
        // or empty source drops the query.
        if (TextUtils.isEmpty(source)) {
            super.showSaleGuides(guides, String.format("/%s/prime_manual/pay", tiCourse));
        } else {
            super.showSaleGuides(guides, String.format("/%s/prime_manual/pay?source=%s", tiCourse, source));
        }
    }

    @Override
    public String getPayUrl() {
        return String.format(ApiHosts.wwwHttpsBase + "/depot/qa-center/index.html?type=rgpg&prefix=%s", tiCourse);
    }

    @Override
    public ListEntryHandler<PrimeManualHistoryItem> getHistoryItem() {
        return new ListEntryHandler<PrimeManualHistoryItem>() {
            @Override
            @NonNull
            public Observable<List<PrimeManualHistoryItem>> loadItems() {
                return PrimeManualApi.getInstance().getHistory(tiCourse).map(this::toList);
            }

            private List<PrimeManualHistoryItem> toList(BaseRsp<List<PrimeManualHistoryItem>> rsp) throws Exception {
                // A response with null data yields an empty list, so subscribers never receive
                // null.
                return rsp.getData() != null ? rsp.getData() : new ArrayList<>();
            }

            @Override
            public String getName() {
                return "我的精品人工批改";
            }

            @Override
            public String getLabel(PrimeManualHistoryItem item) {
                return item.getManualReview().getTitle();
            }

            @Override
            public void openItem(FbActivity activity, PrimeManualHistoryItem item) {
                HistoryOpenTracker.onOpen();
                // Opens tiCourse's home route with the item's id as the id parameter, through
                // getSelf() rather than the activity argument.
                Router.getInstance().open(getSelf(), new ApiRequest.Builder().setUrl(String.format("/%s/prime_manual/home", tiCourse)).putParam("id", item.getId()).build());
            }
        };
    }
}
