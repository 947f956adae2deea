/*
 * Binds the eight view fields of a rank row holder by looking up each id under the source view,
 * and clears them again on unbind. ButterKnife.bind in the holder locates this class from the
 * holder's class name.
 */
package com.vallenix.android.module.jingpinban.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class RankListAdapter$RankItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound. unbind nulls it and uses that to reject a second call.
     */
    public RankListAdapter.RankItemViewHolder target;

    @UiThread
    public RankListAdapter$RankItemViewHolder_ViewBinding(RankListAdapter.RankItemViewHolder target, View source) {
        this.target = target;

        // Each id must exist under the source view with the given type, or the lookup fails with
        // an error naming the field. Both the inflated list row and the self rank container must
        // therefore hold all eight views.
        target.order = Utils.findRequiredViewAsType(source, R.id.daily_report_item_order, "field 'order'", TextView.class);
        target.orderImage = Utils.findRequiredViewAsType(source, R.id.daily_report_item_order_image, "field 'orderImage'", ImageView.class);
        target.avatarBg = Utils.findRequiredViewAsType(source, R.id.daily_report_item_avatar_bg, "field 'avatarBg'", ImageView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.daily_report_item_avatar, "field 'avatar'", ImageView.class);
        target.crown = Utils.findRequiredViewAsType(source, R.id.daily_report_item_crown, "field 'crown'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.daily_report_item_user_name, "field 'userName'", TextView.class);
        target.finishRatio = Utils.findRequiredViewAsType(source, R.id.daily_report_item_finish_ratio, "field 'finishRatio'", TextView.class);
        target.studyTime = Utils.findRequiredViewAsType(source, R.id.daily_report_item_time, "field 'studyTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankListAdapter.RankItemViewHolder target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the holder's references to the views.
        target.order = null;
        target.orderImage = null;
        target.avatarBg = null;
        target.avatar = null;
        target.crown = null;
        target.userName = null;
        target.finishRatio = null;
        target.studyTime = null;
    }
}
