/*
 * Binds the cet_exercise_my_detail_fragment layout, a LinearLayout root holding a TitleBar and a
 * RecyclerView, into one object. Both inflate methods end in bind, which looks up title_bar and
 * then tree_view and throws a NullPointerException naming the first one that is absent, so a
 * binding built by bind holds both views.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseMyDetailFragmentBinding implements RootViewProvider {

    /**
     * The layout root; bind casts the given view to LinearLayout, so a root of any other type
     * fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Must be a RecyclerView under R.id.tree_view, since bind casts it to that class.
     */
    @NonNull
    public final RecyclerView treeView;

    public CetExerciseMyDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull RecyclerView treeView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.treeView = treeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetExerciseMyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseMyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; attaching happens through
        // addView so that inflate returns the layout root.
        View root = inflater.inflate(R.layout.cet_exercise_my_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseMyDetailFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // title_bar is checked first, so when both views are missing the message names
            // title_bar.
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tree_view;
            RecyclerView treeView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (treeView == null) {
                break missingId;
            }

            return new CetExerciseMyDetailFragmentBinding((LinearLayout) rootView, titleBar, treeView);
        }
        // Reached only after a break, with id still set to the missing view's ID, which is turned
        // into a name such as "<package>:id/tree_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
