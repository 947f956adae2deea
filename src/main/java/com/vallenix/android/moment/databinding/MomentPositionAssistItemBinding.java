/*
 * Wraps the moment_position_assist_item layout, whose views form three parallel groups: exam,
 * province and year. Each group has a text label, an arrow image and a ShadowConstraintLayout
 * container, and province and year also have a Space; a nextStep ShadowButton completes the set.
 * inflate creates the tree and passes it to bind, which resolves the twelve ids one after another
 * and builds the holder only when all are present. The first missing id is reported in a
 * NullPointerException, and the ConstraintLayout root is kept as rootView for getRoot.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPositionAssistItemBinding implements RootViewProvider {

    @NonNull
    public final TextView exam;

    @NonNull
    public final ImageView examArrow;

    @NonNull
    public final ShadowConstraintLayout examContainer;

    @NonNull
    public final ShadowButton nextStep;

    @NonNull
    public final TextView province;

    @NonNull
    public final ImageView provinceArrow;

    @NonNull
    public final ShadowConstraintLayout provinceContainer;

    /**
     * Typed as androidx.legacy.widget.Space, so the layout must declare that class under
     * province_space or the cast in bind fails with ClassCastException; yearSpace follows the same
     * rule.
     */
    @NonNull
    public final Space provinceSpace;

    @NonNull
    public final TextView year;

    @NonNull
    public final ImageView yearArrow;

    @NonNull
    public final ShadowConstraintLayout yearContainer;

    @NonNull
    public final Space yearSpace;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Checks nothing and only stores what it is given; non-null arguments are guaranteed only when
     * the call comes from bind.
     */
    public MomentPositionAssistItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exam, @NonNull ImageView examArrow, @NonNull ShadowConstraintLayout examContainer, @NonNull ShadowButton nextStep, @NonNull TextView province, @NonNull ImageView provinceArrow, @NonNull ShadowConstraintLayout provinceContainer, @NonNull Space provinceSpace, @NonNull TextView year, @NonNull ImageView yearArrow, @NonNull ShadowConstraintLayout yearContainer, @NonNull Space yearSpace) {
        this.rootView = rootView;
        this.exam = exam;
        this.examArrow = examArrow;
        this.examContainer = examContainer;
        this.nextStep = nextStep;
        this.province = province;
        this.provinceArrow = provinceArrow;
        this.provinceContainer = provinceContainer;
        this.provinceSpace = provinceSpace;
        this.year = year;
        this.yearArrow = yearArrow;
        this.yearContainer = yearContainer;
        this.yearSpace = yearSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentPositionAssistItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup only lends layout params during inflation, and it is required non-null when z is
     * true because the view is then added to it with addView.
     */
    @NonNull
    public static MomentPositionAssistItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.moment_position_assist_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MomentPositionAssistItemBinding bind(@NonNull View view) {
        // Lookup order follows the field order: the exam group, then nextStep, then the province
        // group, then the year group. The order only decides which id is reported when several are
        // absent, since the first failing check ends the chain. Example: with both province_arrow
        // and year_space missing, the message names province_arrow.
        int i = R.id.exam;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.exam_arrow;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.exam_container;
                ShadowConstraintLayout shadowConstraintLayout = (ShadowConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (shadowConstraintLayout != null) {
                    i = R.id.next_step;
                    ShadowButton shadowButton = (ShadowButton) ViewBindings.findChildViewById(view, i);
                    if (shadowButton != null) {
                        i = R.id.province;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.province_arrow;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView2 != null) {
                                i = R.id.province_container;
                                ShadowConstraintLayout shadowConstraintLayout2 = (ShadowConstraintLayout) ViewBindings.findChildViewById(view, i);
                                if (shadowConstraintLayout2 != null) {
                                    i = R.id.province_space;
                                    Space space = (Space) ViewBindings.findChildViewById(view, i);
                                    if (space != null) {
                                        i = R.id.year;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = R.id.year_arrow;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imageView3 != null) {
                                                i = R.id.year_container;
                                                ShadowConstraintLayout shadowConstraintLayout3 = (ShadowConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                if (shadowConstraintLayout3 != null) {
                                                    i = R.id.year_space;
                                                    Space space2 = (Space) ViewBindings.findChildViewById(view, i);
                                                    if (space2 != null) {
                                                        // Arguments must stay in constructor order. Three
                                                        // ShadowConstraintLayouts and three TextViews share
                                                        // types, so a swap would still compile but bind the
                                                        // wrong views.
                                                        return new MomentPositionAssistItemBinding((ConstraintLayout) view, textView, imageView, shadowConstraintLayout, shadowButton, textView2, imageView2, shadowConstraintLayout2, space, textView3, imageView3, shadowConstraintLayout3, space2);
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
        // Reached only when one lookup returned null; i still holds that id, which getResourceName
        // turns into a readable name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
