/*
 * Extends the my-lecture detail screen in two ways. While alive, it registers a
 * LectureDetailCallback on the LectureDetailRegistry singleton and clears it in onDestroy. A
 * result for request code 10 triggers an ad popup on the next onResume.
 */
package com.vallenix.android.module.yingyu.ke.lecturedetail;

import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.business.cet.common.exercise.promotion.AdPopLogic;
import com.vallenix.android.ke.my.detail.MyLectureDetailActivity;
import com.vallenix.android.router.annotation.Route;

import unnamed.AdConfigProvider;

@Route(value = {
        "/{kePrefix}/lecture/{lectureId}/episode/list"
}, priority = 1)
public class CetMyLectureDetailActivity extends MyLectureDetailActivity {
    // Set in onActivityResult, which Android calls before onResume when returning. It is reset
    // before the ad is shown, so each such result shows the ad once.
    public boolean needsAdOnResume = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent session) {
        super.onActivityResult(requestCode, resultCode, session);
        if (requestCode == 10) {
            needsAdOnResume = true;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LectureDetailRegistry.getInstance().setListener(new LectureDetailCallback());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing here stops the singleton from holding this activity's callback after
        // destruction.
        LectureDetailRegistry.getInstance().setListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsAdOnResume) {
            needsAdOnResume = false;
            AdPopLogic.loadAndShow(this, AdConfigProvider.get(), 4, 1);
        }
    }
}
