/*
 * Binds the question list screen, a ConstraintLayout holding an FbViewPager, a CetTabLayout, a
 * TextView and a CetToolBar. The inflate overloads create the view tree and pass its root to bind.
 * bind looks up each child by id in a fixed order and returns a binding only when all four are
 * present and match their declared types. Otherwise it throws, naming the first id it did not
 * find.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.galtabex.R;
import com.vallenix.android.yingyu.ui.tablayout.CetTabLayout;
import com.vallenix.android.yingyu.ui.toolbar.CetToolBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcAbilityExerciseQuestionListActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FbViewPager keypointsList;

    @NonNull
    public final CetTabLayout keypointsTab;

    @NonNull
    public final TextView keypointsTitle;

    @NonNull
    public final CetToolBar toolBar;

    public KcAbilityExerciseQuestionListActivityBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull FbViewPager keypointsList,
                                                        @NonNull CetTabLayout keypointsTab,
                                                        @NonNull TextView keypointsTitle,
                                                        @NonNull CetToolBar toolBar) {
        this.rootView = rootView;
        this.keypointsList = keypointsList;
        this.keypointsTab = keypointsTab;
        this.keypointsTitle = keypointsTitle;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KcAbilityExerciseQuestionListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly: parent, if given, only shapes the root's layout params.
     * Attaching is done by addView when attachToParent is true, which then requires a non-null
     * parent.
     */
    @NonNull
    public static KcAbilityExerciseQuestionListActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent,
                                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.kc_ability_exercise_question_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KcAbilityExerciseQuestionListActivityBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the error path can name whichever view was missing
        // first. For example, if keypointsTab is absent, id stays R.id.keypointsTab and
        // keypointsTitle and toolBar are never searched.
        int id;
        missingId: {
            // The pager's id resource is keypoints_list while its field is keypointsList, so the
            // lookup uses the resource name as written.
            id = R.id.keypoints_list;
            FbViewPager keypointsList = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
            if (keypointsList != null) {
                id = R.id.keypointsTab;
                CetTabLayout keypointsTab = (CetTabLayout) ViewBindings.findChildViewById(rootView, id);
                if (keypointsTab != null) {
                    id = R.id.keypointsTitle;
                    TextView keypointsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (keypointsTitle != null) {
                        id = R.id.toolBar;
                        CetToolBar toolBar = (CetToolBar) ViewBindings.findChildViewById(rootView, id);
                        if (toolBar != null) {
                            // The root is cast to ConstraintLayout only after all children are
                            // found, so a wrong root type shows up as ClassCastException, not as a
                            // missing-view exception.
                            return new KcAbilityExerciseQuestionListActivityBinding((ConstraintLayout) rootView,
                                    keypointsList, keypointsTab, keypointsTitle, toolBar);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
