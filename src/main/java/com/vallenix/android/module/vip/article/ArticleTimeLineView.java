/*
 * Builds a vertical timeline list inside a given parent and fills it from one of two server
 * requests. The constructor inflates the list layout into the parent, binds the recycler view from
 * the parent and attaches an empty adapter wired to the caller's selection listener.
 * loadTimeLinesByIds asks for timelines for a set of member ids, and loadTimeLines asks by display
 * location only. On success, both replace the adapter's list and refresh it. The loaded flag
 * records whether the last handled response succeeded, so callers can check isLoaded before
 * loading again.
 */
package com.vallenix.android.module.vip.article;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.article.data.ArticleTimeLine;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.IntArrayUtils;
import unnamed.ArticleTimeLineApi;
import unnamed.ServiceAccessor;

public class ArticleTimeLineView {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public ArticleTimeLineAdapter adapter;
    public boolean loaded = false;
    public FbActivity activity;

    public ArticleTimeLineView(FbActivity activity, ViewGroup parent,
                               ArticleTimeLineAdapter.OnTimeLineSelectListener listener) {
        this.activity = activity;
        // Inflating with the parent as root attaches the layout to it, so the views are then bound
        // from the parent and not from a returned view.
        LayoutInflater.from(activity).inflate(R.layout.vip_article_time_line_list, parent);

        ButterKnife.bind(this, parent);

        LinearLayoutManager llManager = new LinearLayoutManager(recyclerView.getContext());
        llManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(llManager);
        // Starts with an empty list so getItemCount works before any data arrives.
        adapter = new ArticleTimeLineAdapter(new ArrayList<>());
        adapter.setListener(listener);
        recyclerView.setAdapter(adapter);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadTimeLinesByIds(int[] ids, int displayLoc) {
        ServiceAccessor.getService().getMemberTimeLines(IntArrayUtils.convert(ids), displayLoc).subscribe(
            new ApiObserverNew<BaseRsp<List<ArticleTimeLine>>>(activity) {
                @Override
                public void onData(BaseRsp<List<ArticleTimeLine>> data) {
                    loaded = true;
                    adapter.setTimeLines(data.getData());
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A failure clears the flag even if an earlier load succeeded, and the adapter
                    // keeps its previous list.
                    loaded = false;
                }
            });
    }
    public void loadTimeLines(int displayLoc) {
        ArticleTimeLineApi.getInstance().getTimeLines(displayLoc).subscribe(new BaseObserver<BaseRsp<List<ArticleTimeLine>>>(activity) {
            @Override
            public void onHttpError(int httpCode, Throwable e) {
                super.onHttpError(httpCode, e);
                // Clears the flag on an HTTP error after the base handling runs, and leaves the
                // shown list unchanged.
                loaded = false;
            }

            @Override
            public void onData(@NonNull BaseRsp<List<ArticleTimeLine>> rsp) {
                loaded = true;
                adapter.setTimeLines(rsp.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
