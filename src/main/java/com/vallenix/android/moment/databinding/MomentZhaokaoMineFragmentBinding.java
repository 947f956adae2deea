/*
 * Gathers typed references to the 27 required child views of the moment_zhaokao_mine_fragment
 * layout, whose root is a NestedScrollView. Callers get the binding from inflate, which inflates
 * the layout and passes its root to bind, or call bind on a tree they already hold. bind resolves
 * each child by id in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. Otherwise it passes all the views, in constructor order, into a binding
 * whose public final fields expose them for the caller's whole use of that tree.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.ZhaokaoUtilsListView;
import com.vallenix.android.moment.home.zhaokao.resume.ResumeUpdateView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoMineFragmentBinding implements RootViewProvider {

    /**
     * The scrolling container itself. bind casts the view it is given to this type instead of
     * looking it up, and getRoot returns it.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * The fields are declared in alphabetical order of their names, and the constructor parameters
     * and bind lookups follow that same order.
     */
    @NonNull
    public final SelectableRoundedImageView avatar;

    @NonNull
    public final ShadowConstraintLayout avatarBg;

    @NonNull
    public final ImageView backToHome;

    /**
     * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
     */
    @NonNull
    public final View bg;

    @NonNull
    public final TextView departmentCollectNum;

    @NonNull
    public final TextView departmentCollectTitle;

    @NonNull
    public final LinearLayout departmentCollectView;

    @NonNull
    public final TextView gonggaoCollectNum;

    @NonNull
    public final TextView gonggaoCollectTitle;

    @NonNull
    public final LinearLayout gonggaoCollectView;

    /**
     * guide1 and guide2 are views in the layout like any other, so a layout without either
     * guideline fails bind just as a missing text view would.
     */
    @NonNull
    public final Guideline guide1;

    @NonNull
    public final Guideline guide2;

    @NonNull
    public final ConstraintLayout homeTitleBar;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final TextView mineTitle;

    @NonNull
    public final TextView name;

    @NonNull
    public final ShadowConstraintLayout noMoreRecommend;

    @NonNull
    public final ImageView notice;

    @NonNull
    public final ShadowFrameLayout noticeBackHomeBg;

    /**
     * The notice count is held as a ShadowButton, so the view under notice_count must be that type
     * or a subclass.
     */
    @NonNull
    public final ShadowButton noticeCount;

    @NonNull
    public final ImageView noticeRedDot;

    @NonNull
    public final TextView positionCollectNum;

    @NonNull
    public final TextView positionCollectTitle;

    @NonNull
    public final LinearLayout positionCollectView;

    /**
     * Only the custom view itself is bound here; this binding holds no references to the views
     * inside it.
     */
    @NonNull
    public final ResumeUpdateView resumeUpdate;

    @NonNull
    public final ShadowConstraintLayout userInfoContainer;

    @NonNull
    public final ZhaokaoUtilsListView zhaokaoUtilsContainer;

    /**
     * Arguments are positional, and many of them share the type TextView, ShadowConstraintLayout
     * or LinearLayout. Swapping two of the same type still compiles but wires each field to the
     * other's view, so the order must match the field list exactly.
     */
    public MomentZhaokaoMineFragmentBinding(
            @NonNull NestedScrollView rootView,
            @NonNull SelectableRoundedImageView avatar,
            @NonNull ShadowConstraintLayout avatarBg,
            @NonNull ImageView backToHome,
            @NonNull View bg,
            @NonNull TextView departmentCollectNum,
            @NonNull TextView departmentCollectTitle,
            @NonNull LinearLayout departmentCollectView,
            @NonNull TextView gonggaoCollectNum,
            @NonNull TextView gonggaoCollectTitle,
            @NonNull LinearLayout gonggaoCollectView,
            @NonNull Guideline guide1,
            @NonNull Guideline guide2,
            @NonNull ConstraintLayout homeTitleBar,
            @NonNull ConstraintLayout infoContainer,
            @NonNull TextView mineTitle,
            @NonNull TextView name,
            @NonNull ShadowConstraintLayout noMoreRecommend,
            @NonNull ImageView notice,
            @NonNull ShadowFrameLayout noticeBackHomeBg,
            @NonNull ShadowButton noticeCount,
            @NonNull ImageView noticeRedDot,
            @NonNull TextView positionCollectNum,
            @NonNull TextView positionCollectTitle,
            @NonNull LinearLayout positionCollectView,
            @NonNull ResumeUpdateView resumeUpdate,
            @NonNull ShadowConstraintLayout userInfoContainer,
            @NonNull ZhaokaoUtilsListView zhaokaoUtilsContainer) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarBg = avatarBg;
        this.backToHome = backToHome;
        this.bg = bg;
        this.departmentCollectNum = departmentCollectNum;
        this.departmentCollectTitle = departmentCollectTitle;
        this.departmentCollectView = departmentCollectView;
        this.gonggaoCollectNum = gonggaoCollectNum;
        this.gonggaoCollectTitle = gonggaoCollectTitle;
        this.gonggaoCollectView = gonggaoCollectView;
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.homeTitleBar = homeTitleBar;
        this.infoContainer = infoContainer;
        this.mineTitle = mineTitle;
        this.name = name;
        this.noMoreRecommend = noMoreRecommend;
        this.notice = notice;
        this.noticeBackHomeBg = noticeBackHomeBg;
        this.noticeCount = noticeCount;
        this.noticeRedDot = noticeRedDot;
        this.positionCollectNum = positionCollectNum;
        this.positionCollectTitle = positionCollectTitle;
        this.positionCollectView = positionCollectView;
        this.resumeUpdate = resumeUpdate;
        this.userInfoContainer = userInfoContainer;
        this.zhaokaoUtilsContainer = zhaokaoUtilsContainer;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the NestedScrollView given at construction, which is what a caller adds to or
        // returns as its content view.
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoMineFragmentBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so that, after any break, it holds the id of the lookup
        // that failed, for the message built after the block.
        int id;
        missingId: {
            id = R.id.avatar;
            // findChildViewById is generic and infers its return type from the variable. A view
            // with this id but another class fails here with ClassCastException, not with the
            // missing-view error.
            SelectableRoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_bg;
            ShadowConstraintLayout avatarBg = ViewBindings.findChildViewById(rootView, id);
            if (avatarBg == null) {
                break missingId;
            }

            id = R.id.back_to_home;
            ImageView backToHome = ViewBindings.findChildViewById(rootView, id);
            if (backToHome == null) {
                break missingId;
            }

            id = R.id.bg;
            // Searched under rootView only, never on rootView itself, so an id set on the root
            // would still be reported missing.
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.department_collect_num;
            TextView departmentCollectNum = ViewBindings.findChildViewById(rootView, id);
            if (departmentCollectNum == null) {
                break missingId;
            }

            id = R.id.department_collect_title;
            TextView departmentCollectTitle = ViewBindings.findChildViewById(rootView, id);
            if (departmentCollectTitle == null) {
                break missingId;
            }

            id = R.id.department_collect_view;
            LinearLayout departmentCollectView = ViewBindings.findChildViewById(rootView, id);
            if (departmentCollectView == null) {
                break missingId;
            }

            id = R.id.gonggao_collect_num;
            TextView gonggaoCollectNum = ViewBindings.findChildViewById(rootView, id);
            if (gonggaoCollectNum == null) {
                break missingId;
            }

            id = R.id.gonggao_collect_title;
            TextView gonggaoCollectTitle = ViewBindings.findChildViewById(rootView, id);
            if (gonggaoCollectTitle == null) {
                break missingId;
            }

            id = R.id.gonggao_collect_view;
            LinearLayout gonggaoCollectView = ViewBindings.findChildViewById(rootView, id);
            if (gonggaoCollectView == null) {
                break missingId;
            }

            id = R.id.guide1;
            // Each failed lookup breaks straight to the error, so the lookups after it are never
            // run and only this first absence is reported.
            Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
            if (guide1 == null) {
                break missingId;
            }

            id = R.id.guide2;
            Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
            if (guide2 == null) {
                break missingId;
            }

            id = R.id.home_title_bar;
            ConstraintLayout homeTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (homeTitleBar == null) {
                break missingId;
            }

            id = R.id.info_container;
            ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.mine_title;
            TextView mineTitle = ViewBindings.findChildViewById(rootView, id);
            if (mineTitle == null) {
                break missingId;
            }

            // R.id.name and R.id.avatar are also used by other bindings in this package. The id
            // alone does not tie a view to this layout; the rootView passed to the lookup does.
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.no_more_recommend;
            ShadowConstraintLayout noMoreRecommend = ViewBindings.findChildViewById(rootView, id);
            if (noMoreRecommend == null) {
                break missingId;
            }

            id = R.id.notice;
            ImageView notice = ViewBindings.findChildViewById(rootView, id);
            if (notice == null) {
                break missingId;
            }

            id = R.id.notice_back_home_bg;
            ShadowFrameLayout noticeBackHomeBg = ViewBindings.findChildViewById(rootView, id);
            if (noticeBackHomeBg == null) {
                break missingId;
            }

            id = R.id.notice_count;
            // Like every lookup here, a null result means the view is absent from this tree; an
            // optional view is not accepted.
            ShadowButton noticeCount = ViewBindings.findChildViewById(rootView, id);
            if (noticeCount == null) {
                break missingId;
            }

            id = R.id.notice_red_dot;
            ImageView noticeRedDot = ViewBindings.findChildViewById(rootView, id);
            if (noticeRedDot == null) {
                break missingId;
            }

            id = R.id.position_collect_num;
            TextView positionCollectNum = ViewBindings.findChildViewById(rootView, id);
            if (positionCollectNum == null) {
                break missingId;
            }

            id = R.id.position_collect_title;
            TextView positionCollectTitle = ViewBindings.findChildViewById(rootView, id);
            if (positionCollectTitle == null) {
                break missingId;
            }

            id = R.id.position_collect_view;
            LinearLayout positionCollectView = ViewBindings.findChildViewById(rootView, id);
            if (positionCollectView == null) {
                break missingId;
            }

            id = R.id.resume_update;
            // The same generic lookup returns the custom view class directly, so no separate cast
            // is written.
            ResumeUpdateView resumeUpdate = ViewBindings.findChildViewById(rootView, id);
            if (resumeUpdate == null) {
                break missingId;
            }

            id = R.id.user_info_container;
            ShadowConstraintLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (userInfoContainer == null) {
                break missingId;
            }

            id = R.id.zhaokao_utils_container;
            // This is the last required lookup; passing it means all 27 children were found.
            ZhaokaoUtilsListView zhaokaoUtilsContainer = ViewBindings.findChildViewById(rootView, id);
            if (zhaokaoUtilsContainer == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. The cast throws ClassCastException if the
            // root is not a NestedScrollView. The argument list mirrors the constructor's order
            // field by field.
            return new MomentZhaokaoMineFragmentBinding((NestedScrollView) rootView, avatar, avatarBg,
                    backToHome, bg, departmentCollectNum, departmentCollectTitle, departmentCollectView,
                    gonggaoCollectNum, gonggaoCollectTitle, gonggaoCollectView, guide1, guide2,
                    homeTitleBar, infoContainer, mineTitle, name, noMoreRecommend, notice,
                    noticeBackHomeBg, noticeCount, noticeRedDot, positionCollectNum, positionCollectTitle,
                    positionCollectView, resumeUpdate, userInfoContainer, zhaokaoUtilsContainer);
        }
        // Turns the failing numeric id into a readable name, for example package:id/notice_count,
        // so the thrown message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException, so callers that catch only other exception types will
        // not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentZhaokaoMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root receives no layout params from a container until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because with true LayoutInflater returns the parent, and bind
        // would then look for these children under, and cast, the parent. Passing the parent still
        // lets the root's layout params be made for it.
        View root = inflater.inflate(R.layout.moment_zhaokao_mine_fragment, parent, false);
        // parent must not be null when this is true, since attaching is done by a direct addView
        // call on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
