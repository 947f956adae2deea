/*
 * Binds the vip_rights_punch_clock layout, a LinearLayout root holding a no_task FrameLayout, a
 * today_task ConstraintLayout, a tip text and four punch_clock texts. Inflation always passes
 * through bind. bind searches seven children in declaration order and stops with a
 * NullPointerException naming the first one missing; otherwise it builds the binding with the root
 * cast to LinearLayout. The root is stored twice, as root and as rootAlias, both pointing at the
 * same object.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRightsPunchClockBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    /**
     * Required by bind like every other child, so a layout without a no_task view cannot be bound.
     */
    @NonNull
    public final FrameLayout noTask;

    @NonNull
    public final TextView punchClockGo;

    @NonNull
    public final TextView punchClockNum;

    @NonNull
    public final TextView punchClockTime;

    @NonNull
    public final TextView punchClockTitle;

    /**
     * Not looked up by id; bind fills it by casting rootView, which makes it identical to root.
     */
    @NonNull
    public final LinearLayout rootAlias;

    @NonNull
    public final TextView tip;

    @NonNull
    public final ConstraintLayout todayTask;

    /**
     * Keeps each argument as given and checks nothing, so a binding built directly may hold views
     * from different layouts, whereas bind takes them all from a single rootView.
     */
    public VipRightsPunchClockBinding(@NonNull LinearLayout root, @NonNull FrameLayout noTask,
            @NonNull TextView punchClockGo, @NonNull TextView punchClockNum,
            @NonNull TextView punchClockTime, @NonNull TextView punchClockTitle,
            @NonNull LinearLayout rootAlias, @NonNull TextView tip,
            @NonNull ConstraintLayout todayTask) {
        this.root = root;
        this.noTask = noTask;
        this.punchClockGo = punchClockGo;
        this.punchClockNum = punchClockNum;
        this.punchClockTime = punchClockTime;
        this.punchClockTitle = punchClockTitle;
        this.rootAlias = rootAlias;
        this.tip = tip;
        this.todayTask = todayTask;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipRightsPunchClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsPunchClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_rights_punch_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow field order: no_task, punch_clock_go, punch_clock_num, punch_clock_time,
     * punch_clock_title, tip, today_task. The rootAlias cast sits between punch_clock_title and
     * tip and reassigns no id.
     */
    @NonNull
    public static VipRightsPunchClockBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.no_task;
            FrameLayout noTask = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (noTask == null) {
                break missingId;
            }

            id = R.id.punch_clock_go;
            TextView punchClockGo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (punchClockGo == null) {
                break missingId;
            }

            id = R.id.punch_clock_num;
            TextView punchClockNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (punchClockNum == null) {
                break missingId;
            }

            id = R.id.punch_clock_time;
            TextView punchClockTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (punchClockTime == null) {
                break missingId;
            }

            id = R.id.punch_clock_title;
            TextView punchClockTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (punchClockTitle == null) {
                break missingId;
            }

            // If rootView is not a LinearLayout, this cast throws ClassCastException after five
            // children were already found and before tip and today_task are checked.
            LinearLayout rootAlias = (LinearLayout) rootView;

            id = R.id.tip;
            TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.today_task;
            ConstraintLayout todayTask = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (todayTask == null) {
                break missingId;
            }

            return new VipRightsPunchClockBinding((LinearLayout) rootView, noTask, punchClockGo,
                    punchClockNum, punchClockTime, punchClockTitle, rootAlias, tip, todayTask);
        }
        // For example, if tip exists but today_task does not, id holds today_task's value here and
        // the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
