/*
 * Binds the ten view fields of a task row from its inflated layout and clears them on unbind.
 * cardBg is looked up as a plain View, and every other field is cast to its declared class, step
 * to StepProgressView and receiveAward to SVGAImageView. A layout that uses a different class for
 * those ids therefore fails at lookup, with the field named in the message. Adding a @BindView
 * field to RewardedTaskItem needs a matching assignment here and a matching null in unbind.
 */
package com.vallenix.android.module.jingpinban.rewardedtask;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import com.opensource.svgaplayer.SVGAImageView;
import butterknife.internal.Utils;


public class RewardedTaskAdapter$RewardedTaskItem_ViewBinding implements Unbinder {
    private RewardedTaskAdapter.RewardedTaskItem target;

    /**
     * ButterKnife.bind in the RewardedTaskItem constructor reaches this constructor, so the fields
     * are set before any listener is attached.
     */
    @UiThread
    public RewardedTaskAdapter$RewardedTaskItem_ViewBinding(RewardedTaskAdapter.RewardedTaskItem rewardedTaskItem, View view) {
        this.target = rewardedTaskItem;
        rewardedTaskItem.cardBg = Utils.findRequiredView(view, R.id.card_bg, "field 'cardBg'");
        rewardedTaskItem.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        rewardedTaskItem.award = Utils.findRequiredViewAsType(view, R.id.award, "field 'award'", TextView.class);
        rewardedTaskItem.rule = Utils.findRequiredViewAsType(view, R.id.rule, "field 'rule'", TextView.class);
        rewardedTaskItem.desc = Utils.findRequiredViewAsType(view, R.id.desc, "field 'desc'", TextView.class);
        rewardedTaskItem.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", TextView.class);
        rewardedTaskItem.step = Utils.findRequiredViewAsType(view, R.id.step, "field 'step'", StepProgressView.class);
        rewardedTaskItem.action = Utils.findRequiredViewAsType(view, R.id.action, "field 'action'", TextView.class);
        rewardedTaskItem.hint = Utils.findRequiredViewAsType(view, R.id.hint, "field 'hint'", TextView.class);
        rewardedTaskItem.receiveAward = Utils.findRequiredViewAsType(view, R.id.receive_award, "field 'receiveAward'", SVGAImageView.class);
    }

    /**
     * Clearing target first makes a repeated call hit the IllegalStateException below.
     */
    public void unbind() {
        RewardedTaskAdapter.RewardedTaskItem rewardedTaskItem = this.target;
        if (rewardedTaskItem != null) {
            this.target = null;
            rewardedTaskItem.cardBg = null;
            rewardedTaskItem.title = null;
            rewardedTaskItem.award = null;
            rewardedTaskItem.rule = null;
            rewardedTaskItem.desc = null;
            rewardedTaskItem.progress = null;
            rewardedTaskItem.step = null;
            rewardedTaskItem.action = null;
            rewardedTaskItem.hint = null;
            rewardedTaskItem.receiveAward = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
