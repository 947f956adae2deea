/*
 * Fills the view fields of JamAnalysisBaseActivity from the inflated layout by id.
 * findRequiredViewAsType fails when a view is missing or has the wrong type. unbind only drops the
 * held target reference and leaves the activity's fields set.
 */
package com.vallenix.android.gwy.mkjxk.analysis;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.gwy.mkjxk.R;
import com.google.android.material.appbar.AppBarLayout;
import butterknife.internal.Utils;


public class JamAnalysisBaseActivity_ViewBinding implements Unbinder {
    public JamAnalysisBaseActivity target;

    @UiThread
    public JamAnalysisBaseActivity_ViewBinding(JamAnalysisBaseActivity target, View source) {
        this.target = target;

        // teacherTopView is not bound here; showTeacherTop creates it in code.
        target.titleBarInAppBar =  Utils.findRequiredViewAsType(source, R.id.title_bar_in_appbar, "field 'titleBarInAppBar'", TitleBar.class);
        target.titleBarNotInAppBar =  Utils.findRequiredViewAsType(source, R.id.title_bar_not_in_appbar, "field 'titleBarNotInAppBar'", TitleBar.class);
        target.teacherRootContainer =  Utils.findRequiredViewAsType(source, R.id.teacher_root_container, "field 'teacherRootContainer'", ViewGroup.class);
        target.contentContainer =  Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
        target.appbarLayout =  Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        this.target = null;
    }

}
