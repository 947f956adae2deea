/*
 * Shows the weekly rank list. initView sets up the back button and the list, then fetchRank sends
 * one POST; the parsed Winner list replaces the adapter's data, or the error message becomes a
 * short toast.
 */
package com.zalbezo.app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalbezo.app.R;
import com.zalbezo.app.adapter.WinnerAdapter;
import com.zalbezo.app.common.ApiConfig;
import com.zalbezo.app.model.Winner;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;

/**
 * The weekly rank: the winners with the most prize money this week, fetched from /win/rank.
 */
public class RankActivity extends BaseActivity {
    WinnerAdapter rankAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_s;
    }

    /**
     * Nothing is prepared here; all setup happens in initView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        setTitle("排行榜");
        findView(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findView(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter = new WinnerAdapter(0);
        // Must come before setEmptyView, because setEmptyView(int) inflates the empty layout
        // against the bound RecyclerView.
        rankAdapter.bindToRecyclerView(recyclerView);
        // Shown whenever the list is empty, including after a successful reply with zero winners.
        rankAdapter.setEmptyView(R.layout.dialog_winner_empty);
        fetchRank();
    }

    void fetchRank() {
        PostRequest postRequest = EasyHttp.post("/win/rank");
        postRequest.baseUrl(ApiConfig.getBaseUrl());
        postRequest.headers("X-Live-Session-Token", ApiConfig.getSessionToken());
        // The endpoint takes an empty JSON object; the session token travels in the header.
        postRequest.upJson("{}");
        // The trailing empty braces make an anonymous subclass of CallBackProxy, which keeps the
        // ApiResult<ArrayList<Winner>> type readable at runtime so the response can be unwrapped
        // into the list.
        addSubscription(postRequest.execute(new CallBackProxy<ApiResult<ArrayList<Winner>>, ArrayList<Winner>>(
                new SimpleCallBack<ArrayList<Winner>>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ArrayList<Winner> winners) {
                        // Replaces any rows already shown rather than appending to them.
                        rankAdapter.setNewData(winners);
                    }
                }) {
        }));
    }
}
