/*
 * Binds the ti_user_learn_data_activity layout, a FrameLayout root with many named parts, to final
 * fields, and nests three child bindings for included sections. inflate creates the layout and
 * passes its root to bind. bind walks the ids in a fixed order and casts each view it finds. It
 * hands the lucky_draw, user_study_time_distribution and user_study_time_section views to their
 * own binding classes and throws on the first absent id. rootView and rootFrame end up holding the
 * same FrameLayout, because rootFrame is cast from the root rather than found by id.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiUserLearnDataActivityBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * A Space draws nothing, yet bind still requires it, so a layout change that drops bg_bottom
     * makes bind throw.
     */
    @NonNull
    public final Space bgBottom;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final TextView countdown;

    @NonNull
    public final TextView countdownDay;

    @NonNull
    public final ConstraintLayout examInfoContainer;

    @NonNull
    public final ShadowButton hint;

    @NonNull
    public final ConstraintLayout hintBg;

    @NonNull
    public final TextView hintText;

    /**
     * Holds a nested binding rather than the view itself; its fields reach the included section's
     * children, and its getRoot returns the lucky_draw view that bind found.
     */
    @NonNull
    public final TiUserLearnDataLuckyDrawContainerBinding luckyDraw;

    @NonNull
    public final TextView rank;

    @NonNull
    public final TextView rankTitle;

    /**
     * The same object as rootView: bind fills both from the root it is given, so this is not a
     * separate child frame.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout studyInfoContainer;

    @NonNull
    public final TextView studyTime;

    @NonNull
    public final TextView studyTimeTitle;

    @NonNull
    public final TextView target;

    @NonNull
    public final TextView targetExam;

    @NonNull
    public final TextView title;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ImageView titleBarBack;

    @NonNull
    public final ImageView titleTextImg;

    /**
     * Typed as plain View, so bind accepts any view class under top_bg and no cast can fail for
     * it.
     */
    @NonNull
    public final View topBg;

    @NonNull
    public final ImageView topRightIcon;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView userName;

    /**
     * This field and userStudyTimeSection use the same binding class, but bind builds each from
     * the view under a different id, so they are two instances over two subtrees.
     */
    @NonNull
    public final TiUserLearnTimeChartLayoutBinding userStudyTimeDistribution;

    @NonNull
    public final TiUserLearnTimeChartLayoutBinding userStudyTimeSection;

    /**
     * Assigns every parameter in declaration order and checks nothing; many neighbouring
     * parameters share a type, so the argument order in bind must match this list exactly, as a
     * swap would still compile.
     */
    public TiUserLearnDataActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
            @NonNull Space bgBottom, @NonNull ConstraintLayout contentContainer,
            @NonNull TextView countdown, @NonNull TextView countdownDay,
            @NonNull ConstraintLayout examInfoContainer, @NonNull ShadowButton hint,
            @NonNull ConstraintLayout hintBg, @NonNull TextView hintText,
            @NonNull TiUserLearnDataLuckyDrawContainerBinding luckyDraw, @NonNull TextView rank,
            @NonNull TextView rankTitle, @NonNull FrameLayout rootFrame,
            @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout studyInfoContainer,
            @NonNull TextView studyTime, @NonNull TextView studyTimeTitle,
            @NonNull TextView target, @NonNull TextView targetExam, @NonNull TextView title,
            @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
            @NonNull ImageView titleTextImg, @NonNull View topBg, @NonNull ImageView topRightIcon,
            @NonNull ImageView userAvatar, @NonNull TextView userName,
            @NonNull TiUserLearnTimeChartLayoutBinding userStudyTimeDistribution,
            @NonNull TiUserLearnTimeChartLayoutBinding userStudyTimeSection) {
        this.rootView = rootView;
        this.back = back;
        this.bgBottom = bgBottom;
        this.contentContainer = contentContainer;
        this.countdown = countdown;
        this.countdownDay = countdownDay;
        this.examInfoContainer = examInfoContainer;
        this.hint = hint;
        this.hintBg = hintBg;
        this.hintText = hintText;
        this.luckyDraw = luckyDraw;
        this.rank = rank;
        this.rankTitle = rankTitle;
        this.rootFrame = rootFrame;
        this.scrollView = scrollView;
        this.studyInfoContainer = studyInfoContainer;
        this.studyTime = studyTime;
        this.studyTimeTitle = studyTimeTitle;
        this.target = target;
        this.targetExam = targetExam;
        this.title = title;
        this.titleBar = titleBar;
        this.titleBarBack = titleBarBack;
        this.titleTextImg = titleTextImg;
        this.topBg = topBg;
        this.topRightIcon = topRightIcon;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.userStudyTimeDistribution = userStudyTimeDistribution;
        this.userStudyTimeSection = userStudyTimeSection;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TiUserLearnDataActivityBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the error path can name the id that failed; failures
        // inside the nested bind calls raise their own exception instead.
        int id;
        missingId: {
            // Each lookup searches only beneath the root and returns null if the id is absent,
            // which breaks out to the error path; checks run top to bottom, so the first absent id
            // in this order is the one reported.
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bg_bottom;
            Space bgBottom = (Space) ViewBindings.findChildViewById(rootView, id);
            if (bgBottom == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.countdown;
            TextView countdown = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countdown == null) {
                break missingId;
            }

            id = R.id.countdown_day;
            TextView countdownDay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countdownDay == null) {
                break missingId;
            }

            id = R.id.exam_info_container;
            ConstraintLayout examInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (examInfoContainer == null) {
                break missingId;
            }

            id = R.id.hint;
            ShadowButton hint = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.hint_bg;
            ConstraintLayout hintBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (hintBg == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.lucky_draw;
            // Found as a plain View because it is wrapped in a binding object below instead of
            // being stored directly.
            View luckyDraw = ViewBindings.findChildViewById(rootView, id);
            if (luckyDraw == null) {
                break missingId;
            }
            // The nested bind checks the included layout's own children and throws its own
            // exception if one is absent, before any later lookup here runs; the message then
            // names the inner id, such as draw_icon, not lucky_draw.
            TiUserLearnDataLuckyDrawContainerBinding binding_luckyDraw = TiUserLearnDataLuckyDrawContainerBinding.bind(luckyDraw);

            id = R.id.rank;
            TextView rank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rank == null) {
                break missingId;
            }

            id = R.id.rank_title;
            TextView rankTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up, since the lookup only searches descendants
            // and would not find the root; id is left unchanged here, so a root of the wrong class
            // fails with ClassCastException, not the missing-view message.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.study_info_container;
            ConstraintLayout studyInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (studyInfoContainer == null) {
                break missingId;
            }

            id = R.id.study_time;
            TextView studyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (studyTime == null) {
                break missingId;
            }

            id = R.id.study_time_title;
            TextView studyTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (studyTimeTitle == null) {
                break missingId;
            }

            id = R.id.target;
            TextView target = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (target == null) {
                break missingId;
            }

            id = R.id.target_exam;
            TextView targetExam = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (targetExam == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_bar;
            FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_bar_back;
            ImageView titleBarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarBack == null) {
                break missingId;
            }

            id = R.id.title_text_img;
            ImageView titleTextImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextImg == null) {
                break missingId;
            }

            id = R.id.top_bg;
            // No cast follows, so any view class is accepted for top_bg, matching the plain View
            // field.
            View topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            id = R.id.top_right_icon;
            ImageView topRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topRightIcon == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            ImageView userAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_study_time_distribution;
            View userStudyTimeDistribution = ViewBindings.findChildViewById(rootView, id);
            if (userStudyTimeDistribution == null) {
                break missingId;
            }
            // Whatever checks TiUserLearnTimeChartLayoutBinding.bind makes run at this point,
            // before user_study_time_section is looked up.
            TiUserLearnTimeChartLayoutBinding binding_userStudyTimeDistribution = TiUserLearnTimeChartLayoutBinding.bind(userStudyTimeDistribution);

            id = R.id.user_study_time_section;
            View userStudyTimeSection = ViewBindings.findChildViewById(rootView, id);
            if (userStudyTimeSection == null) {
                break missingId;
            }
            // Built from a different view than the distribution chart, so the two chart bindings
            // never share views.
            TiUserLearnTimeChartLayoutBinding binding_userStudyTimeSection = TiUserLearnTimeChartLayoutBinding.bind(userStudyTimeSection);

            // The root is cast to FrameLayout a second time; rootFrame came from the same root, so
            // both fields hold one object.
            return new TiUserLearnDataActivityBinding((FrameLayout) rootView, back, bgBottom,
                    contentContainer, countdown, countdownDay, examInfoContainer, hint, hintBg,
                    hintText, binding_luckyDraw, rank, rankTitle, rootFrame, scrollView,
                    studyInfoContainer, studyTime, studyTimeTitle, target, targetExam, title,
                    titleBar, titleBarBack, titleTextImg, topBg, topRightIcon, userAvatar,
                    userName, binding_userStudyTimeDistribution, binding_userStudyTimeSection);
        }
        // Reached only through a break, with id still set to the failed lookup; e.g. if rank_title
        // is absent, rank was already found, and the message ends in id/rank_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TiUserLearnDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiUserLearnDataActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root itself, which bind
        // needs; a non-null parent still decides the root's layout params.
        View root = inflater.inflate(R.layout.ti_user_learn_data_activity, parent, false);
        // Attaching is manual after inflation, so attachToParent set to true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // A required id absent from the inflated layout throws here; if attachToParent was true,
        // the root has already been added to parent by then.
        return bind(root);
    }
}
