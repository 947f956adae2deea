/*
 * Fills the eleven view fields of a BannerTwoTwoViewHolder from its inflated item view and clears
 * them again on unbind. The constructor looks up each id in source and assigns the view to the
 * matching holder field. unbind drops those references and may run only once per binding.
 */
package com.vallenix.android.moment.home.feed.hotsearchbanner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class BannerTwoTwoViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses null as its already-cleared
     * marker.
     */
    public BannerTwoTwoViewHolder target;

    @UiThread
    public BannerTwoTwoViewHolder_ViewBinding(BannerTwoTwoViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field through the description string, if the id is absent
        // from source or the view is not of the given class.
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
        target.discussNum = Utils.findRequiredViewAsType(source, R.id.discuss_num, "field 'discussNum'", TextView.class);
        target.readNum = Utils.findRequiredViewAsType(source, R.id.read_num, "field 'readNum'", TextView.class);
        target.subDes = Utils.findRequiredViewAsType(source, R.id.sub_des, "field 'subDes'", TextView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
        target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
        target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
        // The fourth tile's views exist only in this layout, not in the three-tile one.
        target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
        target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    }

    @Override
    public void unbind() {
        BannerTwoTwoViewHolder target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer points at the holder while the
        // fields are being released.
        this.target = null;

        target.img1 = null;
        target.title1 = null;
        target.discussNum = null;
        target.readNum = null;
        target.subDes = null;
        target.img2 = null;
        target.title2 = null;
        target.img3 = null;
        target.title3 = null;
        target.img4 = null;
        target.title4 = null;
    }
}
