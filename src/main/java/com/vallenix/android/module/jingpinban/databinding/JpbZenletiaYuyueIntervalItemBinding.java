/*
 * Binds a LinearLayout row with one RecyclerView and one included conflict-lecture sub-layout each
 * for morning, afternoon and night. bind resolves the children in a fixed order. For each included
 * sub-layout it builds a nested JpbZenletiaYuyueConflictLectureBinding from the found view, so
 * callers reach the included views through those nested bindings. The inflate methods load the
 * layout and pass the root to bind.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbZenletiaYuyueIntervalItemBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    /**
     * Nested binding for the afternoon included sub-layout; the morning and night binding fields
     * below follow the same pattern.
     */
    @NonNull
    public final JpbZenletiaYuyueConflictLectureBinding afternoonConflictLecture;

    @NonNull
    public final RecyclerView afternoonList;

    @NonNull
    public final JpbZenletiaYuyueConflictLectureBinding morningConflictLecture;

    @NonNull
    public final RecyclerView morningList;

    @NonNull
    public final JpbZenletiaYuyueConflictLectureBinding nightConflictLecture;

    @NonNull
    public final RecyclerView nightList;

    public JpbZenletiaYuyueIntervalItemBinding(@NonNull LinearLayout rootView,
            @NonNull JpbZenletiaYuyueConflictLectureBinding afternoonConflictLecture,
            @NonNull RecyclerView afternoonList,
            @NonNull JpbZenletiaYuyueConflictLectureBinding morningConflictLecture,
            @NonNull RecyclerView morningList,
            @NonNull JpbZenletiaYuyueConflictLectureBinding nightConflictLecture,
            @NonNull RecyclerView nightList) {
        this.root = rootView;
        this.afternoonConflictLecture = afternoonConflictLecture;
        this.afternoonList = afternoonList;
        this.morningConflictLecture = morningConflictLecture;
        this.morningList = morningList;
        this.nightConflictLecture = nightConflictLecture;
        this.nightList = nightList;
    }

    @NonNull
    public static JpbZenletiaYuyueIntervalItemBinding bind(@NonNull View rootView) {
        int id;
        // Here the lookups nest: each found view opens the next block, and any null falls out of
        // every block to the shared error after the label. The order is afternoon conflict,
        // afternoon list, morning conflict, morning list, night conflict, night list. id is
        // reassigned before each lookup, so if morning_list is missing, the four earlier views
        // were found and the message names morning_list.
        missingId: {
            id = R.id.afternoon_conflict_lecture;
            View afternoonConflictLecture = ViewBindings.findChildViewById(rootView, id);
            if (afternoonConflictLecture != null) {
                // The nested bind runs as soon as its view is found, before the next lookup. If it
                // throws, that exception leaves this method instead of the missing-id error.
                JpbZenletiaYuyueConflictLectureBinding binding0 = JpbZenletiaYuyueConflictLectureBinding.bind(afternoonConflictLecture);
                id = R.id.afternoon_list;
                RecyclerView afternoonList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (afternoonList != null) {
                    id = R.id.morning_conflict_lecture;
                    View morningConflictLecture = ViewBindings.findChildViewById(rootView, id);
                    if (morningConflictLecture != null) {
                        JpbZenletiaYuyueConflictLectureBinding binding1 = JpbZenletiaYuyueConflictLectureBinding.bind(morningConflictLecture);
                        id = R.id.morning_list;
                        RecyclerView morningList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (morningList != null) {
                            id = R.id.night_conflict_lecture;
                            View nightConflictLecture = ViewBindings.findChildViewById(rootView, id);
                            if (nightConflictLecture != null) {
                                JpbZenletiaYuyueConflictLectureBinding binding2 = JpbZenletiaYuyueConflictLectureBinding.bind(nightConflictLecture);
                                id = R.id.night_list;
                                RecyclerView nightList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (nightList != null) {
                                    // The constructor arguments interleave bindings and lists:
                                    // binding0 is afternoon, binding1 morning and binding2 night,
                                    // matching the parameter order.
                                    return new JpbZenletiaYuyueIntervalItemBinding((LinearLayout) rootView, binding0, afternoonList, binding1, morningList, binding2, nightList);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbZenletiaYuyueIntervalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaYuyueIntervalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, supplies layout params; it must be non-null when attachToParent is
        // true, because addView is called on it.
        View root = inflater.inflate(R.layout.jpb_zenletia_yuyue_interval_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
