/*
 * Wires the views of CramActivity.ItemHolder. The constructor looks up four views by id in the
 * row's layout and assigns them to the holder's fields, and unbind clears those fields.
 */
package com.vallenix.android.module.vip.cram.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import butterknife.internal.Utils;


public final class CramActivity$ItemHolder_ViewBinding implements Unbinder {
    public CramActivity.ItemHolder target;

    @UiThread
    public CramActivity$ItemHolder_ViewBinding(CramActivity.ItemHolder target, View source) {
        this.target = target;
        // Fails if the layout has no view with this id; the quoted field name is used in that
        // error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.dailyTypeMark = Utils.findRequiredViewAsType(source, R.id.dailyTypeMark, "field 'dailyTypeMark'", ImageView.class);
        target.prefixTab = Utils.findRequiredViewAsType(source, R.id.prefixTab, "field 'prefixTab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CramActivity.ItemHolder target = this.target;
        // A second unbind call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.dailyTypeMark = null;
        target.prefixTab = null;
        target.viewPager = null;
    }
}
