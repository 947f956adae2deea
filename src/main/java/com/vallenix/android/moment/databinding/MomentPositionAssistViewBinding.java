/*
 * Binds the moment_position_assist_view layout, all beneath a ConstraintLayout root. It holds a
 * PositionAssistItemView and a banner area made of a ViewPager2 inside an InnerViewPager2Container
 * with a DotsIndicator. It also holds a ShadowFrameLayout under exam_container and two ImageViews
 * for job_report and teacher_assist. inflate produces the tree and bind resolves the seven ids in
 * sequence, returning a holder only when each is present. Any absence ends the chain and is
 * reported by id name in a NullPointerException.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.examexperience.InnerViewPager2Container;
import com.vallenix.android.moment.home.zhaokao.position.assist.PositionAssistItemView;
import com.vallenix.android.ui.DotsIndicator;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPositionAssistViewBinding implements RootViewProvider {

    @NonNull
    public final PositionAssistItemView assistItem;

    @NonNull
    public final DotsIndicator bannerIndicator;

    @NonNull
    public final ViewPager2 banners;

    @NonNull
    public final InnerViewPager2Container bannersContainer;

    /**
     * Uses the same id name, exam_container, as the item binding but a different type:
     * ShadowFrameLayout instead of ShadowConstraintLayout. Each binding casts according to its own
     * layout.
     */
    @NonNull
    public final ShadowFrameLayout examContainer;

    @NonNull
    public final ImageView jobReport;

    /**
     * The view bind was called with, cast to ConstraintLayout; getRoot returns it, and it is not
     * resolved by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView teacherAssist;

    public MomentPositionAssistViewBinding(@NonNull ConstraintLayout rootView, @NonNull PositionAssistItemView assistItem, @NonNull DotsIndicator bannerIndicator, @NonNull ViewPager2 banners, @NonNull InnerViewPager2Container bannersContainer, @NonNull ShadowFrameLayout examContainer, @NonNull ImageView jobReport, @NonNull ImageView teacherAssist) {
        this.rootView = rootView;
        this.assistItem = assistItem;
        this.bannerIndicator = bannerIndicator;
        this.banners = banners;
        this.bannersContainer = bannersContainer;
        this.examContainer = examContainer;
        this.jobReport = jobReport;
        this.teacherAssist = teacherAssist;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentPositionAssistViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup lends layout params while inflating and must be non-null when z is true, since the
     * view is then added to it.
     */
    @NonNull
    public static MomentPositionAssistViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.moment_position_assist_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MomentPositionAssistViewBinding bind(@NonNull View view) {
        // i tracks the id being resolved. For example, if banners is found but banners_container
        // is not, i ends at R.id.banners_container and that resource name is thrown.
        int i = R.id.assist_item;
        PositionAssistItemView positionAssistItemView = (PositionAssistItemView) ViewBindings.findChildViewById(view, i);
        if (positionAssistItemView != null) {
            i = R.id.banner_indicator;
            DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(view, i);
            if (dotsIndicator != null) {
                i = R.id.banners;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                if (viewPager2 != null) {
                    i = R.id.banners_container;
                    InnerViewPager2Container innerViewPager2Container = (InnerViewPager2Container) ViewBindings.findChildViewById(view, i);
                    if (innerViewPager2Container != null) {
                        i = R.id.exam_container;
                        ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) ViewBindings.findChildViewById(view, i);
                        if (shadowFrameLayout != null) {
                            i = R.id.job_report;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = R.id.teacher_assist;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView2 != null) {
                                    // jobReport comes before teacherAssist in the constructor;
                                    // swapping imageView and imageView2 would compile because both
                                    // are ImageView, but would bind the wrong images.
                                    return new MomentPositionAssistViewBinding((ConstraintLayout) view, positionAssistItemView, dotsIndicator, viewPager2, innerViewPager2Container, shadowFrameLayout, imageView, imageView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
