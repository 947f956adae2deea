/*
 * A RecyclerView row that holds a banner carousel. The constructor inflates the row, binds the
 * Banner, and sets up the carousel once with an empty adapter and a circle indicator. bindData is
 * then called for each bind and replaces the carousel's items with the wrapper's banners.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.data.HotSearchBannerWrapper;
import com.vallenix.android.moment.home.feed.hotsearchbanner.HotSearchBannerAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

public class HotSearchBannerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.hot_search_banner)
    public Banner bannerView;

    public HotSearchBannerViewHolder(ViewGroup parent) {
        // The row is inflated with attachToRoot set to false because RecyclerView attaches item
        // views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_hot_search_banner, parent, false));
        ButterKnife.bind(this, this.itemView);
        initBanner();
    }

    public final void initBanner() {
        // The adapter starts with an empty list. Items arrive only through bindData, so the banner
        // shows nothing until the row has been bound.
        HotSearchBannerAdapter bannerAdapter = new HotSearchBannerAdapter(new ArrayList<>());
        bannerView.setAdapter(bannerAdapter)
                  .setIndicator(new CircleIndicator(itemView.getContext()));
    }

    public void bindData(HotSearchBannerWrapper wrapper) {
        bannerView.setDatas(wrapper.banners);
    }
}
