/*
 * Connects an ItemTitleView.ViewHolder to the four text views of a phase title row. The
 * constructor finds each id in the inflated row and assigns it to the holder, and unbind nulls
 * them again. The holder's ButterKnife.bind call runs this before bindTitle writes any text.
 */
package com.vallenix.android.module.jingpinban.task.tasklist.fudaoke;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class FudaokeTimeDesDialog$ItemTitleView$ViewHolder_ViewBinding implements Unbinder {
    public FudaokeTimeDesDialog.ItemTitleView.ViewHolder target;

    @UiThread
    public FudaokeTimeDesDialog$ItemTitleView$ViewHolder_ViewBinding(FudaokeTimeDesDialog.ItemTitleView.ViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or is not a TextView, so a layout mismatch fails
        // when the holder is built.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.expireType = Utils.findRequiredViewAsType(source, R.id.expire_type, "field 'expireType'", TextView.class);
        target.validTime = Utils.findRequiredViewAsType(source, R.id.valid_time, "field 'validTime'", TextView.class);
        target.leftTime = Utils.findRequiredViewAsType(source, R.id.left_time, "field 'leftTime'", TextView.class);
    }

    @Override
    public void unbind() {
        FudaokeTimeDesDialog.ItemTitleView.ViewHolder target = this.target;
        // A repeat unbind throws because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.expireType = null;
        target.validTime = null;
        target.leftTime = null;
    }
}
