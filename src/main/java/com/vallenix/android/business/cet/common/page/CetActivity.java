/*
 * Base activity that reads a night-theme flag before creation, forwards configuration changes to a
 * lazily created ConfigurationViewModel, and logs memory use on each resume. It also keeps touch
 * dispatch from throwing: a failure is logged with the activity and the class names of recent
 * activities from getFrontPageList.
 */
package com.vallenix.android.business.cet.common.page;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.cet.common.R;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.router.annotation.PathVariable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ConfigurationChangedView;
import unnamed.ConfigurationViewModel;
import androidx.lifecycle.LifecycleOwner;
import unnamed.Logs;
import unnamed.MemoryLogger;
import unnamed.StackTraceUtils;

public abstract class CetActivity extends BaseActivity implements ConfigurationChangedView {

    public boolean nightTheme;

    @PathVariable
    public String tiCourse;

    public ConfigurationViewModel viewModel;

    public static List<String> getFrontPageList() {
        List<String> frontPageList = new ArrayList<>();
        try {
            List<Activity> activities = com.blankj.utilcode.util.ActivityUtils.getActivityList();
            // Walks backward from the second-to-last activity, skipping the last one, and collects
            // at most five class names. Null entries still use up one of the five.
            int count = 5;
            for (int i = activities.size() - 2; i >= 0 && count > 0; i--) {
                count--;
                Activity activity = activities.get(i);
                if (activity != null) {
                    frontPageList.add(activity.getClass().getName());
                }
            }
        } catch (Exception ex) {

        }
        // Any exception while reading the list returns the names gathered so far.
        return frontPageList;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception ex) {
            // Logs the failure under a marker with the stack trace, this activity and the recent
            // page list. Returning false reports the event as not handled.
            Map<String, String> extraData = new HashMap<>();
            List<String> frontPageList = getFrontPageList();
            extraData.put("ex", StackTraceUtils.getStackTraceString(ex));
            extraData.put("context", String.valueOf(this));
            extraData.put("frontPageList", String.valueOf(frontPageList));
            ExternalMarker marker = ExternalMarker.create("cet_activity_dispatch_touch_event", extraData);
            Logs.logger.debug(marker, "dispatchTouchEvent");
            return false;
        }
    }

    @Override
    public ConfigurationViewModel getConfigurationViewModel() {
        if (viewModel == null) {
            // Created on first use and cached, so every later call returns the same instance.
            viewModel = new ViewModelProvider(getSelf()).get(ConfigurationViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getConfigurationViewModel().setConfiguration(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that nightTheme is already set while the base class
        // creates the activity.
        initTheme(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        MemoryLogger memoryLogger = MemoryLogger.INSTANCE;
        memoryLogger.logMemoryUsage(this);
    }


    public final void initTheme(Bundle savedInstanceState) {
        // Read from a boolean resource, so the value follows the resource qualifiers in effect;
        // savedInstanceState is not used.
        nightTheme = getResources().getBoolean(R.bool.cet_theme_night);
    }

    @MainThread
    @NonNull
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public void superFinish() {
        // Calls the base class finish directly, skipping any finish override in subclasses.
        super.finish();
    }
}
