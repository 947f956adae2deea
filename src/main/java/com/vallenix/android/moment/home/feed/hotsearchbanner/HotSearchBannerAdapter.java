/*
 * Feeds HotSearchBanner items to a banner widget from the youth banner library and picks one of
 * three page layouts for each item. The item's displayType serves as the view type.
 * getItemViewType reads it, onCreateHolder builds the matching holder, and onBindView casts the
 * holder back by that same type and calls its bind. Any other displayType gets a blank page with
 * nothing bound.
 */
package com.vallenix.android.moment.home.feed.hotsearchbanner;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.home.feed.data.HotSearchBanner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HotSearchBannerAdapter extends BannerAdapter<HotSearchBanner, RecyclerView.ViewHolder> {


    public HotSearchBannerAdapter(List<HotSearchBanner> datas) {
        super(datas);
    }

    @Override
    public int getItemViewType(int position) {
        // The raw position is first mapped through getRealPosition to an index in the data list,
        // because the banner's adapter position need not equal the data index.
        HotSearchBanner dataBean = getData(getRealPosition(position));
        return dataBean.displayType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                return new BannerSingleViewHolder(parent);
            }
            case 2: {
                return new BannerOneTwoViewHolder(parent);
            }
            case 3: {
                return new BannerTwoTwoViewHolder(parent);
            }
            default: {
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the
                // blank view spans the full width and height, so an unknown displayType yields an
                // empty page.
                View empty = new View(parent.getContext());
                empty.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(empty) {
                };
            }
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, HotSearchBanner data, int position, int size) {
        // The holder's view type is the one given to onCreateHolder, so each cast matches the
        // class created for that type.
        switch (holder.getItemViewType()) {
            case 1: {
                ((BannerSingleViewHolder)holder).bind(data);
                break;
            }
            case 2: {
                ((BannerOneTwoViewHolder)holder).bind(data);
                break;
            }
            case 3: {
                ((BannerTwoTwoViewHolder)holder).bind(data);
                break;
            }
            // Blank holders from the default case have nothing to bind.
            default: {
            }
        }
    }
}
