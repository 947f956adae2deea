package com.vallenix.android.module.jingpinban.rewardedtask;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.ViewFinder;

public class RewardedTaskAdapter$RewardedTaskItem_ViewBinding implements Unbinder {
    private RewardedTaskAdapter.RewardedTaskItem target;

    @UiThread
    public RewardedTaskAdapter$RewardedTaskItem_ViewBinding(RewardedTaskAdapter.RewardedTaskItem rewardedTaskItem, View view) {
        this.target = rewardedTaskItem;
        rewardedTaskItem.cardBg = ViewFinder.findRequiredView(view, R.id.card_bg, "field 'cardBg'");
        rewardedTaskItem.title = ViewFinder.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        rewardedTaskItem.award = ViewFinder.findRequiredViewAsType(view, R.id.award, "field 'award'", TextView.class);
        rewardedTaskItem.rule = ViewFinder.findRequiredViewAsType(view, R.id.rule, "field 'rule'", TextView.class);
        rewardedTaskItem.desc = ViewFinder.findRequiredViewAsType(view, R.id.desc, "field 'desc'", TextView.class);
        rewardedTaskItem.progress = ViewFinder.findRequiredViewAsType(view, R.id.progress, "field 'progress'", TextView.class);
        rewardedTaskItem.step = ViewFinder.findRequiredViewAsType(view, R.id.step, "field 'step'", StepProgressView.class);
        rewardedTaskItem.action = ViewFinder.findRequiredViewAsType(view, R.id.action, "field 'action'", TextView.class);
        rewardedTaskItem.hint = ViewFinder.findRequiredViewAsType(view, R.id.hint, "field 'hint'", TextView.class);
        rewardedTaskItem.receiveAward = ViewFinder.findRequiredViewAsType(view, R.id.receive_award, "field 'receiveAward'", SVGAImageView.class);
    }

    /**
     * Clears target before the fields, so only the first call succeeds and any later call throws.
     * Every bound view field of the row is null afterwards, including the claim animation view, so
     * bind and showReceived must not run on an unbound row.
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
