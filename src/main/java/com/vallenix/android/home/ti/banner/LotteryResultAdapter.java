package com.vallenix.android.home.ti.banner;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.log.exposure.ViewExposureManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The home card's strip of small banners. The course prefix is the member prefix a banner click
 * reports the member state of; exposures are watched once the strip is attached.
 */
public class LotteryResultAdapter extends RecyclerView.Adapter<HomeMiniBannerViewHolder> {
    public final List<HomeMiniBannerData.Item> items = new ArrayList<>();
    public String coursePrefix;
    public int quizId;
    public ViewExposureManager exposureManager;

    public void setItems(List<HomeMiniBannerData.Item> items, String coursePrefix, int quizId) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        this.coursePrefix = coursePrefix;
        this.quizId = quizId;
        notifyDataSetChanged();
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        exposureManager = ViewExposureManager.forView(recyclerView);
    }

    @NonNull
    @Override
    public HomeMiniBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeMiniBannerViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeMiniBannerViewHolder holder, int position) {
        holder.bindData(items.get(position), coursePrefix, position, exposureManager);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
