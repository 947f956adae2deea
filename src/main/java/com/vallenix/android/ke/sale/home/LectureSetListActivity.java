/*
 * Routed screen for one lecture set: the route path supplies the course prefix and set id, and the
 * query supplies the source. onCreate rejects a non-positive set id, otherwise places a
 * GoodsSetFragment in the content container and records view analytics. Open and close page events
 * are logged only for a valid id.
 */
package com.vallenix.android.ke.sale.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.LectureSetActivityBinding;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsEventBuilder;
import unnamed.CourseTrackHelper;
import unnamed.JsonUtil2;
import unnamed.PageStatistics;
import unnamed.StatisticsLogger;

@Route("/{kePrefix}/lecture/set/{lectureSetId}/list")
public class LectureSetListActivity extends BaseActivity {

    @PathVariable
    private String kePrefix;

    @PathVariable
    private long lectureSetId;

    /**
     * Any of the three query names fills this field, and it is forwarded both to the page log and
     * to the fragment.
     */
    @RequestParam(alternate = {"fb_source", "vallenix_source", "from"})
    private String source;

    @ViewBinding
    private LectureSetActivityBinding binding;

    @RequestParam
    private final int courseProvinceId = 0;

    /**
     * Same two-map layout as the home page log, but with the real set id, source and course prefix
     * in the previous-page JSON.
     */
    public final void logPageEvent(String eventId) {
        Map<String, String> params = new HashMap<>();
        params.put("fb_source", source);
        params.put("lecture_id", "-1");
        params.put("lecture_set_id", lectureSetId + "");
        params.put("course_id", "-1");
        params.put("ke_prefix", kePrefix);
        String prePageParamsStr = JsonUtil2.toJsonString(params);

        params.clear();
        params.put("ts", System.currentTimeMillis() + "");
        params.put("page_id", "lecture_set");
        params.put("event_id", eventId);
        StatisticsLogger.getInstance().sendToAliLog(
                "",
                params,
                prePageParamsStr);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An invalid id closes the screen before any fragment or analytics setup.
        if (lectureSetId <= 0) {
            showIllegalCallAndFinish();
            return;
        }

        CourseTrackHelper.initEventProvider(getSelf(), kePrefix, "课程集合列表页", null);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new GoodsSetFragment();
        fragment.setArguments(GoodsSetFragment.createArguments(kePrefix, lectureSetId, source, 0));
        transaction.add(R.id.content_container, fragment, GoodsSetFragment.class.getName());
        transaction.commit();

        logPageEvent("30001");
        PageStatistics.putParam("course", kePrefix);
        PageStatistics.putParam("lecturesetId", lectureSetId);

        AnalyticsEventBuilder.obtain()
                .putIntentExtras(getIntent())
                .putString("current_page", "课程集合列表页")
                .putString("ke_course", kePrefix)
                .submitRaw("fb_course_list_view");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the onCreate guard, so a close event is logged only when an open event was.
        if (lectureSetId > 0) {
            logPageEvent("30002");
        }
    }

    /**
     * Lets the hosted fragment set the title bar text.
     */
    public void setTitleText(String title) {
        binding.titleBar.setTitle(title);
    }

    @Override
    public String getPageId() {
        return "lectureset";
    }
}
