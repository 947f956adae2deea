/*
 * Backs the purchased tab of the e-book bag. Each page of bought e-books comes from the config
 * service, rows use the holder's default binding, and tapping a row records an analytics event and
 * routes to the e-book detail page with the content id.
 */
package com.vallenix.android.module.vip.ebook.mybag;

import android.view.View;

import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.ConfigServiceProvider;
import unnamed.EbookListViewHolder;
import io.reactivex.Observable;
import unnamed.Router;

public class BuyFragment extends MyBagFragment<EBookItemBean> {


    @Override
    public Observable<BaseRsp<List<EBookItemBean>>> createRequest(int page, int pageSize) {
        // The service takes the page size before the page, the reverse of this method's parameter
        // order.
        return ConfigServiceProvider.createConfigService().listBoughtEbooks(pageSize, page);
    }


    @Override
    public void onItemEvent(EbookListViewHolder holder, int index, EBookItemBean data) {
        holder.bindItemDefault(data, v -> {
            openEbookDetail(data, v);
        });
    }


    @SensorsDataInstrumented
    public static void openEbookDetail(EBookItemBean data, View view) {
        // The event id is logged before navigation, so a tap is counted even if routing fails.
        AnalyticsTracker.trackById(40011615L); // 我的电子书-我的购买-点击电子书
        // The detail route gets the content id under the "ebookId" parameter.
        Router.getInstance().open(view.getContext(),
                new ApiRequest.Builder().setUrl("/member/ebook/detail")
                        .putParam("ebookId", data.getEBookContentId())
                        .build());
        // Click tracking runs after the detail page has been opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
