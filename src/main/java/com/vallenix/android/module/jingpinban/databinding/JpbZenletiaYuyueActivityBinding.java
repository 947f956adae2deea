/*
 * Gives typed access to a screen layout with a shadowed title bar, back and close icons, a
 * RecyclerView, a submit button and three included sub-layouts. bind looks up seven plain views
 * and three include roots by id. Each include root is handed at once to its own binding class's
 * bind, and the nested binding, not the raw view, is stored. The lookups stop at the first missing
 * id and throw a NullPointerException naming it. inflate only creates the tree and passes its root
 * to bind.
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
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for jpb_zenletia_yuyue_activity. Three fields are bindings of their own, built from
 * included sub-layouts, so their views are reached through the nested binding rather than
 * directly.
 */
public final class JpbZenletiaYuyueActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RecyclerView dayTimeList;

    /**
     * Holds a nested binding whose root is the view found under intervals_item. Views inside that
     * include are reached through this object's own fields.
     */
    @NonNull
    public final JpbZenletiaYuyueIntervalItemBinding intervalsItem;

    @NonNull
    public final RoundCornerButton submitBtn;

    @NonNull
    public final FrameLayout submitBtnContainer;

    /**
     * Same pattern for theme_lecture_summary: a nested binding built from the included view's
     * root.
     */
    @NonNull
    public final JpbZenletiaYuyueThemeLectureSummaryBinding themeLectureSummary;

    @NonNull
    public final JpbZenletiaYuyueThemeQuestionSummaryBinding themeQuestionSummary;

    @NonNull
    public final TextView title;

    /**
     * A ShadowFrameLayout here, so the title_bar view in this layout must be of that class for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final ShadowFrameLayout titleBar;

    /**
     * Stores references and nested bindings unchecked. bind is the path that ensures each was
     * found.
     */
    public JpbZenletiaYuyueActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
                                         @NonNull ImageView close, @NonNull RecyclerView dayTimeList,
                                         @NonNull JpbZenletiaYuyueIntervalItemBinding intervalsItem,
                                         @NonNull RoundCornerButton submitBtn,
                                         @NonNull FrameLayout submitBtnContainer,
                                         @NonNull JpbZenletiaYuyueThemeLectureSummaryBinding themeLectureSummary,
                                         @NonNull JpbZenletiaYuyueThemeQuestionSummaryBinding themeQuestionSummary,
                                         @NonNull TextView title,
                                         @NonNull ShadowFrameLayout titleBar) {
        this.rootView = rootView;
        this.back = back;
        this.close = close;
        this.dayTimeList = dayTimeList;
        this.intervalsItem = intervalsItem;
        this.submitBtn = submitBtn;
        this.submitBtnContainer = submitBtnContainer;
        this.themeLectureSummary = themeLectureSummary;
        this.themeQuestionSummary = themeQuestionSummary;
        this.title = title;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbZenletiaYuyueActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, no parent layout params, no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbZenletiaYuyueActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // A given parent only supplies layout params for the root here; adding it waits for the
        // check below.
        View root = inflater.inflate(R.layout.jpb_zenletia_yuyue_activity, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so a missing view throws with the root already in parent.
        return bind(root);
    }

    @NonNull
    public static JpbZenletiaYuyueActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // Lookups run in field order. If both close and title are missing, close is reported,
            // because its null ends the chain first.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back != null) {
                id = R.id.close;
                ImageView close = ViewBindings.findChildViewById(rootView, id);
                if (close != null) {
                    id = R.id.day_time_list;
                    RecyclerView dayTimeList = ViewBindings.findChildViewById(rootView, id);
                    if (dayTimeList != null) {
                        id = R.id.intervals_item;
                        // Looked up as a plain View because only the include's root is needed
                        // here. Typed access to its children comes from the nested bind that
                        // follows.
                        View intervalsItem = ViewBindings.findChildViewById(rootView, id);
                        if (intervalsItem != null) {
                            // The nested bind runs before submit_btn is looked up. If it throws,
                            // the exception leaves this method directly and the missing-view
                            // report below is never reached.
                            JpbZenletiaYuyueIntervalItemBinding binding_intervalsItem =
                                JpbZenletiaYuyueIntervalItemBinding.bind(intervalsItem);
                            id = R.id.submit_btn;
                            RoundCornerButton submitBtn =
                                ViewBindings.findChildViewById(rootView, id);
                            if (submitBtn != null) {
                                id = R.id.submit_btn_container;
                                FrameLayout submitBtnContainer =
                                    ViewBindings.findChildViewById(rootView, id);
                                if (submitBtnContainer != null) {
                                    id = R.id.theme_lecture_summary;
                                    View themeLectureSummary =
                                        ViewBindings.findChildViewById(rootView, id);
                                    if (themeLectureSummary != null) {
                                        // As with intervals_item, the included root is bound
                                        // immediately and only the nested binding is kept.
                                        JpbZenletiaYuyueThemeLectureSummaryBinding
                                            binding_themeLectureSummary =
                                            JpbZenletiaYuyueThemeLectureSummaryBinding.bind(
                                                themeLectureSummary);
                                        id = R.id.theme_question_summary;
                                        View themeQuestionSummary =
                                            ViewBindings.findChildViewById(rootView, id);
                                        if (themeQuestionSummary != null) {
                                            // Last of the three includes, bound the same way
                                            // before the remaining plain views are checked.
                                            JpbZenletiaYuyueThemeQuestionSummaryBinding
                                                binding_themeQuestionSummary =
                                                JpbZenletiaYuyueThemeQuestionSummaryBinding.bind(
                                                    themeQuestionSummary);
                                            id = R.id.title;
                                            TextView title =
                                                ViewBindings.findChildViewById(rootView, id);
                                            if (title != null) {
                                                id = R.id.title_bar;
                                                ShadowFrameLayout titleBar =
                                                    ViewBindings.findChildViewById(rootView, id);
                                                if (titleBar != null) {
                                                    // Reached only when all ten lookups and all three
                                                    // nested binds completed. The root cast comes last,
                                                    // so a root that is not a ConstraintLayout fails
                                                    // only here.
                                                    return new JpbZenletiaYuyueActivityBinding(
                                                        (ConstraintLayout) rootView, back, close,
                                                        dayTimeList, binding_intervalsItem, submitBtn,
                                                        submitBtnContainer,
                                                        binding_themeLectureSummary,
                                                        binding_themeQuestionSummary, title, titleBar);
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
            // Reached only after one of the ten lookups returned null.
            break missingId;
        }
        // For example, a layout missing day_time_list yields a message ending in id/day_time_list,
        // and no include is bound.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
