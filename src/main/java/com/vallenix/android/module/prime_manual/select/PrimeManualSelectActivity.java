/*
 * Shows a vertical list of categories for one course and lecture, with a back button and a search
 * bar. onCreate wires both click handlers and then calls loadKeyPoints. That method requests the
 * categories from the user service. A non-empty result goes to showKeyPoints, which installs a
 * KeyPointTreeAdapter. An empty result or an API error only shows a toast and leaves the list
 * without an adapter. questionType and rootKeypointId come from the route's request params and go
 * both to the category request and to the search route, so both screens use the same filter.
 */
package com.vallenix.android.module.prime_manual.select;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.module.shenlun.questions.ShenlunCategory;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiRequest;
import unnamed.ApiServices;
import unnamed.CollectionUtils2;
import unnamed.KeyPointTreeAdapter;
import unnamed.Router;
import unnamed.WindowStyleUtils;

/**
 * The router fills tiCourse and lectureId from the two path segments of this template.
 */
@Route("/{tiCourse}/prime_manual/{lectureId}/select")
public class PrimeManualSelectActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.search_bar)
    public TextView searchBar;
    @BindView(R.id.key_point_list)
    public RecyclerView keyPointList;

    @PathVariable
    private String tiCourse;
    @PathVariable
    private long lectureId;

    /**
     * The default -1 is the "no filter" value checked in loadKeyPoints. openSearch still forwards
     * it unchanged as -1.
     */
    @RequestParam
    private int questionType = -1;
    /**
     * Left at the int default 0 when the route omits it, and sent as 0 in that case.
     */
    @RequestParam
    private int rootKeypointId;

    @Override
    public void applyStatusBarStyle() {
        // The window is made translucent and the status bar gets color value 0 with light-style
        // icons, so the layout draws under the status bar.
        WindowStyleUtils.setTranslucent(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setLightStatusBar(getWindow());
    }

    @Override
    public int getLayoutId() {
        return R.layout.prime_manual_keypoint_tree_activity;
    }

    public final void loadKeyPoints() {
        // Example: questionType 3 and rootKeypointId 12 give {ptype=3, rootKeypointId=12}.
        // questionType -1 gives only {rootKeypointId=12}.
        Map<String, Integer> params = new HashMap();
        // -1 means no question type filter
        if (questionType != -1) {
            params.put("ptype", questionType);
        }
        params.put("rootKeypointId", rootKeypointId);
        ApiServices.getUserService().getCategories(tiCourse, params)
                .subscribe(new ApiObserver<List<ShenlunCategory>>() {
                    @Override
                    public void onData(List<ShenlunCategory> data) {
                        // An empty result returns before showKeyPoints runs, so the list keeps
                        // whatever it showed before, which is nothing on first load.
                        if (CollectionUtils2.isEmpty(data)) {
                            ToastUtils.showShort("考点为空");
                            return;
                        }
                        showKeyPoints(data);
                    }

                    @Override
                    public void handleApiException(ApiException e) {
                        ToastUtils.showShort("获取考点失败");
                    }
                });
    }

    public final void showKeyPoints(List<ShenlunCategory> categories) {
        // Each call replaces both the layout manager and the adapter, so a repeated load rebuilds
        // the list rather than appending to it.
        keyPointList.setLayoutManager(new LinearLayoutManager(getSelf(), RecyclerView.VERTICAL, false));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new KeyPointTreeAdapter(categories, tiCourse, lectureId);
        keyPointList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public final void openSearch() {
        // lectureId is formatted through %s. Example: tiCourse "abc" and lectureId 7 give
        // "/abc/prime_manual/7/search".
        ApiRequest request = new ApiRequest.Builder().setUrl(String.format("/%s/prime_manual/%s/search",
                tiCourse,
                lectureId))
                .putParam("questionType", questionType)
                .putParam("rootKeypointId", rootKeypointId)
                .build();
        Router.getInstance().open(getSelf(), request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listeners below dereference back and searchBar, so those views must already be bound
        // once super.onCreate returns.
        super.onCreate(savedInstanceState);
        back.setOnClickListener(this::onBackClicked);
        searchBar.setOnClickListener(this::onSearchClicked);
        loadKeyPoints();
    }

    /**
     * The navigation action runs first and the analytics click event is recorded afterwards.
     * onSearchClicked keeps the same order.
     */
    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSearchClicked(View view) {
        openSearch();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
