/*
 * ButterKnife binder for ActionBar: ButterKnife.bind finds it by the _ViewBinding name, its
 * constructor fills the four bound fields by id, and unbind clears them.
 */
package com.vallenix.android.app.ui.titlebar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.R;
import butterknife.internal.Utils;


public class ActionBar_ViewBinding implements Unbinder {

    public ActionBar target;

    @UiThread
    public ActionBar_ViewBinding(ActionBar target, View source) {
        this.target = target;

        // Required lookups throw when an id is absent from the source hierarchy, so a layout
        // missing one fails during the bar's construction.
        target.backBtn = Utils.findRequiredView(source, R.id.title_bar_back_btn, "field 'backBtn'");
        target.backImageView = Utils.findRequiredViewAsType(source, R.id.title_bar_back_img, "field 'backImageView'", ImageView.class);
        target.actionContainer = Utils.findRequiredViewAsType(source, R.id.action_bar_container, "field 'actionContainer'", ViewGroup.class);
        target.barDivider = Utils.findRequiredView(source, R.id.title_bar_divider, "field 'barDivider'");

    }

    @Override
    public void unbind() {
        final ActionBar t = this.target;
        // target is cleared before the fields, so the binder no longer refers to the bar.
        this.target = null;

        t.backBtn = null;
        t.backImageView = null;
        t.actionContainer = null;
        t.barDivider = null;

    }
}
