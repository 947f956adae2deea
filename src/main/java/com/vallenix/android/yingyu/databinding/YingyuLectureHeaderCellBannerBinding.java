/*
 * Binds the yingyu_lecture_header_cell_banner layout, whose FrameLayout root holds a BannerView
 * and a LectureBannerIndicator. inflate builds the tree and passes the root to bind, which looks
 * up both children and throws a NullPointerException naming the first one missing.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.tab.lecture.view.LectureBannerIndicator;
import com.vallenix.android.yingyu.ui.BannerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuLectureHeaderCellBannerBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final BannerView bannerView;

    /**
     * Read from the id lectureBannerIndicator, which does not match this field's name.
     */
    @NonNull
    public final LectureBannerIndicator bannerIndicator;

    public YingyuLectureHeaderCellBannerBinding(@NonNull FrameLayout rootLayout,
                                                @NonNull BannerView bannerView,
                                                @NonNull LectureBannerIndicator bannerIndicator) {
        this.rootLayout = rootLayout;
        this.bannerView = bannerView;
        this.bannerIndicator = bannerIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YingyuLectureHeaderCellBannerBinding bind(@NonNull View view) {
        // Set to each id before its search, so a break leaves it on the missing one. With
        // bannerView absent, the message names bannerView and the indicator is not searched.
        int id;
        missingId:
        {
            id = R.id.bannerView;
            BannerView bannerView = (BannerView) ViewBindings.findChildViewById(view, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.lectureBannerIndicator;
            LectureBannerIndicator bannerIndicator =
                    (LectureBannerIndicator) ViewBindings.findChildViewById(view, id);
            if (bannerIndicator == null) {
                break missingId;
            }

            // The root element must be a FrameLayout, or this cast throws ClassCastException.
            return new YingyuLectureHeaderCellBannerBinding((FrameLayout) view,
                    bannerView,
                    bannerIndicator
            );
        }
        // Reached only by a break from the block above.
        String res1Name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(res1Name));
    }

    @NonNull
    public static YingyuLectureHeaderCellBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,null,false);
    }

    @NonNull
    public static YingyuLectureHeaderCellBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Parent supplies layout params but attachment is left to addView, so bind always receives
        // the banner root. attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.yingyu_lecture_header_cell_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
