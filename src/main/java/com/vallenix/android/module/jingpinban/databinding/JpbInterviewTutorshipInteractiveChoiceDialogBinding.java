/*
 * Holds typed references to the views of the jpb_interview_tutorship_interactive_choice_dialog
 * layout: a title and subtitle, two LinearLayout option blocks that each have a title and a
 * description text, and cancel and ok ShadowButtons. The inflate overloads create the layout and
 * pass its root to bind. bind looks up every required child by id and builds the instance only
 * when all ten child views are present. Callers then read the public final fields directly and use
 * getRoot as the view to show, with no further lookups against the tree.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so an instance always describes the one
 * tree it was bound to. A newly inflated view needs a new instance from bind.
 */
public final class JpbInterviewTutorshipInteractiveChoiceDialogBinding implements RootViewProvider {

    /**
     * The root FrameLayout passed to bind. getRoot returns it.
     */
    @NonNull
    public final FrameLayout a;

    @NonNull
    public final ShadowButton cancelButton;

    @NonNull
    public final ShadowButton okButton;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout withInteractive;

    @NonNull
    public final TextView withInteractiveDesc;

    @NonNull
    public final TextView withInteractiveTitle;

    @NonNull
    public final LinearLayout withoutInteractive;

    @NonNull
    public final TextView withoutInteractiveDesc;

    @NonNull
    public final TextView withoutInteractiveTitle;

    /**
     * Takes the root first and then the children in the same order bind finds them. The parameter
     * names are generic, so position alone decides which field each view lands in. Swapping two
     * arguments of the same type, such as the two ShadowButtons, would still compile and would
     * silently exchange cancel and ok.
     */
    public JpbInterviewTutorshipInteractiveChoiceDialogBinding(@NonNull FrameLayout frameLayout, @NonNull ShadowButton shadowButton, @NonNull ShadowButton shadowButton2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull LinearLayout linearLayout2, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.a = frameLayout;
        this.cancelButton = shadowButton;
        this.okButton = shadowButton2;
        this.subTitle = textView;
        this.title = textView2;
        this.withInteractive = linearLayout;
        this.withInteractiveDesc = textView3;
        this.withInteractiveTitle = textView4;
        this.withoutInteractive = linearLayout2;
        this.withoutInteractiveDesc = textView5;
        this.withoutInteractiveTitle = textView6;
    }

    /**
     * Checks the ten ids one at a time in a fixed order, each check nested inside the previous
     * success. The shared id variable is set before each lookup, so when a lookup returns null,
     * control falls out of the nesting with id still naming that first missing view. For example,
     * if cancel and ok are found but sub_title is absent, id is R.id.sub_title at the throw and
     * the later ids are never checked. A view of the wrong class fails its cast with
     * ClassCastException instead of reaching the null path.
     */
    @NonNull
    public static JpbInterviewTutorshipInteractiveChoiceDialogBinding bind(@NonNull View view) {
        int id = R.id.cancel;
        ShadowButton shadowButton = (ShadowButton) ViewBindings.findChildViewById(view, id);
        if (shadowButton != null) {
            id = R.id.ok;
            ShadowButton shadowButton2 = (ShadowButton) ViewBindings.findChildViewById(view, id);
            if (shadowButton2 != null) {
                id = R.id.sub_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.with_interactive;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = R.id.with_interactive_desc;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.with_interactive_title;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView4 != null) {
                                    id = R.id.without_interactive;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout2 != null) {
                                        id = R.id.without_interactive_desc;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView5 != null) {
                                            id = R.id.without_interactive_title;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView6 != null) {
                                                // Reached only when all ten lookups succeeded. The
                                                // root itself is cast to FrameLayout here, so a
                                                // layout root of any other type throws at this
                                                // point.
                                                return new JpbInterviewTutorshipInteractiveChoiceDialogBinding((FrameLayout) view, shadowButton, shadowButton2, textView, textView2, linearLayout, textView3, textView4, linearLayout2, textView5, textView6);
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
        // Turns the numeric id into its resource name, so the exception message names the missing
        // view instead of showing a bare integer.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static JpbInterviewTutorshipInteractiveChoiceDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the root gets no LayoutParams from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * A parent, if given, goes to LayoutInflater only so the layout's own layout_ attributes can
     * become LayoutParams for that parent. attachToRoot stays false so inflate returns the layout
     * root rather than the parent, which bind needs. When z is true the root is added by hand
     * afterwards, so a non-null viewGroup is then required.
     */
    @NonNull
    public static JpbInterviewTutorshipInteractiveChoiceDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.jpb_interview_tutorship_interactive_choice_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.a;
    }
}
