/*
 * Loads the course's event list once on create and shows it as a vertical list of images. Tapping
 * an image opens its link through BrowserRouter with the event's route and redirect type.
 * showEvents alone decides what is visible. A list that CollectionUtils.isEmpty reports as empty,
 * including the null passed after an HTTP error, shows the empty view and hides the list;
 * otherwise a new adapter over that list is set.
 */
package com.vallenix.android.yingyu.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.databinding.YingyuEventCenterActivityBinding;
import com.vallenix.android.yingyu.databinding.YingyuEventCenterItemBinding;
import com.vallenix.android.yingyu.tab.home.data.HomeBanner;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.BrowserRouter;
import unnamed.CollectionUtils;
import unnamed.TikuApiFactory3;
import unnamed.ViewHelper;

/**
 * The event center (the route table's "/{tiCourse}/event/home", opened from the mine tab): written
 * from the table and its bindings. It lists CommonApi's activities as pictures; a tap opens the
 * activity's route or page the way the mine tab opens its banners; with none, the empty text shows.
 */
@Route("/{tiCourse}/event/home")
public class EventHomeActivity extends CetActivity {
    @ViewBinding
    public YingyuEventCenterActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout manager is set before any adapter, so the list can lay out as soon as
        // showEvents sets one.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        loadEvents();
    }

    public final void loadEvents() {
        TikuApiFactory3.createApi(tiCourse).getActivities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<BaseRsp<List<HomeBanner>>>(getLifecycleOwner()) {
                    // super keeps the observer's own error handling. The null passed on then turns
                    // the page to its empty text instead of leaving it blank.
                    @Override
                    public void onHttpError(int code, Throwable cause) {
                        super.onHttpError(code, cause);
                        showEvents(null);
                    }

                    @Override
                    public void onApiData(@NonNull BaseRsp<List<HomeBanner>> resp) {
                        showEvents(resp.getData());
                    }
                });
    }

    public final void showEvents(List<HomeBanner> events) {
        boolean empty = CollectionUtils.isEmpty(events);
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Returning here leaves any earlier adapter attached but hidden.
        if (empty) {
            return;
        }
        // A new adapter is made on each call and keeps this call's list, so a later load replaces
        // the list rather than updating it.
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The holder is an anonymous subclass because RecyclerView.ViewHolder is abstract.
                // It keeps only the item root.
                return new RecyclerView.ViewHolder(YingyuEventCenterItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                HomeBanner event = events.get(position);
                // bind looks up the item's views again on every bind instead of keeping them in
                // the holder.
                YingyuEventCenterItemBinding item = YingyuEventCenterItemBinding.bind(holder.itemView);
                new ViewHelper(holder.itemView).loadImage(item.imageView.getId(), event.getImgUrl());
                // The click handler is replaced on each bind, so a recycled row opens the event
                // most recently bound to it.
                holder.itemView.setOnClickListener(v -> BrowserRouter.openBrowser(getSelf(),
                        event.getUrlRoute(), event.getRedirectType()));
            }

            @Override
            public int getItemCount() {
                // The count comes from the list this adapter holds, which showEvents has already
                // found not empty.
                return events.size();
            }
        });
    }
}
