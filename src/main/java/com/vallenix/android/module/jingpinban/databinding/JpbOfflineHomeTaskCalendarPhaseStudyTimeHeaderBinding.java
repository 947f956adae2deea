/*
 * Binds the jpb_offline_home_task_calendar_phase_study_time_header layout: a FrameLayout root that
 * must contain a ShadowButton with the id study_time. inflate creates the view and calls bind.
 * bind either returns the binding or throws a NullPointerException that names study_time.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeTaskCalendarPhaseStudyTimeHeaderBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ShadowButton studyTime;

    public JpbOfflineHomeTaskCalendarPhaseStudyTimeHeaderBinding(@NonNull FrameLayout rootLayout, @NonNull ShadowButton studyTime) {
        this.rootLayout = rootLayout;
        this.studyTime = studyTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbOfflineHomeTaskCalendarPhaseStudyTimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams unless attachToParent is true, and that case needs a
     * non-null parent.
     */
    @NonNull
    public static JpbOfflineHomeTaskCalendarPhaseStudyTimeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_offline_home_task_calendar_phase_study_time_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineHomeTaskCalendarPhaseStudyTimeHeaderBinding bind(@NonNull View rootView) {
        // With a single required child, the check is flat. A null result breaks out of the labeled
        // block to the throw; a found view falls through to the return.
        int id;
        missingId: {
            id = R.id.study_time;
            ShadowButton studyTime = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (studyTime == null) {
                break missingId;
            }
            // Casts rootView to FrameLayout, so the layout's top element must be one.
            return new JpbOfflineHomeTaskCalendarPhaseStudyTimeHeaderBinding((FrameLayout) rootView, studyTime);
        }
        // Only study_time can be missing here, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
