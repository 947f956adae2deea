/*
 * Binds the exercise-setting dialog layout to typed, final fields so callers can reach its views
 * without looking them up. Both inflate overloads build the view tree from
 * R.layout.home_exercise_setting_dialog and pass its root to bind. bind finds each required child
 * by ID, casts it, and hands all of them with the root to the constructor. A binding is created
 * only when all twenty-three child views are present. The first absent one ends binding with a
 * NullPointerException that names its ID.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.lib.range_seek_bar.RangeSelectView;
import com.vallenix.android.ti.R;
import com.zyyoona7.wheel.WheelView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot satisfies RootViewProvider by returning the layout's top FrameLayout; every other field
 * is a view found beneath that root.
 */
public final class HomeExerciseSettingDialogBinding implements RootViewProvider {

    /**
     * bind casts the view it is given to FrameLayout, so a layout whose root tag is another class
     * fails with a ClassCastException instead of building a binding.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView modeNormal;

    @NonNull
    public final TextView modeRecite;

    @NonNull
    public final TextView modeTip;

    /**
     * A ConstraintLayout Group: its visibility is applied to every view it references in the
     * layout, so one call shows or hides those views together. The same holds for
     * questionCountGroup and questionTimeRangeGroup.
     */
    @NonNull
    public final Group questionCorrectRatioGroup;

    @NonNull
    public final RangeSelectView questionCorrectRatioRange;

    @NonNull
    public final TextView questionCorrectRatioTip;

    @NonNull
    public final TextView questionCorrectRatioTitle;

    @NonNull
    public final WheelView questionCount;

    @NonNull
    public final Group questionCountGroup;

    @NonNull
    public final TextView questionCountTip;

    @NonNull
    public final TextView questionCountUnit;

    @NonNull
    public final Group questionTimeRangeGroup;

    @NonNull
    public final TextView questionTimeTip;

    @NonNull
    public final ImageView questionTimeTipIcon;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView time10years;

    @NonNull
    public final TextView time5years;

    @NonNull
    public final TextView timeAll;

    @NonNull
    public final TextView title;

    /**
     * Held as a plain View, so bind does no cast for it and accepts a widget of any class with
     * this ID.
     */
    @NonNull
    public final View titleDivider;

    @NonNull
    public final TextView titleTip;

    /**
     * The constructor only stores references and checks nothing. A caller who builds a binding
     * directly, instead of through bind, must pass views from a single tree.
     */
    public HomeExerciseSettingDialogBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView close, @NonNull TextView modeNormal, @NonNull TextView modeRecite,
            @NonNull TextView modeTip, @NonNull Group questionCorrectRatioGroup,
            @NonNull RangeSelectView questionCorrectRatioRange,
            @NonNull TextView questionCorrectRatioTip, @NonNull TextView questionCorrectRatioTitle,
            @NonNull WheelView questionCount, @NonNull Group questionCountGroup,
            @NonNull TextView questionCountTip, @NonNull TextView questionCountUnit,
            @NonNull Group questionTimeRangeGroup, @NonNull TextView questionTimeTip,
            @NonNull ImageView questionTimeTipIcon, @NonNull NestedScrollView scrollView,
            @NonNull TextView submit, @NonNull TextView time10years, @NonNull TextView time5years,
            @NonNull TextView timeAll, @NonNull TextView title, @NonNull View titleDivider,
            @NonNull TextView titleTip) {
        this.root = rootView;
        this.close = close;
        this.modeNormal = modeNormal;
        this.modeRecite = modeRecite;
        this.modeTip = modeTip;
        this.questionCorrectRatioGroup = questionCorrectRatioGroup;
        this.questionCorrectRatioRange = questionCorrectRatioRange;
        this.questionCorrectRatioTip = questionCorrectRatioTip;
        this.questionCorrectRatioTitle = questionCorrectRatioTitle;
        this.questionCount = questionCount;
        this.questionCountGroup = questionCountGroup;
        this.questionCountTip = questionCountTip;
        this.questionCountUnit = questionCountUnit;
        this.questionTimeRangeGroup = questionTimeRangeGroup;
        this.questionTimeTip = questionTimeTip;
        this.questionTimeTipIcon = questionTimeTipIcon;
        this.scrollView = scrollView;
        this.submit = submit;
        this.time10years = time10years;
        this.time5years = time5years;
        this.timeAll = timeAll;
        this.title = title;
        this.titleDivider = titleDivider;
        this.titleTip = titleTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeExerciseSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has no parent to build LayoutParams for, so layout_
        // attributes on the layout's root tag are not applied, and the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeExerciseSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. If it were true, LayoutInflater would return the
        // parent instead of the layout's root, and bind would then search the wrong view. Passing
        // parent still lets the inflater build LayoutParams of the parent's type.
        View root = inflater.inflate(R.layout.home_exercise_setting_dialog, parent, false);
        // parent is dereferenced when attachToParent is true, so that case needs a non-null parent
        // despite the @Nullable annotation.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a required view is missing, the exception comes
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Uses ViewBindings.findChildViewById, which searches the views beneath rootView. IDs are
     * checked in a fixed order, from close to title_tip.
     */
    @NonNull
    public static HomeExerciseSettingDialogBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and its ID is reported.
        int id;
        // id is set before each lookup, so when a break leaves the labeled block, id still holds
        // the ID that was not found and the code after the block can name it. For example, if both
        // mode_recite and title are absent, mode_recite is checked first and is reported, and
        // title is never looked up.
        missingId: {
            id = R.id.close;
            // Each cast depends on the layout: a view with this ID but of another class throws
            // ClassCastException here rather than being reported as missing.
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.mode_normal;
            TextView modeNormal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (modeNormal == null) {
                break missingId;
            }

            id = R.id.mode_recite;
            TextView modeRecite = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (modeRecite == null) {
                break missingId;
            }

            id = R.id.mode_tip;
            TextView modeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (modeTip == null) {
                break missingId;
            }

            id = R.id.question_correct_ratio_group;
            Group questionCorrectRatioGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (questionCorrectRatioGroup == null) {
                break missingId;
            }

            id = R.id.question_correct_ratio_range;
            RangeSelectView questionCorrectRatioRange = (RangeSelectView) ViewBindings.findChildViewById(rootView, id);
            if (questionCorrectRatioRange == null) {
                break missingId;
            }

            id = R.id.question_correct_ratio_tip;
            TextView questionCorrectRatioTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionCorrectRatioTip == null) {
                break missingId;
            }

            id = R.id.question_correct_ratio_title;
            TextView questionCorrectRatioTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionCorrectRatioTitle == null) {
                break missingId;
            }

            id = R.id.question_count;
            WheelView questionCount = (WheelView) ViewBindings.findChildViewById(rootView, id);
            if (questionCount == null) {
                break missingId;
            }

            id = R.id.question_count_group;
            Group questionCountGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (questionCountGroup == null) {
                break missingId;
            }

            id = R.id.question_count_tip;
            TextView questionCountTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionCountTip == null) {
                break missingId;
            }

            id = R.id.question_count_unit;
            TextView questionCountUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionCountUnit == null) {
                break missingId;
            }

            id = R.id.question_time_range_group;
            Group questionTimeRangeGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (questionTimeRangeGroup == null) {
                break missingId;
            }

            id = R.id.question_time_tip;
            TextView questionTimeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionTimeTip == null) {
                break missingId;
            }

            id = R.id.question_time_tip_icon;
            ImageView questionTimeTipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (questionTimeTipIcon == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.time_10years;
            TextView time10years = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time10years == null) {
                break missingId;
            }

            id = R.id.time_5years;
            TextView time5years = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time5years == null) {
                break missingId;
            }

            id = R.id.time_all;
            TextView timeAll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeAll == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_divider;
            // No cast is needed because the field's type is View.
            View titleDivider = ViewBindings.findChildViewById(rootView, id);
            if (titleDivider == null) {
                break missingId;
            }

            id = R.id.title_tip;
            TextView titleTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTip == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view.
            return new HomeExerciseSettingDialogBinding((FrameLayout) rootView, close, modeNormal,
                    modeRecite, modeTip, questionCorrectRatioGroup, questionCorrectRatioRange,
                    questionCorrectRatioTip, questionCorrectRatioTitle, questionCount,
                    questionCountGroup, questionCountTip, questionCountUnit,
                    questionTimeRangeGroup, questionTimeTip, questionTimeTipIcon, scrollView,
                    submit, time10years, time5years, timeAll, title, titleDivider, titleTip);
        }
        // getResourceName returns the full package:type/entry form of the ID, so the message
        // identifies the view exactly. If the ID is unknown to the resources, it throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a partly filled binding, so its @NonNull fields
        // hold for every instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
