/*
 * Binds the challenge screen's views into a ChallengeActivity and later releases them. The
 * constructor looks up each view by resource id in the given source view and stores it in the
 * matching target field. unbind reverses this by clearing the same fields, so binding must come
 * first and unbind may run only once per binding.
 */
package com.vallenix.android.module.jingpinban.challenge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.expandabletextview.ExpandableTextView;
import butterknife.internal.Utils;


public class ChallengeActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the same activity; unbind sets it to null, which marks this
     * binding as spent.
     */
    public ChallengeActivity target;

    @UiThread
    public ChallengeActivity_ViewBinding(ChallengeActivity target, View source) {
        this.target = target;

        // Each findRequired* call fails when the id is missing from source, and the quoted field
        // text names the field in that failure; findRequiredViewAsType also casts the found view
        // to the given class.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.jpb_challenge_name, "field 'name'", TextView.class);
        target.rule = Utils.findRequiredViewAsType(source, R.id.jpb_challenge_rule, "field 'rule'", ExpandableTextView.class);
        target.ruleExpandableIcon = Utils.findRequiredViewAsType(source, R.id.jpb_challenge_rule_expandable_icon, "field 'ruleExpandableIcon'", ImageView.class);
        target.challengeHint = Utils.findRequiredViewAsType(source, R.id.jpb_task_challenge_hint, "field 'challengeHint'", TextView.class);
        target.challengeEntry = Utils.findRequiredViewAsType(source, R.id.jpb_challenge_start_entry, "field 'challengeEntry'", TextView.class);
        // These views are stored as plain View, so no cast to a narrower type is made.
        target.rankListEntry = Utils.findRequiredView(source, R.id.jpb_challenge_rank_all_entry, "field 'rankListEntry'");
        target.rankRecyclerView = Utils.findRequiredViewAsType(source, R.id.jpb_challenge_rank_list, "field 'rankRecyclerView'", RecyclerView.class);
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
        target.rankListTitle = Utils.findRequiredView(source, R.id.jpb_task_challenge_list_title, "field 'rankListTitle'");
        target.noRankHint = Utils.findRequiredViewAsType(source, R.id.jpb_task_challenge_no_list, "field 'noRankHint'", TextView.class);
        target.ruleWrapper = Utils.findRequiredView(source, R.id.jpb_task_challenge_rule_wrapper, "field 'ruleWrapper'");
        target.rankWrapper = Utils.findRequiredView(source, R.id.jpb_challenge_rank_wrapper, "field 'rankWrapper'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChallengeActivity target = this.target;
        // A second unbind finds target already null and throws, so a caller cannot clear the same
        // binding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding stops pointing at the activity even though the
        // activity outlives it.
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity holds no view
        // references after unbind.
        target.titleBar = null;
        target.name = null;
        target.rule = null;
        target.ruleExpandableIcon = null;
        target.challengeHint = null;
        target.challengeEntry = null;
        target.rankListEntry = null;
        target.rankRecyclerView = null;
        target.loading = null;
        target.hint = null;
        target.rankListTitle = null;
        target.noRankHint = null;
        target.ruleWrapper = null;
        target.rankWrapper = null;
    }
}
