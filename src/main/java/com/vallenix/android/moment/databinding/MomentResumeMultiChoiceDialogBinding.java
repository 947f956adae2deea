/*
 * Binds the moment_resume_multi_choice_dialog layout, a FrameLayout root with seven required
 * children: desc, finish, recyclerView, selectedContainer, selectedDesc, selectedDivider and
 * selectedFlow. Both inflate overloads create the view without attaching it, optionally add it to
 * a parent, and pass it to bind. bind resolves the ids one after another and throws at the first
 * one it cannot find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentResumeMultiChoiceDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView finish;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout selectedContainer;
    @NonNull
    public final TextView selectedDesc;
    @NonNull
    public final View selectedDivider;
    @NonNull
    public final FbFlowLayout selectedFlow;

    public MomentResumeMultiChoiceDialogBinding(@NonNull FrameLayout root, @NonNull TextView desc, @NonNull TextView finish, @NonNull RecyclerView recyclerView, @NonNull LinearLayout selectedContainer, @NonNull TextView selectedDesc, @NonNull View selectedDivider, @NonNull FbFlowLayout selectedFlow) {
        this.root = root;
        this.desc = desc;
        this.finish = finish;
        this.recyclerView = recyclerView;
        this.selectedContainer = selectedContainer;
        this.selectedDesc = selectedDesc;
        this.selectedDivider = selectedDivider;
        this.selectedFlow = selectedFlow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeMultiChoiceDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only contributes layout params during inflation. addView runs only when z is
     * true, so a null viewGroup is acceptable only with z false.
     */
    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeMultiChoiceDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.moment_resume_multi_choice_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeMultiChoiceDialogBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.desc;
        // Seven nested finds run in the order desc, finish, recycler_view, selected_container,
        // selected_desc, selected_divider, selected_flow. A view missing selected_container stops
        // after three successful lookups, with id set to R.id.selected_container.
        TextView desc = (TextView) ViewBindings.findChildViewById(view, id);
        if (desc != null) {
            id = R.id.finish;
            TextView finish = (TextView) ViewBindings.findChildViewById(view, id);
            if (finish != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.selected_container;
                    LinearLayout selectedContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (selectedContainer != null) {
                        id = R.id.selected_desc;
                        TextView selectedDesc = (TextView) ViewBindings.findChildViewById(view, id);
                        if (selectedDesc != null) {
                            id = R.id.selected_divider;
                            // There is no cast here, so unlike the other children, any view class
                            // under selected_divider binds.
                            View selectedDivider = ViewBindings.findChildViewById(view, id);
                            if (selectedDivider != null) {
                                id = R.id.selected_flow;
                                // FbFlowLayout is checked last, so if it is missing, all six
                                // earlier lookups have already succeeded and the message names
                                // selected_flow.
                                FbFlowLayout selectedFlow = (FbFlowLayout) ViewBindings.findChildViewById(view, id);
                                if (selectedFlow != null) {
                                    return new MomentResumeMultiChoiceDialogBinding((FrameLayout) view, desc, finish, recyclerView, selectedContainer, selectedDesc, selectedDivider, selectedFlow);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the seven failed checks. Because id is reassigned just before each
        // find, the message names the lookup that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
