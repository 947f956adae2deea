/*
 * Binds the kc_lecture_guide_item layout, whose root is a ShadowConstraintLayout holding a
 * ViewPager2, its DotsIndicator, two images and two text views. Both inflate methods create the
 * tree and pass it to bind. bind looks up the six children by ID in a fixed order and constructs
 * the binding only when all are present; otherwise it throws NullPointerException naming the first
 * absent ID.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.galtabex.R;
import com.vallenix.android.ui.DotsIndicator;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcLectureGuideItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final ImageView guidesArrow;

    @NonNull
    public final ImageView guidesBackground;

    @NonNull
    public final DotsIndicator guidesDotsIndicator;

    @NonNull
    public final ViewPager2 guidesViewpager;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public KcLectureGuideItemBinding(@NonNull ShadowConstraintLayout root,
            @NonNull ImageView guidesArrow,
            @NonNull ImageView guidesBackground,
            @NonNull DotsIndicator guidesDotsIndicator,
            @NonNull ViewPager2 guidesViewpager,
            @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.root = root;
        this.guidesArrow = guidesArrow;
        this.guidesBackground = guidesBackground;
        this.guidesDotsIndicator = guidesDotsIndicator;
        this.guidesViewpager = guidesViewpager;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KcLectureGuideItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is never asked to attach. Attaching happens through parent.addView, so a true
     * attachToRoot needs a non-null parent.
     */
    @NonNull
    public static KcLectureGuideItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.kc_lecture_guide_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KcLectureGuideItemBinding bind(@NonNull View rootView) {
        // Holds the ID being resolved, so the code after the labelled block can name whichever
        // lookup broke out.
        int id;
        missingId:
        {
            // The order is guides_arrow, guides_background, guides_dots_indicator,
            // guides_viewpager, subtitle, title. If both the dots indicator and the title are
            // absent, only guides_dots_indicator appears in the message.
            id = R.id.guides_arrow;
            ImageView guidesArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (guidesArrow == null) {
                break missingId;
            }

            id = R.id.guides_background;
            ImageView guidesBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (guidesBackground == null) {
                break missingId;
            }

            id = R.id.guides_dots_indicator;
            DotsIndicator guidesDotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
            if (guidesDotsIndicator == null) {
                break missingId;
            }

            id = R.id.guides_viewpager;
            // The found view must really be a ViewPager2. A view of another class under this ID
            // fails the cast with ClassCastException.
            ViewPager2 guidesViewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (guidesViewpager == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView itself is cast to ShadowConstraintLayout, so the layout's top element must
            // be that class.
            return new KcLectureGuideItemBinding((ShadowConstraintLayout) rootView, guidesArrow, guidesBackground,
                    guidesDotsIndicator, guidesViewpager, subtitle, title);
        }
        // getResourceName turns the integer ID into its qualified resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
