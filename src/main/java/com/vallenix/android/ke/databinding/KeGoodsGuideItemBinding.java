/*
 * Gives typed access to the guide card layout, whose ShadowConstraintLayout root holds an arrow
 * and background image, a DotsIndicator, a ViewPager2 and title and subtitle text. bind resolves
 * the six children one after another in the order arrow, background, dots indicator, viewpager,
 * subtitle, title, and stops at the first one it cannot find. A binding is made through bind,
 * either directly on an existing view or via inflate, which builds the view tree from
 * R.layout.ke_goods_guide_item.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.DotsIndicator;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeGoodsGuideItemBinding implements RootViewProvider {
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
    @NonNull
    public final ShadowConstraintLayout root;

    public KeGoodsGuideItemBinding(@NonNull ShadowConstraintLayout root, @NonNull ImageView guidesArrow, @NonNull ImageView guidesBackground, @NonNull DotsIndicator guidesDotsIndicator, @NonNull ViewPager2 guidesViewpager, @NonNull TextView subtitle, @NonNull TextView title) {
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
        return this.root;
    }

    @NonNull
    public static KeGoodsGuideItemBinding bind(@NonNull View view) {
        // Each nested branch runs only when every earlier lookup succeeded, and each else records
        // the id that failed; missingId keeps the arrow id only when the arrow itself is missing,
        // because every later failure reassigns it. For example a missing subtitle means the first
        // four lookups succeeded and missingId ends as the subtitle id.
        int missingId = R.id.guides_arrow;
        ImageView guidesArrow = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (guidesArrow != null) {
            int guidesBackgroundId = R.id.guides_background;
            ImageView guidesBackground = (ImageView) ViewBindings.findChildViewById(view, guidesBackgroundId);
            if (guidesBackground != null) {
                int guidesDotsIndicatorId = R.id.guides_dots_indicator;
                DotsIndicator guidesDotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(view, guidesDotsIndicatorId);
                if (guidesDotsIndicator != null) {
                    int guidesViewpagerId = R.id.guides_viewpager;
                    ViewPager2 guidesViewpager = (ViewPager2) ViewBindings.findChildViewById(view, guidesViewpagerId);
                    if (guidesViewpager != null) {
                        int subtitleId = R.id.subtitle;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(view, subtitleId);
                        if (subtitle != null) {
                            int titleId = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, titleId);
                            if (title != null) {
                                // The passed view becomes root, cast to ShadowConstraintLayout,
                                // and each found child goes into its matching final field, so no
                                // field is null when bind returns.
                                return new KeGoodsGuideItemBinding((ShadowConstraintLayout) view, guidesArrow, guidesBackground, guidesDotsIndicator, guidesViewpager, subtitle, title);
                            }
                            missingId = titleId;
                        } else {
                            missingId = subtitleId;
                        }
                    } else {
                        missingId = guidesViewpagerId;
                    }
                } else {
                    missingId = guidesDotsIndicatorId;
                }
            } else {
                missingId = guidesBackgroundId;
            }
        }
        // Only the first absent view is reported, so when several ids are missing, restoring it
        // may surface the next one on a later call.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static KeGoodsGuideItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static KeGoodsGuideItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only affects how the root's layout params are built; attaching
        // happens below and only if attachToParent is true.
        View view = layoutInflater.inflate(R.layout.ke_goods_guide_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
