/*
 * Connects the guide dialog's four view fields to the inflated guide layout, finding each by id
 * and casting it to TextView or Button, and clears them again in unbind. The dialog binds against
 * its own content view in onCreate, so these fields can be used only after that call.
 */
package com.vallenix.android.essay.feature.miniJam.guide;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.essay.module.R;
import butterknife.internal.Utils;


public class EssayMiniJamGuideFragment_ViewBinding implements Unbinder {
    public EssayMiniJamGuideFragment fragment;

    @UiThread
    public EssayMiniJamGuideFragment_ViewBinding(EssayMiniJamGuideFragment fragment, View view) {
        super();
        this.fragment = fragment;
        fragment.guideTitleView = Utils.findRequiredViewAsType(view, R.id.guide_title_view, "field 'guideTitleView'", TextView.class);
        fragment.guideContentView = Utils.findRequiredViewAsType(view, R.id.guide_content_view, "field 'guideContentView'", TextView.class);
        fragment.guideConfirmView = Utils.findRequiredViewAsType(view, R.id.guide_confirm_view, "field 'guideConfirmView'", Button.class);
        fragment.guideDoNotRemindView = Utils.findRequiredViewAsType(view, R.id.guide_do_not_remind_view, "field 'guideDoNotRemindView'", TextView.class);
    }

    @Override
    public void unbind() {
        EssayMiniJamGuideFragment fragment = this.fragment;
        // The dialog reference is cleared on the first call, so a second unbind throws here
        // instead of nulling the fields twice.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.guideTitleView = null;
        fragment.guideContentView = null;
        fragment.guideConfirmView = null;
        fragment.guideDoNotRemindView = null;
    }
}
