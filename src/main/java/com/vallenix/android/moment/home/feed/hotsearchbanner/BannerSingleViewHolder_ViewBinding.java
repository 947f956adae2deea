/*
 * Assigns the one image view of a BannerSingleViewHolder from its item view and releases it on
 * unbind, which throws if called a second time.
 */
package com.vallenix.android.moment.home.feed.hotsearchbanner;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class BannerSingleViewHolder_ViewBinding implements Unbinder {
    public BannerSingleViewHolder target;

    @UiThread
    public BannerSingleViewHolder_ViewBinding(BannerSingleViewHolder target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        BannerSingleViewHolder target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
    }
}
