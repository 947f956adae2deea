/*
 * Binds the jpb_offline_home_tasks_fragment layout, whose ConstraintLayout root holds a
 * PullDownRefreshLayout, a RecyclerView, several frames and image and text views, plus two
 * included sub-layouts. bind resolves children in a fixed order. For action_bar and talk_pop it
 * finds the view with that id and at once builds a nested binding from it. The instance therefore
 * exposes those two as JpbOfflineHomeActionBarBinding and
 * JpbOfflineHomeTaskChargeTeacherTalkPopBinding objects rather than as views. inflate creates the
 * tree and passes its root to bind, and getRoot returns that root.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeTasksFragmentBinding implements RootViewProvider {
    /**
     * Holds a binding, not a view: bind creates it from the child found under R.id.action_bar.
     */
    @NonNull
    public final JpbOfflineHomeActionBarBinding actionBar;
    @NonNull
    public final ImageView chargeLabel;
    @NonNull
    public final ShadowImageView chargeTeacher;
    @NonNull
    public final FrameLayout chargeTeacherViews;
    @NonNull
    public final RecyclerView mainList;
    @NonNull
    public final PullDownRefreshLayout pullDownRefreshLayout;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView studyTitle;
    /**
     * Nested binding over the view found under R.id.talk_pop. Its getRoot returns that same view,
     * and its arrowBlue, arrowClose and talkText children are reached through it.
     */
    @NonNull
    public final JpbOfflineHomeTaskChargeTeacherTalkPopBinding talkPop;
    @NonNull
    public final FrameLayout titleBar;
    @NonNull
    public final FrameLayout topBg;

    public JpbOfflineHomeTasksFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull JpbOfflineHomeActionBarBinding actionBar, @NonNull ImageView chargeLabel, @NonNull ShadowImageView chargeTeacher, @NonNull FrameLayout chargeTeacherViews, @NonNull RecyclerView mainList, @NonNull PullDownRefreshLayout pullDownRefreshLayout, @NonNull TextView studyTitle, @NonNull JpbOfflineHomeTaskChargeTeacherTalkPopBinding talkPop, @NonNull FrameLayout titleBar, @NonNull FrameLayout topBg) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.chargeLabel = chargeLabel;
        this.chargeTeacher = chargeTeacher;
        this.chargeTeacherViews = chargeTeacherViews;
        this.mainList = mainList;
        this.pullDownRefreshLayout = pullDownRefreshLayout;
        this.studyTitle = studyTitle;
        this.talkPop = talkPop;
        this.titleBar = titleBar;
        this.topBg = topBg;
    }

    /**
     * A failure inside a nested bind leaves this method as that binding's own exception. The
     * message may then name an id from the included layout, such as arrow_blue, rather than one of
     * this layout's ids.
     */
    @NonNull
    public static JpbOfflineHomeTasksFragmentBinding bind(@NonNull View view) {
        int i = R.id.action_bar;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            // The nested binding is built as soon as its view is found, so it is checked before
            // charge_label and the later views are searched.
            JpbOfflineHomeActionBarBinding bind = JpbOfflineHomeActionBarBinding.bind(findChildViewById);
            i = R.id.charge_label;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.charge_teacher;
                ShadowImageView shadowImageView = (ShadowImageView) ViewBindings.findChildViewById(view, i);
                if (shadowImageView != null) {
                    i = R.id.charge_teacher_views;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = R.id.main_list;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {
                            i = R.id.pull_down_refresh_layout;
                            PullDownRefreshLayout pullDownRefreshLayout = (PullDownRefreshLayout) ViewBindings.findChildViewById(view, i);
                            if (pullDownRefreshLayout != null) {
                                i = R.id.study_title;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = R.id.talk_pop;
                                    View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                                    if (findChildViewById2 != null) {
                                        // Runs before title_bar and top_bg are searched. If the
                                        // included layout lacks talk_text, its
                                        // NullPointerException naming talk_text is thrown here and
                                        // those later lookups never happen.
                                        JpbOfflineHomeTaskChargeTeacherTalkPopBinding bind2 = JpbOfflineHomeTaskChargeTeacherTalkPopBinding.bind(findChildViewById2);
                                        i = R.id.title_bar;
                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                        if (frameLayout2 != null) {
                                            i = R.id.top_bg;
                                            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                            if (frameLayout3 != null) {
                                                // The root is cast only once every lookup and both
                                                // nested binds have succeeded.
                                                return new JpbOfflineHomeTasksFragmentBinding((ConstraintLayout) view, bind, imageView, shadowImageView, frameLayout, recyclerView, pullDownRefreshLayout, textView, bind2, frameLayout2, frameLayout3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only for this layout's own ids; i then holds the id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static JpbOfflineHomeTasksFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false so the returned view is this layout's root, which bind requires. A
     * true z then adds that root to viewGroup, which must be non-null.
     */
    @NonNull
    public static JpbOfflineHomeTasksFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.jpb_offline_home_tasks_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
