/*
 * Binds the zjvideo_column_list_activity layout, whose ConstraintLayout root holds 23 required
 * child views, to one object with a public final field per view. Several views come in pairs, a
 * plain one and one suffixed Dst (back, the column selector, four tabs, the top area), and bind
 * resolves each half separately, so both must be present. Construction runs inflate, then bind,
 * then the constructor; bind walks the ids in a fixed order and stops at the first one missing,
 * turning it into an exception that names the resource rather than returning a partial binding.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.module.zhaojiao.video.R;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoColumnListActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backDst;

    /**
     * Typed as a plain View, so bind accepts whatever kind of view carries this id and no cast can
     * fail for it; horDivider is held the same way.
     */
    @NonNull
    public final View columnAllSelector;

    @NonNull
    public final View columnAllSelectorDst;

    /**
     * Bound from viewContent; the fragment binding uses the same id name for a RecyclerView, which
     * works because each bind only searches under the view it was given.
     */
    @NonNull
    public final ViewPager content;

    @NonNull
    public final ConstraintLayout dstContent;

    @NonNull
    public final View horDivider;

    @NonNull
    public final ConstraintLayout ori;

    @NonNull
    public final ImageView subCategory;

    @NonNull
    public final ImageView subMine;

    @NonNull
    public final TextView tab1;

    @NonNull
    public final TextView tab1Dst;

    @NonNull
    public final TextView tab2;

    @NonNull
    public final TextView tab2Dst;

    @NonNull
    public final TextView tab3;

    @NonNull
    public final TextView tab3Dst;

    @NonNull
    public final TextView tab4;

    @NonNull
    public final TextView tab4Dst;

    @NonNull
    public final TextView titleTopBar;

    @NonNull
    public final ConstraintLayout top;

    @NonNull
    public final RelativeLayout topDst;

    @NonNull
    public final ConstraintLayout topGroup;

    public ZjvideoColumnListActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ImageView back, @NonNull ImageView backDst,
            @NonNull View columnAllSelector, @NonNull View columnAllSelectorDst,
            @NonNull ViewPager content, @NonNull ConstraintLayout dstContent,
            @NonNull View horDivider, @NonNull ConstraintLayout ori,
            @NonNull ImageView subCategory, @NonNull ImageView subMine, @NonNull TextView tab1,
            @NonNull TextView tab1Dst, @NonNull TextView tab2, @NonNull TextView tab2Dst,
            @NonNull TextView tab3, @NonNull TextView tab3Dst, @NonNull TextView tab4,
            @NonNull TextView tab4Dst, @NonNull TextView titleTopBar,
            @NonNull ConstraintLayout top, @NonNull RelativeLayout topDst,
            @NonNull ConstraintLayout topGroup) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.back = back;
        this.backDst = backDst;
        this.columnAllSelector = columnAllSelector;
        this.columnAllSelectorDst = columnAllSelectorDst;
        this.content = content;
        this.dstContent = dstContent;
        this.horDivider = horDivider;
        this.ori = ori;
        this.subCategory = subCategory;
        this.subMine = subMine;
        this.tab1 = tab1;
        this.tab1Dst = tab1Dst;
        this.tab2 = tab2;
        this.tab2Dst = tab2Dst;
        this.tab3 = tab3;
        this.tab3Dst = tab3Dst;
        this.tab4 = tab4;
        this.tab4Dst = tab4Dst;
        this.titleTopBar = titleTopBar;
        this.top = top;
        this.topDst = topDst;
        this.topGroup = topGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZjvideoColumnListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZjvideoColumnListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent's layout params without
        // adding the view; the add happens below only when attachToParent is true, which then
        // needs a non-null parent. The one-argument overload passes null and false, giving a
        // detached root with no parent params.
        View root = inflater.inflate(R.layout.zjvideo_column_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZjvideoColumnListActivityBinding bind(@NonNull View view) {
        int id;
        // Each step sets id first and then looks it up; a null result breaks out of the labelled
        // block with id still holding that step's value, so the error reports the first missing
        // view in this order. For example, if viewTab2 and viewTop were both absent, the message
        // would name viewTab2, since its check comes earlier.
        missingId: {
            id = R.id.viewAppBar;
            // A view that exists but is of another class makes this cast throw ClassCastException
            // instead of reaching the missing-id path.
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.viewBack;
            ImageView back = (ImageView) ViewBindings.findChildViewById(view, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.viewBackDst;
            ImageView backDst = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backDst == null) {
                break missingId;
            }

            id = R.id.viewColumnAllSelector;
            View columnAllSelector = ViewBindings.findChildViewById(view, id);
            if (columnAllSelector == null) {
                break missingId;
            }

            id = R.id.viewColumnAllSelectorDst;
            View columnAllSelectorDst = ViewBindings.findChildViewById(view, id);
            if (columnAllSelectorDst == null) {
                break missingId;
            }

            id = R.id.viewContent;
            ViewPager content = (ViewPager) ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.viewDstContent;
            ConstraintLayout dstContent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (dstContent == null) {
                break missingId;
            }

            id = R.id.viewHorDivider;
            View horDivider = ViewBindings.findChildViewById(view, id);
            if (horDivider == null) {
                break missingId;
            }

            id = R.id.viewOri;
            ConstraintLayout ori = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (ori == null) {
                break missingId;
            }

            id = R.id.viewSubCategory;
            ImageView subCategory = (ImageView) ViewBindings.findChildViewById(view, id);
            if (subCategory == null) {
                break missingId;
            }

            id = R.id.viewSubMine;
            ImageView subMine = (ImageView) ViewBindings.findChildViewById(view, id);
            if (subMine == null) {
                break missingId;
            }

            id = R.id.viewTab1;
            TextView tab1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (tab1 == null) {
                break missingId;
            }

            id = R.id.viewTab1Dst;
            TextView tab1Dst = (TextView) ViewBindings.findChildViewById(view, id);
            if (tab1Dst == null) {
                break missingId;
            }

            id = R.id.viewTab2;
            TextView tab2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (tab2 == null) {
                break missingId;
            }

            id = R.id.viewTab2Dst;
            TextView tab2Dst = (TextView) ViewBindings.findChildViewById(view, id);
            if (tab2Dst == null) {
                break missingId;
            }

            id = R.id.viewTab3;
            TextView tab3 = (TextView) ViewBindings.findChildViewById(view, id);
            if (tab3 == null) {
                break missingId;
            }

            id = R.id.viewTab3Dst;
            TextView tab3Dst = (TextView) ViewBindings.findChildViewById(view, id);
            if (tab3Dst == null) {
                break missingId;
            }

            id = R.id.viewTab4;
            TextView tab4 = (TextView) ViewBindings.findChildViewById(view, id);
            if (tab4 == null) {
                break missingId;
            }

            id = R.id.viewTab4Dst;
            TextView tab4Dst = (TextView) ViewBindings.findChildViewById(view, id);
            if (tab4Dst == null) {
                break missingId;
            }

            id = R.id.viewTitleTopBar;
            TextView titleTopBar = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleTopBar == null) {
                break missingId;
            }

            id = R.id.viewTop;
            ConstraintLayout top = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (top == null) {
                break missingId;
            }

            // topDst is cast to RelativeLayout while its plain counterpart top is a
            // ConstraintLayout, so the two halves of this pair are different layout types.
            id = R.id.viewTopDst;
            RelativeLayout topDst = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (topDst == null) {
                break missingId;
            }

            id = R.id.viewTopGroup;
            ConstraintLayout topGroup = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (topGroup == null) {
                break missingId;
            }

            // Reached only after all 23 lookups succeed; view itself is cast to ConstraintLayout
            // here, so a root of another class fails at this point even though every child was
            // found.
            return new ZjvideoColumnListActivityBinding((ConstraintLayout) view, appBar, back,
                    backDst, columnAllSelector, columnAllSelectorDst, content, dstContent,
                    horDivider, ori, subCategory, subMine, tab1, tab1Dst, tab2, tab2Dst, tab3,
                    tab3Dst, tab4, tab4Dst, titleTopBar, top, topDst, topGroup);
        }
        // The local missingId shares its name with the block label, which Java allows because
        // labels and variables are kept apart. getResourceName turns the int into the
        // package:type/entry form, so the message names the layout id rather than a number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
