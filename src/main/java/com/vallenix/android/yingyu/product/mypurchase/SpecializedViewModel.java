/*
 * Supplies the purchased-camp list to the pager with one request per page and logs a debug event
 * describing what came back. Both key methods return null, so the first load has no key and no
 * page ever names a next key. loadPage calls the course's camp API and forwards success or failure
 * to the callback first. It then sends an analytics event under one fixed name, whose parameters
 * carry either the error message or a description of each returned item.
 */
package com.vallenix.android.yingyu.product.mypurchase;

import androidx.annotation.Nullable;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.yingyu.product.mypurchase.data.MyPurchaseSpecializedData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Analytics;
import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.PagingViewModel2;
import unnamed.TikuApiFactory3;

public class SpecializedViewModel extends PagingViewModel2<MyPurchaseSpecializedData, Long> {
    /**
     * Picks which course's API instance each request goes through.
     */
    public final String course;

    public SpecializedViewModel(String course) {
        // Page size 10 goes to the base class; loadPage does not pass it on.
        super(10);
        this.course = course;
    }

    @Nullable
    @Override
    public Long getInitialKey() {
        return null;
    }

    @Nullable
    @Override
    public Long getNextKey(Long key, List<MyPurchaseSpecializedData> data) {
        // Ignores both arguments and returns null after any page, including a full one.
        return null;
    }

    @Override
    public void loadPage(Long key, int limit, DataCallback<MyPurchaseSpecializedData> callback) {
        TikuApiFactory3.createApi(course).getMyCamp().subscribe(new ApiObserver<BaseRsp<List<MyPurchaseSpecializedData>>>() {
            @Override
            public void handleApiException(ApiException error) {
                // The callback runs before logging, so the failure reaches the pager even if
                // building the event fails.
                callback.onFailure(error);
                final Map<String, String> params = new HashMap<>();
                params.put("ex", error.getMessage());
                Analytics.getInstance().logEvent("sprint_camp_debug_info", params, "");
            }

            @Override
            public void onData(BaseRsp<List<MyPurchaseSpecializedData>> response) {
                List<MyPurchaseSpecializedData> dataList = response.getData();
                callback.onSuccess(response.getData());
                final Map<String, String> params = new HashMap<>();
                if (CollectionUtils.isEmpty(dataList)) {
                    // A null list and an empty one are marked with the same "null" value.
                    params.put("dataList", "null");
                }
                // The null check inside the loop condition stops the loop for a null list without
                // a separate branch.
                for (int i = 0; dataList != null && i < dataList.size(); i++) {
                    final StringBuilder builder = new StringBuilder();
                    MyPurchaseSpecializedData data = dataList.get(i);
                    builder.append("index=").append(i);
                    if (data == null) {
                        builder.append(",data=null");
                    } else {
                        // Each entry becomes one string such as
                        // index=0,activityType=...,urlRoute=..., stored under info_0, info_1 and
                        // so on.
                        builder.append(",activityType=").append(data.getActivityType());
                        builder.append(",productId=").append(data.getProductId());
                        builder.append(",productType=").append(data.getProductType());
                        builder.append(",price=").append(data.getPrice());
                        builder.append(",title=").append(data.getTitle());
                        builder.append(",innerTitle=").append(data.getInnerTitle());
                        builder.append(",urlRoute=").append(data.getUrlRoute());
                    }
                    params.put("info_" + i, builder.toString());
                }
                // Sent even when the list is empty, carrying only the dataList marker in that
                // case.
                Analytics.getInstance().logEvent("sprint_camp_debug_info", params, "");
            }
        });
    }
}
