/*
 * Holds typed references to the views of the jpb_home_fragment_title_bar layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated view to bind, and both paths end in bind. bind looks up each required child
 * by id, casts it to its declared type and passes all of them to the constructor. If any view is
 * missing, construction fails with a NullPointerException that names the first missing id, so a
 * built instance has every field set. All fields are final and assigned once, so the object
 * mirrors only the view tree it was built from.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.utils.JpbConstraintGroup;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowImageView;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeFragmentTitleBarBinding implements RootViewProvider {
    /**
     * The inflated top-level view. getRoot returns it, and it is the same object as container.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView backToHome;

    @NonNull
    public final ImageView backToToday;

    @NonNull
    public final ShadowLinearLayout dayTaskStatus;

    @NonNull
    public final TextView dayTaskStatusFinished;

    @NonNull
    public final TextView dayTaskStatusTotal;

    @NonNull
    public final TextView dayTime;

    @NonNull
    public final ImageView filter;

    @NonNull
    public final ShadowImageView foldTeacher;

    /**
     * A ConstraintLayout Group applies its own visibility to the views it references, so toggling
     * it shows or hides several header views at once.
     */
    @NonNull
    public final Group nestHeader;

    @NonNull
    public final ImageView notice;

    @NonNull
    public final ShadowFrameLayout noticeBackHomeBg;

    @NonNull
    public final JpbConstraintGroup noticeBackHomeGroup;

    @NonNull
    public final ImageView noticeRedDot;

    @NonNull
    public final ImageView smallTeacher;

    @NonNull
    public final ImageView smallTeacherRedDot;

    @NonNull
    public final ImageView timetable;

    /**
     * This field is not filled by a child lookup: bind assigns the root view itself, so it and
     * root are two names for one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleBarTitle;

    /**
     * Stores each argument as given, with no checks. Going through bind is what guarantees that
     * none of them is null and that container is the root view.
     */
    public JpbHomeFragmentTitleBarBinding(@NonNull ConstraintLayout root, @NonNull ImageView backToHome,
            @NonNull ImageView backToToday, @NonNull ShadowLinearLayout dayTaskStatus,
            @NonNull TextView dayTaskStatusFinished, @NonNull TextView dayTaskStatusTotal,
            @NonNull TextView dayTime, @NonNull ImageView filter, @NonNull ShadowImageView foldTeacher,
            @NonNull Group nestHeader, @NonNull ImageView notice,
            @NonNull ShadowFrameLayout noticeBackHomeBg,
            @NonNull JpbConstraintGroup noticeBackHomeGroup,
            @NonNull ImageView noticeRedDot, @NonNull ImageView smallTeacher,
            @NonNull ImageView smallTeacherRedDot, @NonNull ImageView timetable,
            @NonNull ConstraintLayout container, @NonNull TextView titleBarTitle) {
        this.root = root;
        this.backToHome = backToHome;
        this.backToToday = backToToday;
        this.dayTaskStatus = dayTaskStatus;
        this.dayTaskStatusFinished = dayTaskStatusFinished;
        this.dayTaskStatusTotal = dayTaskStatusTotal;
        this.dayTime = dayTime;
        this.filter = filter;
        this.foldTeacher = foldTeacher;
        this.nestHeader = nestHeader;
        this.notice = notice;
        this.noticeBackHomeBg = noticeBackHomeBg;
        this.noticeBackHomeGroup = noticeBackHomeGroup;
        this.noticeRedDot = noticeRedDot;
        this.smallTeacher = smallTeacher;
        this.smallTeacherRedDot = smallTeacherRedDot;
        this.timetable = timetable;
        this.container = container;
        this.titleBarTitle = titleBarTitle;
    }

    /**
     * Meets RootViewProvider by exposing the top of the bound view tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent,
     * and the caller must add it to a hierarchy before it is shown.
     */
    @NonNull
    public static JpbHomeFragmentTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbHomeFragmentTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, even when attachToParent is true. The parent is used only to
        // build the root's LayoutParams, and the attach happens in the next step. This keeps root
        // equal to the layout's own root rather than the parent, which inflate returns when it
        // attaches the view itself.
        View root = inflater.inflate(R.layout.jpb_home_fragment_title_bar, parent, false);
        // parent is nullable in the signature, but if attachToParent is true and parent is null,
        // the addView call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout. rootView must be a ConstraintLayout, or
     * the cast in the return throws ClassCastException.
     */
    @NonNull
    public static JpbHomeFragmentTitleBarBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, when a lookup fails, it still holds the id of the view
        // that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the error path below, and only a
        // complete set of views reaches the return. The ids are checked in this fixed order, so if
        // back_to_home and filter are both absent, the error names back_to_home.
        missingId: {
            id = R.id.back_to_home;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself. Each cast throws ClassCastException if the layout gives that id a different
            // view type.
            ImageView backToHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backToHome == null) {
                break missingId;
            }

            id = R.id.back_to_today;
            ImageView backToToday = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backToToday == null) {
                break missingId;
            }

            id = R.id.day_task_status;
            ShadowLinearLayout dayTaskStatus = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dayTaskStatus == null) {
                break missingId;
            }

            id = R.id.day_task_status_finished;
            TextView dayTaskStatusFinished = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dayTaskStatusFinished == null) {
                break missingId;
            }

            id = R.id.day_task_status_total;
            TextView dayTaskStatusTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dayTaskStatusTotal == null) {
                break missingId;
            }

            id = R.id.day_time;
            TextView dayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dayTime == null) {
                break missingId;
            }

            id = R.id.filter;
            ImageView filter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }

            id = R.id.fold_teacher;
            ShadowImageView foldTeacher = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
            if (foldTeacher == null) {
                break missingId;
            }

            id = R.id.nest_header;
            Group nestHeader = (Group) ViewBindings.findChildViewById(rootView, id);
            if (nestHeader == null) {
                break missingId;
            }

            id = R.id.notice;
            ImageView notice = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (notice == null) {
                break missingId;
            }

            id = R.id.notice_back_home_bg;
            ShadowFrameLayout noticeBackHomeBg = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (noticeBackHomeBg == null) {
                break missingId;
            }

            id = R.id.notice_back_home_group;
            JpbConstraintGroup noticeBackHomeGroup = (JpbConstraintGroup) ViewBindings.findChildViewById(rootView, id);
            if (noticeBackHomeGroup == null) {
                break missingId;
            }

            id = R.id.notice_red_dot;
            ImageView noticeRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (noticeRedDot == null) {
                break missingId;
            }

            id = R.id.small_teacher;
            ImageView smallTeacher = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (smallTeacher == null) {
                break missingId;
            }

            id = R.id.small_teacher_red_dot;
            ImageView smallTeacherRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (smallTeacherRedDot == null) {
                break missingId;
            }

            id = R.id.timetable;
            ImageView timetable = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (timetable == null) {
                break missingId;
            }

            // Taken from rootView directly rather than by id, because the child search never
            // matches the root. It needs no null check and its place in the sequence does not
            // matter.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.title_bar_title;
            TextView titleBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarTitle == null) {
                break missingId;
            }

            // rootView is cast once more for root, so root and container end up as the same
            // ConstraintLayout.
            return new JpbHomeFragmentTitleBarBinding((ConstraintLayout) rootView, backToHome,
                    backToToday, dayTaskStatus, dayTaskStatusFinished, dayTaskStatusTotal, dayTime,
                    filter, foldTeacher, nestHeader, notice, noticeBackHomeBg, noticeBackHomeGroup,
                    noticeRedDot, smallTeacher, smallTeacherRedDot, timetable, container,
                    titleBarTitle);
        }
        // Turns the numeric id into its resource name, such as package:id/title_bar_title, so the
        // message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
