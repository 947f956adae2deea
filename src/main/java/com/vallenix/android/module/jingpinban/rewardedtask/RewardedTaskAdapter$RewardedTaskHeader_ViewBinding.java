/*
 * Binds the header holder's score, hint and exchange views by id from its inflated row, and
 * releases them on unbind. The score and hint views must be TextViews, while exchange is taken as
 * any View. A missing id makes the lookup fail with the field's name in the message. The holder's
 * fields are package-private so this class can assign them directly.
 */
package com.vallenix.android.module.jingpinban.rewardedtask;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class RewardedTaskAdapter$RewardedTaskHeader_ViewBinding implements Unbinder {
    private RewardedTaskAdapter.RewardedTaskHeader target;

    @UiThread
    public RewardedTaskAdapter$RewardedTaskHeader_ViewBinding(RewardedTaskAdapter.RewardedTaskHeader rewardedTaskHeader, View view) {
        this.target = rewardedTaskHeader;
        rewardedTaskHeader.integral = Utils.findRequiredViewAsType(view, R.id.integral, "field 'integral'", TextView.class);
        rewardedTaskHeader.hint = Utils.findRequiredViewAsType(view, R.id.hint, "field 'hint'", TextView.class);
        rewardedTaskHeader.exchange = Utils.findRequiredView(view, R.id.exchange, "field 'exchange'");
    }

    /**
     * Throws if called after the bindings were cleared.
     */
    public void unbind() {
        RewardedTaskAdapter.RewardedTaskHeader rewardedTaskHeader = this.target;
        if (rewardedTaskHeader != null) {
            this.target = null;
            rewardedTaskHeader.integral = null;
            rewardedTaskHeader.hint = null;
            rewardedTaskHeader.exchange = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
