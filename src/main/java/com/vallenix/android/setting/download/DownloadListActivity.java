/*
 * Menu screen, registered under two route paths, whose entries each open a separate download
 * listing route; every tap is then reported to the Sensors analytics helper. Click wiring for the
 * five entry views comes from the generated binding class, which forwards each tap to onClick.
 */
package com.vallenix.android.setting.download;

import android.view.View;

import butterknife.OnClick;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.setting.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.Router;

@Route({"/download/list", "/my/downloadList"})
public class DownloadListActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_download_list;
    }

    @OnClick
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (R.id.download_lecture == view.getId()) {
            Router.getInstance().open(this, "/download/lecture");
        } else if (R.id.download_material == view.getId()) {
            Router.getInstance().open(this, "/download/material");
        } else if (R.id.download_note == view.getId()) {
            Router.getInstance().open(this, "/download/note");
        } else if (R.id.download_group_file == view.getId()) {
            Router.getInstance().open(this, "/download/group/file");
        } else if (R.id.download_teacher_note == view.getId()) {
            Router.getInstance().open(this, "/download/teacherNote");
        }
        // Runs after the route branch for every click, so a view id outside the five is still
        // tracked, just without navigating.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
