/*
 * Shows a guide overlay at most once. show returns null for a dead activity or when the preference
 * flag is already set. Otherwise it sets the flag, adds the view transparently at the top end of
 * the content FrameLayout, and posts positionGuide so the view is placed below the anchor and made
 * visible. dismiss hides the view and removes it from that parent.
 */
package com.vallenix.android.business.cet.common.exercise.issue;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.exercise.R;

import unnamed.DensityUtils;
import unnamed.ActivityUtil2;
import unnamed.SpCache;

public class IssueGuideView extends ConstraintLayout {

    /**
     * Set only by show, and dismiss does nothing while it is null.
     */
    public FrameLayout parent;

    public IssueGuideView(Context context) {
        this(context, null);
    }

    public IssueGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IssueGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.cet_exercise_issue_guide, this);
    }

    public static void dismiss(IssueGuideView view) {
        if (view != null && view.parent != null) {
            view.setVisibility(View.GONE);
            view.parent.removeView(view);
        }
    }

    public static IssueGuideView show(final Activity activity, View anchor) {
        if (ActivityUtil2.isActivityDead(activity)) {
            return null;
        }
        boolean hasShown = SpCache.getValue("business.cet.common.exercise.pref", "business.cet.common.exercise.issue.guide", false);
        if (hasShown) {
            return null;
        }
        // The flag is saved before the view is built, so the guide is not offered again even if
        // this call goes no further.
        SpCache.put2("business.cet.common.exercise.pref", "business.cet.common.exercise.issue.guide", true);
        final IssueGuideView view = new IssueGuideView(activity);
        view.parent = (FrameLayout) activity.getWindow().findViewById(android.R.id.content);
        // Kept transparent until positionGuide sets its margins, so it is not seen at its
        // provisional spot.
        view.setAlpha(0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.TOP;
        view.parent.addView(view, params);
        int[] viewLocation = new int[2];
        // The window location is read now, but the anchor height is read later inside the posted
        // task.
        anchor.getLocationInWindow(viewLocation);
        anchor.post(() -> positionGuide(view, viewLocation, anchor));
        return view;
    }

    public static void positionGuide(IssueGuideView view, int[] viewLocation, View anchor) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.rightMargin = -DensityUtils.dp2px(4.0F);
        // Example: an anchor at window y 200 with height 120 gives a top margin of 320, and the
        // negative right margin pulls the view 4 dp past the parent's end.
        params.topMargin = viewLocation[1] + anchor.getHeight();
        view.setLayoutParams(params);
        view.setAlpha(1);
    }
}
