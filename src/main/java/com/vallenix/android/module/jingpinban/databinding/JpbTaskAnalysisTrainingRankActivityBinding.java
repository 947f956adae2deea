/*
 * Binds the jpb_task_analysis_training_rank_activity layout: it inflates it or takes an existing
 * root, finds each required child by id, and keeps them as final typed fields. The inflate methods
 * always finish through bind, and bind builds the object only when every child is present.
 * Otherwise it throws a NullPointerException naming the first missing id in its lookup order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * The root is expected to be a ConstraintLayout; bind casts it when constructing, and getRoot
 * returns it with that type.
 */
public final class JpbTaskAnalysisTrainingRankActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final View divider;

    @NonNull
    public final View headerBgTop;

    @NonNull
    public final TextView myRank;

    @NonNull
    public final ShadowFrameLayout myRankContent;

    @NonNull
    public final PullDownRefreshLayout pullDownRefreshLayout;

    @NonNull
    public final RecyclerView rankList;

    @NonNull
    public final TextView rankTitle;

    @NonNull
    public final TextView rankTitleOrder;

    @NonNull
    public final TextView rankTitleScore;

    @NonNull
    public final TextView score;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView userName;

    /**
     * Assigns the given references without checking them; bind is the path that confirms each one
     * exists before calling this.
     */
    public JpbTaskAnalysisTrainingRankActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backImg, @NonNull View divider, @NonNull View headerBgTop,
            @NonNull TextView myRank, @NonNull ShadowFrameLayout myRankContent,
            @NonNull PullDownRefreshLayout pullDownRefreshLayout, @NonNull RecyclerView rankList,
            @NonNull TextView rankTitle, @NonNull TextView rankTitleOrder,
            @NonNull TextView rankTitleScore, @NonNull TextView score,
            @NonNull ConstraintLayout titleBar, @NonNull ImageView topBg,
            @NonNull ImageView userAvatar, @NonNull TextView userName) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.divider = divider;
        this.headerBgTop = headerBgTop;
        this.myRank = myRank;
        this.myRankContent = myRankContent;
        this.pullDownRefreshLayout = pullDownRefreshLayout;
        this.rankList = rankList;
        this.rankTitle = rankTitle;
        this.rankTitleOrder = rankTitleOrder;
        this.rankTitleScore = rankTitleScore;
        this.score = score;
        this.titleBar = titleBar;
        this.topBg = topBg;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbTaskAnalysisTrainingRankActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attachment; the caller must add
        // getRoot to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTaskAnalysisTrainingRankActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent but without attaching gives the root matching layout
        // params, and the inflater returns the layout root itself for bind.
        View root = inflater.inflate(R.layout.jpb_task_analysis_training_rank_activity, parent, false);
        // A true attachToParent needs a non-null parent. The root is added before bind, so it
        // stays attached even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTaskAnalysisTrainingRankActivityBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            // The id used here is back, which is why the local and field are called backImg while
            // the resource name differs.
            id = R.id.back;
            ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.divider;
            // No cast is needed because View is the declared type, so only absence, not type, can
            // fail this step.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.header_bg_top;
            View headerBgTop = ViewBindings.findChildViewById(rootView, id);
            if (headerBgTop == null) {
                break missingId;
            }

            id = R.id.my_rank;
            TextView myRank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myRank == null) {
                break missingId;
            }

            id = R.id.my_rank_content;
            ShadowFrameLayout myRankContent = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (myRankContent == null) {
                break missingId;
            }

            id = R.id.pull_down_refresh_layout;
            PullDownRefreshLayout pullDownRefreshLayout = (PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (pullDownRefreshLayout == null) {
                break missingId;
            }

            id = R.id.rank_list;
            RecyclerView rankList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rankList == null) {
                break missingId;
            }

            id = R.id.rank_title;
            TextView rankTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankTitle == null) {
                break missingId;
            }

            id = R.id.rank_title_order;
            TextView rankTitleOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankTitleOrder == null) {
                break missingId;
            }

            id = R.id.rank_title_score;
            TextView rankTitleScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankTitleScore == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.top_bg;
            ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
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

            // Runs only after all 15 children were found. The root cast throws ClassCastException
            // if the inflated root is not a ConstraintLayout.
            return new JpbTaskAnalysisTrainingRankActivityBinding((ConstraintLayout) rootView,
                    backImg, divider, headerBgTop, myRank, myRankContent, pullDownRefreshLayout,
                    rankList, rankTitle, rankTitleOrder, rankTitleScore, score, titleBar, topBg,
                    userAvatar, userName);
        }
        // Produces the id's full resource name, such as one ending in id/rank_list when that list
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view as a NullPointerException carrying the resource name in its
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
