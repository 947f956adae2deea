/*
 * ButterKnife binding for CetQuestionMetaView. It looks up the three statistic TextViews in source
 * by id and assigns them to the target, failing on a missing or wrongly typed view; unbind nulls
 * those fields and the stored target.
 */
package com.vallenix.android.cet.question.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import butterknife.internal.Utils;


public class CetQuestionMetaView_ViewBinding implements Unbinder {
    public CetQuestionMetaView target;

    @UiThread
    public CetQuestionMetaView_ViewBinding(CetQuestionMetaView target, View source) {
        this.target = target;

        target.metaParam1Tv = Utils.findRequiredViewAsType(source, R.id.meta_param1_tv, "field 'metaParam1Tv'", TextView.class);
        target.metaParam2Tv = Utils.findRequiredViewAsType(source, R.id.meta_param2_tv, "field 'metaParam2Tv'", TextView.class);
        target.metaParam3Tv = Utils.findRequiredViewAsType(source, R.id.meta_param3_tv, "field 'metaParam3Tv'", TextView.class);
    }

    @Override
    public void unbind() {
        CetQuestionMetaView target = this.target;
        // Once the target has been set to null, any further unbind call throws rather than running
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.metaParam1Tv = null;
        target.metaParam2Tv = null;
        target.metaParam3Tv = null;
    }
}
