/*
 * Gives typed access to the 18 child views of the R.layout.yingyu_sign_data_top_sign_data layout,
 * plus its ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * methods, which end in bind, or call bind on a tree they already hold. bind fetches each id in
 * field order and either builds the object from all of them or throws an exception naming the
 * first id it could not find. After construction the object only exposes the found views, through
 * final fields and getRoot.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * The accumulated* fields come in three triples, an ImageView and two TextViews each, grouped by
 * the Exercise, Lecture and Word parts of their names. All fields are final and are fixed once
 * bind has built the object.
 */
public final class YingyuSignDataTopSignDataBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView accumulatedExerciseIcon;
    @NonNull
    public final TextView accumulatedExerciseLabel;
    @NonNull
    public final TextView accumulatedExerciseView;
    @NonNull
    public final ImageView accumulatedLectureIcon;
    @NonNull
    public final TextView accumulatedLectureLabel;
    @NonNull
    public final TextView accumulatedLectureView;
    @NonNull
    public final ImageView accumulatedWordIcon;
    @NonNull
    public final TextView accumulatedWordLabel;
    @NonNull
    public final TextView accumulatedWordView;
    @NonNull
    public final ShadowFrameLayout avatarPanel;
    @NonNull
    public final ImageView avatarView;
    /**
     * Despite its Label name this is an ImageView, so it takes a drawable, not text.
     * forecastScoreView is the TextView in this group.
     */
    @NonNull
    public final ImageView forecastScoreLabel;
    @NonNull
    public final LinearLayout forecastScorePanel;
    @NonNull
    public final TextView forecastScoreView;
    /**
     * Typed as ShadowButton, so the layout must hold that exact class (or a subclass) under this
     * id. The same applies to totalStudyTimeView.
     */
    @NonNull
    public final ShadowButton registeredDaysView;
    @NonNull
    public final LinearLayout timeDataPanel;
    @NonNull
    public final ShadowButton totalStudyTimeView;
    @NonNull
    public final TextView userNameView;

    /**
     * Stores the 19 arguments as given. bind checks that all of them are non-null before calling,
     * and direct callers must keep that rule, since nothing here checks it.
     */
    public YingyuSignDataTopSignDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView accumulatedExerciseIcon, @NonNull TextView accumulatedExerciseLabel, @NonNull TextView accumulatedExerciseView, @NonNull ImageView accumulatedLectureIcon, @NonNull TextView accumulatedLectureLabel, @NonNull TextView accumulatedLectureView, @NonNull ImageView accumulatedWordIcon, @NonNull TextView accumulatedWordLabel, @NonNull TextView accumulatedWordView, @NonNull ShadowFrameLayout avatarPanel, @NonNull ImageView avatarView, @NonNull ImageView forecastScoreLabel, @NonNull LinearLayout forecastScorePanel, @NonNull TextView forecastScoreView, @NonNull ShadowButton registeredDaysView, @NonNull LinearLayout timeDataPanel, @NonNull ShadowButton totalStudyTimeView, @NonNull TextView userNameView) {
        this.rootView = rootView;
        this.accumulatedExerciseIcon = accumulatedExerciseIcon;
        this.accumulatedExerciseLabel = accumulatedExerciseLabel;
        this.accumulatedExerciseView = accumulatedExerciseView;
        this.accumulatedLectureIcon = accumulatedLectureIcon;
        this.accumulatedLectureLabel = accumulatedLectureLabel;
        this.accumulatedLectureView = accumulatedLectureView;
        this.accumulatedWordIcon = accumulatedWordIcon;
        this.accumulatedWordLabel = accumulatedWordLabel;
        this.accumulatedWordView = accumulatedWordView;
        this.avatarPanel = avatarPanel;
        this.avatarView = avatarView;
        this.forecastScoreLabel = forecastScoreLabel;
        this.forecastScorePanel = forecastScorePanel;
        this.forecastScoreView = forecastScoreView;
        this.registeredDaysView = registeredDaysView;
        this.timeDataPanel = timeDataPanel;
        this.totalStudyTimeView = totalStudyTimeView;
        this.userNameView = userNameView;
    }

    /**
     * Returns the same root that bind was given, already typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Walks 18 nested lookups and builds the object only when every one succeeds. For example, if
     * userNameView alone is missing, all 17 earlier lookups succeed, id ends as R.id.userNameView,
     * and the thrown message names that id.
     */
    @NonNull
    public static YingyuSignDataTopSignDataBinding bind(@NonNull View view) {
        // This lookup order, not the order of views in the layout, decides which id is reported
        // when several are missing. With both avatarView and userNameView absent, only avatarView
        // is named.
        int id = R.id.accumulatedExerciseIcon;
        ImageView accumulatedExerciseIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (accumulatedExerciseIcon != null) {
            id = R.id.accumulatedExerciseLabel;
            TextView accumulatedExerciseLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (accumulatedExerciseLabel != null) {
                id = R.id.accumulatedExerciseView;
                TextView accumulatedExerciseView = (TextView) ViewBindings.findChildViewById(view, id);
                if (accumulatedExerciseView != null) {
                    id = R.id.accumulatedLectureIcon;
                    ImageView accumulatedLectureIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (accumulatedLectureIcon != null) {
                        id = R.id.accumulatedLectureLabel;
                        TextView accumulatedLectureLabel = (TextView) ViewBindings.findChildViewById(view, id);
                        if (accumulatedLectureLabel != null) {
                            id = R.id.accumulatedLectureView;
                            TextView accumulatedLectureView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (accumulatedLectureView != null) {
                                id = R.id.accumulatedWordIcon;
                                ImageView accumulatedWordIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (accumulatedWordIcon != null) {
                                    id = R.id.accumulatedWordLabel;
                                    TextView accumulatedWordLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (accumulatedWordLabel != null) {
                                        id = R.id.accumulatedWordView;
                                        TextView accumulatedWordView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (accumulatedWordView != null) {
                                            id = R.id.avatarPanel;
                                            ShadowFrameLayout avatarPanel = (ShadowFrameLayout) ViewBindings.findChildViewById(view, id);
                                            if (avatarPanel != null) {
                                                id = R.id.avatarView;
                                                ImageView avatarView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (avatarView != null) {
                                                    id = R.id.forecastScoreLabel;
                                                    ImageView forecastScoreLabel = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (forecastScoreLabel != null) {
                                                        id = R.id.forecastScorePanel;
                                                        LinearLayout forecastScorePanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (forecastScorePanel != null) {
                                                            id = R.id.forecastScoreView;
                                                            TextView forecastScoreView = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (forecastScoreView != null) {
                                                                id = R.id.registeredDaysView;
                                                                // The cast requires a ShadowButton under this id.
                                                                // Any other class causes a ClassCastException, not
                                                                // the missing-view message.
                                                                ShadowButton registeredDaysView = (ShadowButton) ViewBindings.findChildViewById(view, id);
                                                                if (registeredDaysView != null) {
                                                                    id = R.id.timeDataPanel;
                                                                    LinearLayout timeDataPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (timeDataPanel != null) {
                                                                        id = R.id.totalStudyTimeView;
                                                                        ShadowButton totalStudyTimeView = (ShadowButton) ViewBindings.findChildViewById(view, id);
                                                                        if (totalStudyTimeView != null) {
                                                                            id = R.id.userNameView;
                                                                            TextView userNameView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (userNameView != null) {
                                                                                // The root cast requires the layout root to be a
                                                                                // ConstraintLayout; otherwise a ClassCastException
                                                                                // is thrown here, after every child was found.
                                                                                return new YingyuSignDataTopSignDataBinding((ConstraintLayout) view, accumulatedExerciseIcon, accumulatedExerciseLabel, accumulatedExerciseView, accumulatedLectureIcon, accumulatedLectureLabel, accumulatedLectureView, accumulatedWordIcon, accumulatedWordLabel, accumulatedWordView, avatarPanel, avatarView, forecastScoreLabel, forecastScorePanel, forecastScoreView, registeredDaysView, timeDataPanel, totalStudyTimeView, userNameView);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id of the failed lookup, so getResourceName reports that view's
        // "package:type/entry" name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With a null parent, the root's XML layout_ attributes produce no LayoutParams; attaching the
     * view is left to the caller.
     */
    @NonNull
    public static YingyuSignDataTopSignDataBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static YingyuSignDataTopSignDataBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so LayoutInflater returns the layout root itself, which is
        // what bind must search.
        View inflate = layoutInflater.inflate(R.layout.yingyu_sign_data_top_sign_data, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true. The view is added before bind
        // checks its children.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
