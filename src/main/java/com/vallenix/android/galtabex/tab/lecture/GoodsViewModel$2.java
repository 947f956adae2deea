/*
 * Receives the course navigation response and posts its data to the view model's courseNavData;
 * viewModel must be assigned before a response arrives.
 */
package com.vallenix.android.galtabex.tab.lecture;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.CourseNav;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

class GoodsViewModel$2 extends BaseRspObserver<CourseNav> {
    public GoodsViewModel viewModel;

    @Override
    public void onRspData(@NonNull CourseNav data) {
        this.viewModel.courseNavData.postValue(data);
    }
}
