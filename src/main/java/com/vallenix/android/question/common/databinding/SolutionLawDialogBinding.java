/*
 * Binds the solution_law_dialog layout to typed fields; the layout is a FrameLayout root holding a
 * background frame, two LinearLayout containers, a label and a ScrollView. bind checks the
 * children in order, casts the root before the last lookup and throws naming the first missing ID.
 * The inflate overloads inflate the resource and delegate to bind, and getRoot returns the root
 * FrameLayout.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionLawDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout containerBg;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final FrameLayout rootView;
    /**
     * Same instance as rootView, since bind passes the cast root for both arguments.
     */
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final ScrollView scrollView;

    /**
     * The three FrameLayout parameters are positional: the first and sixth receive the root, and
     * the second receives the container_bg child.
     */
    public SolutionLawDialogBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull FrameLayout frameLayout3, @NonNull ScrollView scrollView2) {
        this.rootView = frameLayout;
        this.containerBg = frameLayout2;
        this.firstContainer = linearLayout;
        this.secondContainer = linearLayout2;
        this.secondLabel = textView;
        this.rootContainer = frameLayout3;
        this.scrollView = scrollView2;
    }

    @NonNull
    public static SolutionLawDialogBinding bind(@NonNull View view) {
        // Field names do not follow the IDs word for word: container_first fills firstContainer,
        // container_second fills secondContainer and label_second fills secondLabel.
        int id2 = R.id.container_bg;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id2);
        if (frameLayout != null) {
            id2 = R.id.container_first;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id2);
            if (linearLayout != null) {
                id2 = R.id.container_second;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id2);
                if (linearLayout2 != null) {
                    id2 = R.id.label_second;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id2);
                    if (textView != null) {
                        // The root cast sits between the label_second and scroll_view lookups, so
                        // a root that is not a FrameLayout throws ClassCastException before
                        // scroll_view is looked up.
                        FrameLayout frameLayout2 = (FrameLayout) view;
                        id2 = R.id.scroll_view;
                        ScrollView scrollView2 = (ScrollView) ViewBindings.findChildViewById(view, id2);
                        if (scrollView2 != null) {
                            // findChildViewById never returns the root itself, so scrollView is
                            // always a different object from rootView.
                            return new SolutionLawDialogBinding(frameLayout2, frameLayout, linearLayout, linearLayout2, textView, frameLayout2, scrollView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }

    @NonNull
    public static SolutionLawDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SolutionLawDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the return value as the dialog's own root for bind. z true adds
        // it to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.solution_law_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
