/*
 * Shows a small end page with a note and two buttons whose texts come from the fragment arguments,
 * and passes the button clicks to the host activity when it implements ReturnCallback, finishing
 * the host on back otherwise. Two static helpers scan the app's live activity list by simple class
 * name: one reports whether an ExerciseHistoryActivity is open, the other finishes the activities
 * ahead of it.
 */
package com.vallenix.android.split.gwy.question.practice;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.split.gwy.question.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ViewHelper2;

public class ReturnFragment extends FbFragment {

    /**
     * Stores the three texts as arguments under the keys title, back and refresh, so they survive
     * the fragment being recreated; createContentView reads them back by the same keys.
     */
    public static ReturnFragment newInstance(String title, String back, String refresh) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("back", back);
        bundle.putString("refresh", refresh);
        ReturnFragment fragment = new ReturnFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View hostView = inflater.inflate(R.layout.split_question_return_fragment, container, false);
        new ViewHelper2(hostView)
                .setText(R.id.note, getArguments().getString("title"))
                .setText(R.id.back, getArguments().getString("back"))
                .setText(R.id.browse_again, getArguments().getString("refresh"))
                .setOnClickListener(R.id.back, this::onBackClick)
                .setOnClickListener(R.id.browse_again, this::onRefreshClick);
        return hostView;
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        // Back prefers the host's own goBack, and a host without ReturnCallback is simply
        // finished; refresh, by contrast, does nothing for such a host apart from the click
        // tracking.
        if (getActivity() instanceof ReturnCallback) {
            ((ReturnCallback) getActivity()).goBack();
        } else {
            getActivity().finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRefreshClick(View view) {
        if (getActivity() instanceof ReturnCallback) {
            ((ReturnCallback) getActivity()).refresh();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface ReturnCallback {
        void goBack();

        void refresh();
    }

    // 依次关闭列表中的页面, 遇到 ExerciseHistoryActivity 为止, 列表中最后一个页面保留
    public static void finishActivitiesBeforeHistory() {
        List<Activity> activities = com.blankj.utilcode.util.ActivityUtils.getActivityList();
        if (CollectionUtils.isEmpty(activities)) {
            return;
        }
        // Works on a copy so the indices and size used by the loop stay fixed while activities are
        // finished. The bound size - 1 keeps the last entry even when no history page is found:
        // for [A, B, ExerciseHistoryActivity, C] A and B are finished, for [A, B] only A, and a
        // one-entry list finishes nothing.
        List<Activity> tempActivities = new LinkedList<>(activities);
        for (int i = 0; i < tempActivities.size() - 1; i++) {
            Activity tempActivity = tempActivities.get(i);
            if (TextUtils.equals("ExerciseHistoryActivity", tempActivity.getClass().getSimpleName())) {
                break;
            }
            tempActivity.finish();
        }
    }

    public static boolean hasHistoryActivity() {
        boolean existHistory = false;
        List<Activity> activities = com.blankj.utilcode.util.ActivityUtils.getActivityList();
        if (CollectionUtils.isNotEmpty(activities)) {
            for (Activity tempActivity : activities) {
                // Matches by simple name only, so a class of that name in any package counts; an
                // empty list yields false.
                if (TextUtils.equals("ExerciseHistoryActivity", tempActivity.getClass().getSimpleName())) {
                    existHistory = true;
                    break;
                }
            }
        }
        return existHistory;
    }
}
