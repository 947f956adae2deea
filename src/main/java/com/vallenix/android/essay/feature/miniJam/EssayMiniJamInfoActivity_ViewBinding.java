/*
 * Connects EssayMiniJamInfoActivity's five view fields to its layout. The constructor looks up
 * each id in the given root view and casts it, and unbind clears the fields again. Each lookup is
 * required, so a layout missing one of these ids fails at bind time rather than later through a
 * null field.
 */
package com.vallenix.android.essay.feature.miniJam;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.essay.module.R;
import butterknife.internal.Utils;


public class EssayMiniJamInfoActivity_ViewBinding implements Unbinder {
    public EssayMiniJamInfoActivity activity;

    @UiThread
    public EssayMiniJamInfoActivity_ViewBinding(EssayMiniJamInfoActivity activity, View view) {
        super();
        this.activity = activity;
        activity.contentContainer = Utils.findRequiredViewAsType(view, R.id.content_container, "field 'contentContainer'", RelativeLayout.class);
        activity.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        activity.timeTipView = Utils.findRequiredViewAsType(view, R.id.time_tip, "field 'timeTipView'", TextView.class);
        activity.descTitleView = Utils.findRequiredViewAsType(view, R.id.mini_jam_desc_title_view, "field 'descTitleView'", TextView.class);
        activity.descContentView = Utils.findRequiredViewAsType(view, R.id.mini_jam_desc_content_view, "field 'descContentView'", TextView.class);
    }

    @Override
    public void unbind() {
        EssayMiniJamInfoActivity activity = this.activity;
        // The activity reference is cleared on the first call, so a second unbind throws here.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.contentContainer = null;
        activity.scrollView = null;
        activity.timeTipView = null;
        activity.descTitleView = null;
        activity.descContentView = null;
    }
}
