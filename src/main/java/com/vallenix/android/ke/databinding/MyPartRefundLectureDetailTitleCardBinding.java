/*
 * Binds the my_part_refund_lecture_detail_title_card layout, rooted at a ShadowConstraintLayout,
 * into final fields for a title, an arrow, a divider, an extra-episode bar and a
 * MyLectureDetailFuncCard. The inflate overloads create the tree and pass its top view to bind.
 * bind looks up nine children by id in a fixed order and passes them with the cast root to the
 * constructor. A missing id makes bind throw a NullPointerException that names the first absent
 * one.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;
import com.vallenix.android.ke.my.detail.header.func.MyLectureDetailFuncCard;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyPartRefundLectureDetailTitleCardBinding implements RootViewProvider {
    /**
     * The layout root, taken from the view passed to bind and cast to ShadowConstraintLayout
     * rather than found by id.
     */
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final ImageView arrow;

    /**
     * Held as a plain View because bind casts nothing for the divider id, so any view class under
     * that id is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout extraEpisodeBar;

    @NonNull
    public final TextView extraEpisodeCount;

    @NonNull
    public final ImageView extraEpisodeIcon;

    @NonNull
    public final ImageView extraEpisodeRedDot;

    @NonNull
    public final TextView extraEpisodeTitle;

    /**
     * Typed as MyLectureDetailFuncCard; bind casts the view found under func_list_view to that
     * class.
     */
    @NonNull
    public final MyLectureDetailFuncCard funcListView;

    @NonNull
    public final TextView lectureTitle;

    public MyPartRefundLectureDetailTitleCardBinding(@NonNull ShadowConstraintLayout root,
            @NonNull ImageView arrow, @NonNull View divider,
            @NonNull ConstraintLayout extraEpisodeBar, @NonNull TextView extraEpisodeCount,
            @NonNull ImageView extraEpisodeIcon, @NonNull ImageView extraEpisodeRedDot,
            @NonNull TextView extraEpisodeTitle, @NonNull MyLectureDetailFuncCard funcListView,
            @NonNull TextView lectureTitle) {
        this.root = root;
        this.arrow = arrow;
        this.divider = divider;
        this.extraEpisodeBar = extraEpisodeBar;
        this.extraEpisodeCount = extraEpisodeCount;
        this.extraEpisodeIcon = extraEpisodeIcon;
        this.extraEpisodeRedDot = extraEpisodeRedDot;
        this.extraEpisodeTitle = extraEpisodeTitle;
        this.funcListView = funcListView;
        this.lectureTitle = lectureTitle;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for inflate(inflater, null, false), which returns a detached card.
     */
    @NonNull
    public static MyPartRefundLectureDetailTitleCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyPartRefundLectureDetailTitleCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns the card root for bind rather
        // than parent.
        View root = inflater.inflate(R.layout.my_part_refund_lecture_detail_title_card, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in order from arrow to lecture_title. A null breaks out of the labeled block
     * with id naming that lookup, so no binding is created.
     */
    @NonNull
    public static MyPartRefundLectureDetailTitleCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.extra_episode_bar;
            ConstraintLayout extraEpisodeBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (extraEpisodeBar == null) {
                break missingId;
            }

            id = R.id.extra_episode_count;
            TextView extraEpisodeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (extraEpisodeCount == null) {
                break missingId;
            }

            id = R.id.extra_episode_icon;
            ImageView extraEpisodeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (extraEpisodeIcon == null) {
                break missingId;
            }

            id = R.id.extra_episode_red_dot;
            ImageView extraEpisodeRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (extraEpisodeRedDot == null) {
                break missingId;
            }

            id = R.id.extra_episode_title;
            TextView extraEpisodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (extraEpisodeTitle == null) {
                break missingId;
            }

            id = R.id.func_list_view;
            // Fails with ClassCastException if func_list_view is declared as any class other than
            // MyLectureDetailFuncCard or a subclass of it.
            MyLectureDetailFuncCard funcListView = (MyLectureDetailFuncCard) ViewBindings.findChildViewById(rootView, id);
            if (funcListView == null) {
                break missingId;
            }

            id = R.id.lecture_title;
            TextView lectureTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lectureTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The root cast throws ClassCastException
            // if the view given is not a ShadowConstraintLayout.
            return new MyPartRefundLectureDetailTitleCardBinding((ShadowConstraintLayout) rootView,
                    arrow, divider, extraEpisodeBar, extraEpisodeCount, extraEpisodeIcon,
                    extraEpisodeRedDot, extraEpisodeTitle, funcListView, lectureTitle);
        }
        // id is the first lookup that returned null. For example, without extra_episode_red_dot,
        // five lookups pass and the message names extra_episode_red_dot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
