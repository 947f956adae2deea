/*
 * Reuses the base lecture detail screen under three route patterns at priority 1. After the base
 * onCreate, it recolors the selected-tab indicator.
 */
package com.vallenix.android.module.yingyu.ke.lecturedetail;

import android.os.Bundle;
import android.util.Log;

import com.vallenix.android.ke.sale.detail.LectureDetailActivity;
import com.vallenix.android.module.yingyu.ke.R;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;

@Route(value = {
        "/{kePrefix}/lecture/detail/{lectureId}",
        "/web/coursedetail/{kePrefix}/{lectureId}",
        "/#/lecturedetail/{kePrefix}/{lectureId}"
}, priority = 1)
public class CetLectureDetailActivity extends LectureDetailActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The lookup comes only after super.onCreate. If the layout has no tab_layout, an error
        // naming the activity is logged and the indicator color is left unchanged.
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        if (tabLayout != null) {
            tabLayout.setSelectedTabIndicatorColor(0xFFFFCE1C);
        }else{
            Log.e("yingyu.debug", "[CetLectureDetailActivity.onCreate] 找不到 tabLayout" + this);
        }
    }
}
