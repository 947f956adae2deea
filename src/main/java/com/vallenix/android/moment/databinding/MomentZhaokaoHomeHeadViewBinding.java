/*
 * Holds typed references to the ten required child views of the moment_zhaokao_home_head_view
 * layout, plus its ConstraintLayout root. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and hands them to the constructor. The constructor only stores
 * them, so each field is set once and never reassigned. Callers either inflate a fresh layout or
 * call bind on a view already inflated, then read the public fields and getRoot. A layout that
 * lacks any of the ids makes bind throw instead of returning a partly filled binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoAddCounselorBannerView;
import com.vallenix.android.ui.DotsIndicator;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Implements RootViewProvider, so code that holds only that interface type can still reach the
 * top-level view through getRoot.
 */
public final class MomentZhaokaoHomeHeadViewBinding implements RootViewProvider {
    /**
     * The same object bind received as rootView, cast to ConstraintLayout; getRoot returns it
     * unchanged.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ZhaokaoAddCounselorBannerView assitTeacher;

    @NonNull
    public final ShadowLinearLayout examCalendar;

    @NonNull
    public final ShadowConstraintLayout examList;

    @NonNull
    public final ShadowLinearLayout importantExam;

    @NonNull
    public final DotsIndicator indicator;

    @NonNull
    public final TextView seeAll;

    @NonNull
    public final ShadowConstraintLayout selectExamContainer;

    @NonNull
    public final ImageView titleIc;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the given views as they are, without any checks; only bind guarantees that each
     * argument was found under the root and is non-null.
     */
    public MomentZhaokaoHomeHeadViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrow,
            @NonNull ZhaokaoAddCounselorBannerView assitTeacher,
            @NonNull ShadowLinearLayout examCalendar, @NonNull ShadowConstraintLayout examList,
            @NonNull ShadowLinearLayout importantExam, @NonNull DotsIndicator indicator,
            @NonNull TextView seeAll, @NonNull ShadowConstraintLayout selectExamContainer,
            @NonNull ImageView titleIc, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.arrow = arrow;
        this.assitTeacher = assitTeacher;
        this.examCalendar = examCalendar;
        this.examList = examList;
        this.importantExam = importantExam;
        this.indicator = indicator;
        this.seeAll = seeAll;
        this.selectExamContainer = selectExamContainer;
        this.titleIc = titleIc;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes get no
     * parent to build layout params from; use the three-argument form when the target ViewGroup is
     * known.
     */
    @NonNull
    public static MomentZhaokaoHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so LayoutInflater can build layout params from it, but always with
        // attachToRoot false, so the returned View is the layout's own root and bind can cast it;
        // inflating with true would return parent instead.
        View root = inflater.inflate(R.layout.moment_zhaokao_home_head_view, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children from arrow through viewPager; the first one not found ends the search,
     * so only that id is reported even if later ones are missing too.
     */
    @NonNull
    public static MomentZhaokaoHomeHeadViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so after break the variable names exactly the
        // view that came back null; leaving the labeled block is the only way to reach the throw
        // below.
        missingId: {
            id = R.id.arrow;
            // A null result passes through the cast and is caught by the check, but a view with
            // this id of another type makes the cast throw ClassCastException.
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.assit_teacher;
            ZhaokaoAddCounselorBannerView assitTeacher = (ZhaokaoAddCounselorBannerView) ViewBindings.findChildViewById(rootView, id);
            if (assitTeacher == null) {
                break missingId;
            }

            id = R.id.exam_calendar;
            ShadowLinearLayout examCalendar = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (examCalendar == null) {
                break missingId;
            }

            id = R.id.exam_list;
            ShadowConstraintLayout examList = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (examList == null) {
                break missingId;
            }

            id = R.id.important_exam;
            ShadowLinearLayout importantExam = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (importantExam == null) {
                break missingId;
            }

            id = R.id.indicator;
            DotsIndicator indicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.see_all;
            TextView seeAll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seeAll == null) {
                break missingId;
            }

            id = R.id.select_exam_container;
            ShadowConstraintLayout selectExamContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectExamContainer == null) {
                break missingId;
            }

            id = R.id.title_ic;
            ImageView titleIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleIc == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // A layout whose top element is not a ConstraintLayout fails here with
            // ClassCastException rather than with the missing-id error.
            return new MomentZhaokaoHomeHeadViewBinding((ConstraintLayout) rootView, arrow,
                    assitTeacher, examCalendar, examList, importantExam, indicator, seeAll,
                    selectExamContainer, titleIc, viewPager);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown deliberately to report a required view absent from the
        // layout, not because of a null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
