/*
 * Pages the scholarship records into a RecyclerView that is built in code and placed in the
 * binding's container. loadMore asks WalletApis for PAGE_SIZE records, starting at the count
 * already held, and appends them to items. ItemAdapter draws each row from that same list. The
 * loading and hasMore flags gate loadMore, so only one request runs at a time and none runs after
 * the last page.
 */
package com.vallenix.android.setting.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.setting.databinding.WalletScholarshipActivityBinding;
import com.vallenix.android.setting.databinding.WalletScholarshipItemBinding;
import com.vallenix.android.setting.wallet.data.ScholarshipItemBean;
import com.vallenix.android.viewbinding.ViewBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.MoneyUtils;
import unnamed.WalletApis;

/**
 * The scholarship records: every change of the balance with its amount, time and status, newest
 * first, a page of 20 at a time as the list is scrolled to its end.
 */
@Route("/scholarship/home")
public class ScholarshipActivity extends BaseActivity {

    /**
     * Used both as the request's page size and as the full-page test in onData; a reply shorter
     * than this ends paging.
     */
    public static final int PAGE_SIZE = 20;

    @ViewBinding
    public WalletScholarshipActivityBinding binding;

    public final List<ScholarshipItemBean> items = new ArrayList<>();
    public final ItemAdapter adapter = new ItemAdapter();
    /**
     * Set before a request and cleared on success or error, so scroll callbacks that arrive
     * meanwhile do nothing.
     */
    public boolean loading;
    public boolean hasMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Direction 1 means downward. False means the list's bottom is showing, which also
                // holds when the rows do not yet fill the screen.
                if (!view.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
        binding.container.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Requests the first page; later pages come from the scroll listener.
        loadMore();
    }

    public final void loadMore() {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        // items.size() is the offset: after two full pages it is 40, so the third request starts
        // at record 40.
        WalletApis.get().getBalanceDetails(PAGE_SIZE, items.size()).subscribe(
                new ApiObserver<BaseRsp<List<ScholarshipItemBean>>>(this) {
                    @Override
                    public void onData(BaseRsp<List<ScholarshipItemBean>> rsp) {
                        loading = false;
                        List<ScholarshipItemBean> page = rsp == null ? null : rsp.getData();
                        // A page of 20 keeps paging on. A page of 13, an empty page or a missing
                        // payload stops it for the rest of this activity.
                        hasMore = page != null && page.size() >= PAGE_SIZE;
                        if (page != null && !page.isEmpty()) {
                            // The old size is the first new position, so only the appended rows
                            // are bound.
                            int start = items.size();
                            items.addAll(page);
                            adapter.notifyItemRangeInserted(start, page.size());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // hasMore keeps its value, so the next scroll to the bottom retries the
                        // same offset.
                        loading = false;
                    }
                });
    }

    /**
     * Any status other than the three known ones shows as an empty label.
     */
    public static String statusText(int status) {
        switch (status) {
            case ScholarshipItemBean.STATUS_PROCESSING:
                return "处理中";
            case ScholarshipItemBean.STATUS_SUCCESS:
                return "已完成";
            case ScholarshipItemBean.STATUS_FAILURE:
                return "失败";
            default:
                return "";
        }
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(WalletScholarshipItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            ScholarshipItemBean item = items.get(position);
            holder.binding.title.setText(item.getTitle());
            // createdTime is taken as epoch millis and formatted to the minute.
            holder.binding.time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(item.getCreatedTime())));
            // The sign comes from isAddition, not from the amount; the cents go through toYuan
            // before formatting.
            holder.binding.count.setText((item.isAddition() ? "+" : "-") + MoneyUtils.formatMoney(MoneyUtils.toYuan(item.getAmountCent())));
            holder.binding.status.setText(statusText(item.getStatus()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final WalletScholarshipItemBinding binding;

        public ItemHolder(WalletScholarshipItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
