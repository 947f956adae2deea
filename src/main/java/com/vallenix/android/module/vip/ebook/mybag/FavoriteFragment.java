/*
 * Backs the favorites tab. Each page of favorited e-books comes from the config service, rows use
 * the holder's default binding, and tapping a row routes to the e-book detail page with the
 * content id.
 */
package com.vallenix.android.module.vip.ebook.mybag;

import android.view.View;

import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ApiRequest;
import unnamed.ConfigServiceProvider;
import unnamed.EbookListViewHolder;
import io.reactivex.Observable;
import unnamed.Router;

public class FavoriteFragment extends MyBagFragment<EBookItemBean> {

    @Override
    public Observable<BaseRsp<List<EBookItemBean>>> createRequest(int page, int pageSize) {
        // The service takes the page size before the page, the reverse of this method's parameter
        // order.
        return ConfigServiceProvider.createConfigService().listFavoriteEbooks(pageSize, page);
    }


    @Override
    public void onItemEvent(EbookListViewHolder holder, int index, EBookItemBean data) {
        holder.bindItemDefault(data, v -> {
            openEbookDetail(data, v);
        });
    }

    /**
     * Unlike BuyFragment, this tap logs no event id of its own; only the instrumented click
     * tracking runs.
     */
    @SensorsDataInstrumented
    public static void openEbookDetail(EBookItemBean data, View view) {
        Router.getInstance().open(view.getContext(),
                new ApiRequest.Builder().setUrl("/member/ebook/detail")
                        .putParam("ebookId", data.getEBookContentId())
                        .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
