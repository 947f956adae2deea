/*
 * Gives typed access to the views of the cet_ke_system_lecture_activity layout, whose top-level
 * view must be a ScrollView. inflate builds that layout unattached, adds it to a parent only on
 * request, and always calls bind. bind looks up 21 child views by id in a fixed order and either
 * returns a binding holding all of them or throws naming the first id it could not find. Besides
 * platform widgets, the fields include ConstraintLayout classes, a Group, an SVGA player view and
 * project views, each cast to exactly its declared type.
 */
package com.vallenix.android.module.yingyu.ke.databinding;

import com.vallenix.android.module.yingyu.ke.R;
import androidx.viewbinding.ViewBindings;

/**
 * Final, with public final fields, so the set of view references cannot change after construction.
 */
public final class CetKeSystemLectureActivityBinding implements unnamed.RootViewProvider {

    /**
     * bind gets this by casting the view it was given. getRoot returns it with its ScrollView
     * type, so callers need no cast.
     */
    @androidx.annotation.NonNull
    public final android.widget.ScrollView root;

    @androidx.annotation.NonNull
    public final android.widget.TextView allEpisodeBtn;

    @androidx.annotation.NonNull
    public final android.widget.TextView curEpisodeBtn;

    /**
     * The cur_episode ids form one family (layout, title, subtitle, teacher avatar, button). The
     * pre_episode ids mirror it and add bg, empty and views entries.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout curEpisodeLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView curEpisodeSubtitle;

    @androidx.annotation.NonNull
    public final android.widget.ImageView curEpisodeTeacherAvatar;

    @androidx.annotation.NonNull
    public final android.widget.TextView curEpisodeTitle;

    @androidx.annotation.NonNull
    public final android.widget.ImageView lectureBg;

    /**
     * Typed to a project view class. The cast in bind requires the layout to declare that class or
     * a subclass under id lecture_comments.
     */
    @androidx.annotation.NonNull
    public final com.vallenix.android.module.yingyu.ke.syslecture.SystemLectureCommentView lectureComments;

    @androidx.annotation.NonNull
    public final android.widget.TextView lectureDetailBtn;

    @androidx.annotation.NonNull
    public final android.widget.TextView lectureStatus;

    @androidx.annotation.NonNull
    public final android.widget.TextView lectureStudyNum;

    /**
     * Typed to the SVGA player library's image view. The binding only stores the reference and
     * starts no playback.
     */
    @androidx.annotation.NonNull
    public final com.opensource.svgaplayer.SVGAImageView liveSvga;

    @androidx.annotation.NonNull
    public final com.vallenix.android.ui.RoundCornerButton preEpisodeBg;

    @androidx.annotation.NonNull
    public final android.widget.ImageView preEpisodeBtn;

    @androidx.annotation.NonNull
    public final android.widget.TextView preEpisodeEmpty;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout preEpisodeLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView preEpisodeSubtitle;

    @androidx.annotation.NonNull
    public final android.widget.ImageView preEpisodeTeacherAvatar;

    @androidx.annotation.NonNull
    public final android.widget.TextView preEpisodeTitle;

    /**
     * A ConstraintLayout Group is itself a View in the hierarchy, so it is found by id like any
     * other. Setting its visibility applies to whatever views the layout lists for it.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group preEpisodeViews;

    /**
     * The id title_bar is also used by the episodes binding. R ids are shared across layouts, but
     * each bind searches only under its own root, so the two do not collide.
     */
    @androidx.annotation.NonNull
    public final com.vallenix.android.app.ui.titlebar.TitleBar titleBar;

    /**
     * Stores the references without checks. Argument order must match the call at the end of bind.
     */
    public CetKeSystemLectureActivityBinding(
            @androidx.annotation.NonNull android.widget.ScrollView root,
            @androidx.annotation.NonNull android.widget.TextView allEpisodeBtn,
            @androidx.annotation.NonNull android.widget.TextView curEpisodeBtn,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout curEpisodeLayout,
            @androidx.annotation.NonNull android.widget.TextView curEpisodeSubtitle,
            @androidx.annotation.NonNull android.widget.ImageView curEpisodeTeacherAvatar,
            @androidx.annotation.NonNull android.widget.TextView curEpisodeTitle,
            @androidx.annotation.NonNull android.widget.ImageView lectureBg,
            @androidx.annotation.NonNull com.vallenix.android.module.yingyu.ke.syslecture.SystemLectureCommentView lectureComments,
            @androidx.annotation.NonNull android.widget.TextView lectureDetailBtn,
            @androidx.annotation.NonNull android.widget.TextView lectureStatus,
            @androidx.annotation.NonNull android.widget.TextView lectureStudyNum,
            @androidx.annotation.NonNull com.opensource.svgaplayer.SVGAImageView liveSvga,
            @androidx.annotation.NonNull com.vallenix.android.ui.RoundCornerButton preEpisodeBg,
            @androidx.annotation.NonNull android.widget.ImageView preEpisodeBtn,
            @androidx.annotation.NonNull android.widget.TextView preEpisodeEmpty,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout preEpisodeLayout,
            @androidx.annotation.NonNull android.widget.TextView preEpisodeSubtitle,
            @androidx.annotation.NonNull android.widget.ImageView preEpisodeTeacherAvatar,
            @androidx.annotation.NonNull android.widget.TextView preEpisodeTitle,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.Group preEpisodeViews,
            @androidx.annotation.NonNull com.vallenix.android.app.ui.titlebar.TitleBar titleBar) {
        this.root = root;
        this.allEpisodeBtn = allEpisodeBtn;
        this.curEpisodeBtn = curEpisodeBtn;
        this.curEpisodeLayout = curEpisodeLayout;
        this.curEpisodeSubtitle = curEpisodeSubtitle;
        this.curEpisodeTeacherAvatar = curEpisodeTeacherAvatar;
        this.curEpisodeTitle = curEpisodeTitle;
        this.lectureBg = lectureBg;
        this.lectureComments = lectureComments;
        this.lectureDetailBtn = lectureDetailBtn;
        this.lectureStatus = lectureStatus;
        this.lectureStudyNum = lectureStudyNum;
        this.liveSvga = liveSvga;
        this.preEpisodeBg = preEpisodeBg;
        this.preEpisodeBtn = preEpisodeBtn;
        this.preEpisodeEmpty = preEpisodeEmpty;
        this.preEpisodeLayout = preEpisodeLayout;
        this.preEpisodeSubtitle = preEpisodeSubtitle;
        this.preEpisodeTeacherAvatar = preEpisodeTeacherAvatar;
        this.preEpisodeTitle = preEpisodeTitle;
        this.preEpisodeViews = preEpisodeViews;
        this.titleBar = titleBar;
    }

    @androidx.annotation.NonNull
    public static CetKeSystemLectureActivityBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root carries no layout params
        // from a parent.
        return CetKeSystemLectureActivityBinding.inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CetKeSystemLectureActivityBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to generate layout params; the view is added below, and only when
        // asked.
        android.view.View root = inflater.inflate(R.layout.cet_ke_system_lecture_activity, parent, false);
        if (attachToParent) {
            // Because the inflater was given parent, root already carries layout params generated
            // by parent, and addView keeps them.
            parent.addView(root);
        }
        // bind runs whether or not the view was attached.
        return CetKeSystemLectureActivityBinding.bind(root);
    }

    @androidx.annotation.NonNull
    public static CetKeSystemLectureActivityBinding bind(
            @androidx.annotation.NonNull android.view.View root) {
        int id;
        // Any failed lookup breaks out of this labeled block to the throw after it. Only a run in
        // which all 21 lookups succeed reaches the return.
        missingId: {
        // Lookups stop at the first null. If both cur_episode_title and title_bar are missing,
        // only cur_episode_title is reported.
        id = R.id.all_episode_btn;
        android.widget.TextView allEpisodeBtn = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
        if (allEpisodeBtn == null) {
            break missingId;
        }

        id = R.id.cur_episode_btn;
        android.widget.TextView curEpisodeBtn = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
        if (curEpisodeBtn == null) {
            break missingId;
        }

        id = R.id.cur_episode_layout;
        androidx.constraintlayout.widget.ConstraintLayout curEpisodeLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (curEpisodeLayout == null) {
            break missingId;
        }

        id = R.id.cur_episode_subtitle;
        android.widget.TextView curEpisodeSubtitle = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
        if (curEpisodeSubtitle == null) {
            break missingId;
        }

        id = R.id.cur_episode_teacher_avatar;
        android.widget.ImageView curEpisodeTeacherAvatar = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
        if (curEpisodeTeacherAvatar == null) {
            break missingId;
        }

        id = R.id.cur_episode_title;
        android.widget.TextView curEpisodeTitle = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
        if (curEpisodeTitle == null) {
            break missingId;
        }

        id = R.id.lecture_bg;
        android.widget.ImageView lectureBg = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
        if (lectureBg == null) {
            break missingId;
        }

        id = R.id.lecture_comments;
        com.vallenix.android.module.yingyu.ke.syslecture.SystemLectureCommentView lectureComments = (com.vallenix.android.module.yingyu.ke.syslecture.SystemLectureCommentView) ViewBindings.findChildViewById(root, id);
        if (lectureComments == null) {
            break missingId;
        }

        id = R.id.lecture_detail_btn;
        android.widget.TextView lectureDetailBtn = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
        if (lectureDetailBtn == null) {
            break missingId;
        }

        id = R.id.lecture_status;
        android.widget.TextView lectureStatus = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
        if (lectureStatus == null) {
            break missingId;
        }

        id = R.id.lecture_study_num;
        android.widget.TextView lectureStudyNum = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
        if (lectureStudyNum == null) {
            break missingId;
        }

        id = R.id.live_svga;
        com.opensource.svgaplayer.SVGAImageView liveSvga = (com.opensource.svgaplayer.SVGAImageView) ViewBindings.findChildViewById(root, id);
        if (liveSvga == null) {
            break missingId;
        }

        id = R.id.pre_episode_bg;
        com.vallenix.android.ui.RoundCornerButton preEpisodeBg = (com.vallenix.android.ui.RoundCornerButton) ViewBindings.findChildViewById(root, id);
        if (preEpisodeBg == null) {
            break missingId;
        }

        id = R.id.pre_episode_btn;
        android.widget.ImageView preEpisodeBtn = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
        if (preEpisodeBtn == null) {
            break missingId;
        }

        id = R.id.pre_episode_empty;
        android.widget.TextView preEpisodeEmpty = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
        if (preEpisodeEmpty == null) {
            break missingId;
        }

        id = R.id.pre_episode_layout;
        androidx.constraintlayout.widget.ConstraintLayout preEpisodeLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (preEpisodeLayout == null) {
            break missingId;
        }

        id = R.id.pre_episode_subtitle;
        android.widget.TextView preEpisodeSubtitle = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
        if (preEpisodeSubtitle == null) {
            break missingId;
        }

        id = R.id.pre_episode_teacher_avatar;
        android.widget.ImageView preEpisodeTeacherAvatar = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
        if (preEpisodeTeacherAvatar == null) {
            break missingId;
        }

        id = R.id.pre_episode_title;
        android.widget.TextView preEpisodeTitle = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
        if (preEpisodeTitle == null) {
            break missingId;
        }

        // If this view exists but is not a Group, the cast throws ClassCastException instead of
        // the missing-view exception.
        id = R.id.pre_episode_views;
        androidx.constraintlayout.widget.Group preEpisodeViews = (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(root, id);
        if (preEpisodeViews == null) {
            break missingId;
        }

        id = R.id.title_bar;
        com.vallenix.android.app.ui.titlebar.TitleBar titleBar = (com.vallenix.android.app.ui.titlebar.TitleBar) ViewBindings.findChildViewById(root, id);
        if (titleBar == null) {
            break missingId;
        }

        // root is cast to ScrollView only here, after every lookup has succeeded. A root of
        // another class that still contains all the ids fails at this point.
        return new CetKeSystemLectureActivityBinding((android.widget.ScrollView) root,
                allEpisodeBtn,
                curEpisodeBtn,
                curEpisodeLayout,
                curEpisodeSubtitle,
                curEpisodeTeacherAvatar,
                curEpisodeTitle,
                lectureBg,
                lectureComments,
                lectureDetailBtn,
                lectureStatus,
                lectureStudyNum,
                liveSvga,
                preEpisodeBg,
                preEpisodeBtn,
                preEpisodeEmpty,
                preEpisodeLayout,
                preEpisodeSubtitle,
                preEpisodeTeacherAvatar,
                preEpisodeTitle,
                preEpisodeViews,
                titleBar);
        }
        // id still holds the value from the failed lookup, and getResourceName turns it into a
        // readable package:id/name string.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * The ScrollView return type narrows the inherited getRoot, so callers get the precise type.
     */
    @Override
    @androidx.annotation.NonNull
    public android.widget.ScrollView getRoot() {
        return root;
    }

}
