/*
 * Connects the bannerView field of a HotSearchBannerViewHolder to the Banner with id
 * hot_search_banner. unbind clears the field and sets target to null, so calling unbind twice
 * throws.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.youth.banner.Banner;
import butterknife.internal.Utils;


public class HotSearchBannerViewHolder_ViewBinding implements Unbinder {

    public HotSearchBannerViewHolder target;

    @UiThread
    public HotSearchBannerViewHolder_ViewBinding(HotSearchBannerViewHolder target, View source) {
        this.target = target;

        // ButterKnife throws if the view is absent or is not a Banner, so a layout without this id
        // fails at construction instead of at bind time.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.hot_search_banner, "field 'bannerView'", Banner.class);
    }

    @Override
    public void unbind() {
        HotSearchBannerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerView = null;
    }
}
