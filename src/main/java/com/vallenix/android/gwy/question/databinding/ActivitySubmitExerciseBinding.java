/*
 * Holds typed references to the views of the activity_submit_exercise layout: a LinearLayout root
 * holding a commit button, a list and a title bar. inflate creates the layout and passes it to
 * bind. bind looks up each child by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. The constructor only stores the four views, so code that calls it
 * directly must supply all of them.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubmitExerciseBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundCornerButton btnCommit;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TitleBar titleBar;

    public ActivitySubmitExerciseBinding(
        @NonNull LinearLayout rootView,
        @NonNull RoundCornerButton btnCommit,
        @NonNull ListView listView,
        @NonNull TitleBar titleBar
    ) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.listView = listView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up btn_commit, then list_view, then title_bar. The root is cast to LinearLayout only
     * once all three are found, so a root of another type fails with ClassCastException rather
     * than with the missing-view message.
     */
    @NonNull
    public static ActivitySubmitExerciseBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.btn_commit;
            RoundCornerButton btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivitySubmitExerciseBinding((LinearLayout) rootView, btnCommit, listView,
                titleBar);
        }
        // id still holds the last value assigned before the break, so the message names the view
        // that was not found; a missing list_view, for example, is reported under its full
        // "package:id/list_view" resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivitySubmitExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root cannot be turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubmitExerciseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so any parent only supplies layout params; attaching
        // is done afterwards by addView.
        View root = inflater.inflate(R.layout.activity_submit_exercise, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true requires a non-null parent, because addView is called
            // on it with no check.
            parent.addView(root);
        }
        return bind(root);
    }
}
