/*
 * Holds typed references to every view of the jpb_home_rank_activity layout that callers read, so
 * each view is found once and then reached through a field. Both inflate methods inflate the
 * layout, optionally add it to a parent, and pass the result to bind. bind looks up thirty-six
 * child views by id, stops at the first one that is missing, and otherwise hands them all to the
 * constructor. The object keeps only these final references and never looks a view up again.
 * Removing, renaming or retyping any of these ids in the layout makes bind fail at run time.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;
import com.vallenix.android.ui.shadow.ShadowView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Final class with only final fields, each assigned once in the constructor, so a binding keeps
 * pointing at the views it was first given.
 */
public final class JpbHomeRankActivityBinding implements RootViewProvider {

    /**
     * The layout's top-level view. bind casts rootView itself to FrameLayout instead of finding it
     * by id, and getRoot returns this same object.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * Found under R.id.back. faqIcon, historyIcon and shareIcon likewise add a suffix their ids
     * (faq, history, share) lack, so search the layout by id name, not by field name.
     */
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView className;

    @NonNull
    public final TextView coreTaskCount;

    @NonNull
    public final TextView coreTaskCountTitle;

    /**
     * Typed as ShadowButton rather than TextView, so the view with this id in the layout must be
     * of that class or the cast in bind throws.
     */
    @NonNull
    public final ShadowButton currRankNum;

    @NonNull
    public final TextView currRankRate;

    @NonNull
    public final TextView currRankTitle;

    /**
     * Held as plain View, so bind only checks that a view with this id exists, not its class.
     * dataHeaderBgBottom, dataHeaderBgTop, rankDataHeaderTopSpace and topBg are held the same way.
     */
    @NonNull
    public final View dataDivider;

    @NonNull
    public final View dataHeaderBgBottom;

    @NonNull
    public final View dataHeaderBgTop;

    @NonNull
    public final ImageView faqIcon;

    @NonNull
    public final ImageView historyIcon;

    /**
     * Looked up under R.id.note_action_btn, whose spelling differs from this field's name.
     */
    @NonNull
    public final ShadowButton noteActionButton;

    @NonNull
    public final ShadowLinearLayout noteContainer;

    @NonNull
    public final TextView noteText;

    /**
     * rankContentContainer, rankDataHeader, rankPager and rankTabLayout are the only fields of the
     * CoordinatorLayout, AppBarLayout, ViewPager2 and TabLayout types. Swapping one of those
     * widgets in the layout needs the matching type change here and in bind.
     */
    @NonNull
    public final CoordinatorLayout rankContentContainer;

    @NonNull
    public final AppBarLayout rankDataHeader;

    @NonNull
    public final ShadowView rankDataHeaderCardBg;

    @NonNull
    public final ConstraintLayout rankDataHeaderContentContainer;

    @NonNull
    public final View rankDataHeaderTopSpace;

    @NonNull
    public final ConstraintLayout rankHeader;

    @NonNull
    public final TextView rankListTitleCoreTaskCount;

    @NonNull
    public final TextView rankListTitleRank;

    @NonNull
    public final TextView rankListTitleTotalTaskCount;

    /**
     * Only the reference is kept; no adapter or page setup happens in this class.
     */
    @NonNull
    public final ViewPager2 rankPager;

    @NonNull
    public final TabLayout rankTabLayout;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView singleRankTitle;

    @NonNull
    public final TextView studyTime;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final View topBg;

    @NonNull
    public final ImageView topTitleBg;

    @NonNull
    public final TextView totalTaskCount;

    @NonNull
    public final TextView totalTaskCountTitle;

    /**
     * JpbHomeRankItemBinding also binds R.id.user_avatar and R.id.user_name. Each binding searches
     * only under the rootView it is given, so the shared ids do not collide.
     */
    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView userName;

    /**
     * Stores the given views without checking them. bind is the path that ensures each is
     * non-null, so a direct caller takes on that duty. Many neighbouring parameters share the type
     * TextView, so a swapped argument order would still compile and silently mix up fields.
     */
    public JpbHomeRankActivityBinding(@NonNull FrameLayout root, @NonNull ImageView backIcon,
            @NonNull TextView className, @NonNull TextView coreTaskCount,
            @NonNull TextView coreTaskCountTitle, @NonNull ShadowButton currRankNum,
            @NonNull TextView currRankRate, @NonNull TextView currRankTitle,
            @NonNull View dataDivider, @NonNull View dataHeaderBgBottom,
            @NonNull View dataHeaderBgTop, @NonNull ImageView faqIcon, @NonNull ImageView historyIcon,
            @NonNull ShadowButton noteActionButton, @NonNull ShadowLinearLayout noteContainer,
            @NonNull TextView noteText, @NonNull CoordinatorLayout rankContentContainer,
            @NonNull AppBarLayout rankDataHeader, @NonNull ShadowView rankDataHeaderCardBg,
            @NonNull ConstraintLayout rankDataHeaderContentContainer,
            @NonNull View rankDataHeaderTopSpace, @NonNull ConstraintLayout rankHeader,
            @NonNull TextView rankListTitleCoreTaskCount, @NonNull TextView rankListTitleRank,
            @NonNull TextView rankListTitleTotalTaskCount, @NonNull ViewPager2 rankPager,
            @NonNull TabLayout rankTabLayout, @NonNull ImageView shareIcon,
            @NonNull TextView singleRankTitle, @NonNull TextView studyTime,
            @NonNull ConstraintLayout titleBar, @NonNull View topBg, @NonNull ImageView topTitleBg,
            @NonNull TextView totalTaskCount, @NonNull TextView totalTaskCountTitle,
            @NonNull ImageView userAvatar, @NonNull TextView userName) {
        // Plain assignments in parameter order; no view is configured or modified.
        this.root = root;
        this.backIcon = backIcon;
        this.className = className;
        this.coreTaskCount = coreTaskCount;
        this.coreTaskCountTitle = coreTaskCountTitle;
        this.currRankNum = currRankNum;
        this.currRankRate = currRankRate;
        this.currRankTitle = currRankTitle;
        this.dataDivider = dataDivider;
        this.dataHeaderBgBottom = dataHeaderBgBottom;
        this.dataHeaderBgTop = dataHeaderBgTop;
        this.faqIcon = faqIcon;
        this.historyIcon = historyIcon;
        this.noteActionButton = noteActionButton;
        this.noteContainer = noteContainer;
        this.noteText = noteText;
        this.rankContentContainer = rankContentContainer;
        this.rankDataHeader = rankDataHeader;
        this.rankDataHeaderCardBg = rankDataHeaderCardBg;
        this.rankDataHeaderContentContainer = rankDataHeaderContentContainer;
        this.rankDataHeaderTopSpace = rankDataHeaderTopSpace;
        this.rankHeader = rankHeader;
        this.rankListTitleCoreTaskCount = rankListTitleCoreTaskCount;
        this.rankListTitleRank = rankListTitleRank;
        this.rankListTitleTotalTaskCount = rankListTitleTotalTaskCount;
        this.rankPager = rankPager;
        this.rankTabLayout = rankTabLayout;
        this.shareIcon = shareIcon;
        this.singleRankTitle = singleRankTitle;
        this.studyTime = studyTime;
        this.titleBar = titleBar;
        this.topBg = topBg;
        this.topTitleBg = topTitleBg;
        this.totalTaskCount = totalTaskCount;
        this.totalTaskCountTitle = totalTaskCountTitle;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

    /**
     * Implements RootViewProvider and narrows the return type to FrameLayout, returning the same
     * object bind received as rootView.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Delegates with no parent and no attaching, so the inflated root gets no layout params from a
     * parent and the caller must place it.
     */
    @NonNull
    public static JpbHomeRankActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because it is
     * dereferenced for addView.
     */
    @NonNull
    public static JpbHomeRankActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
        // parent while leaving attachment to the step below. This way bind always gets the layout
        // root; inflating with attachToRoot true would return the parent instead.
        View root = inflater.inflate(R.layout.jpb_home_rank_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws with the inflated tree already
        // added to parent.
        return bind(root);
    }

    /**
     * Checks views in the listed order, which is alphabetical by id name, and reports only the
     * first absent one. Each found view is cast to its field type, so a view with the right id but
     * the wrong class throws ClassCastException instead of the message below.
     */
    @NonNull
    public static JpbHomeRankActivityBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it still holds the id of the view that was not
        // found.
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            id = R.id.back;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.class_name;
            TextView className = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (className == null) {
                break missingId;
            }

            id = R.id.core_task_count;
            TextView coreTaskCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coreTaskCount == null) {
                break missingId;
            }

            id = R.id.core_task_count_title;
            TextView coreTaskCountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (coreTaskCountTitle == null) {
                break missingId;
            }

            id = R.id.curr_rank_num;
            ShadowButton currRankNum = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (currRankNum == null) {
                break missingId;
            }

            id = R.id.curr_rank_rate;
            TextView currRankRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (currRankRate == null) {
                break missingId;
            }

            id = R.id.curr_rank_title;
            TextView currRankTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (currRankTitle == null) {
                break missingId;
            }

            id = R.id.data_divider;
            // No cast here, so any view class is accepted under this id.
            View dataDivider = ViewBindings.findChildViewById(rootView, id);
            if (dataDivider == null) {
                break missingId;
            }

            id = R.id.data_header_bg_bottom;
            View dataHeaderBgBottom = ViewBindings.findChildViewById(rootView, id);
            if (dataHeaderBgBottom == null) {
                break missingId;
            }

            id = R.id.data_header_bg_top;
            View dataHeaderBgTop = ViewBindings.findChildViewById(rootView, id);
            if (dataHeaderBgTop == null) {
                break missingId;
            }

            // Example: if the layout has the ten ids checked above but lacks R.id.faq, the block
            // is left here with id equal to R.id.faq, and no later lookups run.
            id = R.id.faq;
            ImageView faqIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (faqIcon == null) {
                break missingId;
            }

            id = R.id.history;
            ImageView historyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (historyIcon == null) {
                break missingId;
            }

            id = R.id.note_action_btn;
            ShadowButton noteActionButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (noteActionButton == null) {
                break missingId;
            }

            id = R.id.note_container;
            ShadowLinearLayout noteContainer = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (noteContainer == null) {
                break missingId;
            }

            id = R.id.note_text;
            TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.rank_content_container;
            CoordinatorLayout rankContentContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (rankContentContainer == null) {
                break missingId;
            }

            id = R.id.rank_data_header;
            AppBarLayout rankDataHeader = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (rankDataHeader == null) {
                break missingId;
            }

            id = R.id.rank_data_header_card_bg;
            ShadowView rankDataHeaderCardBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (rankDataHeaderCardBg == null) {
                break missingId;
            }

            id = R.id.rank_data_header_content_container;
            ConstraintLayout rankDataHeaderContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rankDataHeaderContentContainer == null) {
                break missingId;
            }

            id = R.id.rank_data_header_top_space;
            View rankDataHeaderTopSpace = ViewBindings.findChildViewById(rootView, id);
            if (rankDataHeaderTopSpace == null) {
                break missingId;
            }

            id = R.id.rank_header;
            ConstraintLayout rankHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rankHeader == null) {
                break missingId;
            }

            id = R.id.rank_list_title_core_task_count;
            TextView rankListTitleCoreTaskCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankListTitleCoreTaskCount == null) {
                break missingId;
            }

            id = R.id.rank_list_title_rank;
            TextView rankListTitleRank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankListTitleRank == null) {
                break missingId;
            }

            id = R.id.rank_list_title_total_task_count;
            TextView rankListTitleTotalTaskCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankListTitleTotalTaskCount == null) {
                break missingId;
            }

            id = R.id.rank_pager;
            ViewPager2 rankPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (rankPager == null) {
                break missingId;
            }

            id = R.id.rank_tab_layout;
            TabLayout rankTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (rankTabLayout == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = R.id.single_rank_title;
            TextView singleRankTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (singleRankTitle == null) {
                break missingId;
            }

            id = R.id.study_time;
            TextView studyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (studyTime == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.top_bg;
            View topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            id = R.id.top_title_bg;
            ImageView topTitleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topTitleBg == null) {
                break missingId;
            }

            id = R.id.total_task_count;
            TextView totalTaskCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalTaskCount == null) {
                break missingId;
            }

            id = R.id.total_task_count_title;
            TextView totalTaskCountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalTaskCountTitle == null) {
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

            // Reached only when all thirty-six lookups found a view. The cast of rootView to
            // FrameLayout happens here, after the child checks, so a wrong root type surfaces only
            // once every child is present.
            return new JpbHomeRankActivityBinding((FrameLayout) rootView, backIcon, className,
                    coreTaskCount, coreTaskCountTitle, currRankNum, currRankRate, currRankTitle,
                    dataDivider, dataHeaderBgBottom, dataHeaderBgTop, faqIcon, historyIcon, noteActionButton,
                    noteContainer, noteText, rankContentContainer, rankDataHeader,
                    rankDataHeaderCardBg, rankDataHeaderContentContainer, rankDataHeaderTopSpace,
                    rankHeader, rankListTitleCoreTaskCount, rankListTitleRank,
                    rankListTitleTotalTaskCount, rankPager, rankTabLayout, shareIcon,
                    singleRankTitle, studyTime, titleBar, topBg, topTitleBg,
                    totalTaskCount, totalTaskCountTitle, userAvatar, userName);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows the id as written in the layout rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so a caller that wants to recover
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
