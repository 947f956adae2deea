/*
 * Binds the cet_exercise_my_detail_tab_fragment layout, a ConstraintLayout root with a button
 * text, a TabLayout, a CetToolBar, an icon and a ViewPager, into one object. Both inflate methods
 * end in bind, which looks the five children up in a fixed order and throws a NullPointerException
 * carrying the resource name of the first missing one, so a binding built by bind has no null
 * fields. Each found view is cast to its field's class, so a child of another class fails with
 * ClassCastException rather than the missing-view error.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.toolbar.CetToolBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseMyDetailTabFragmentBinding implements RootViewProvider {

    /**
     * The layout root; bind casts it to ConstraintLayout only after all five children were found.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.deleteAfterCorrectBtn, so the error for a missing one names
     * deleteAfterCorrectBtn, not this field.
     */
    @NonNull
    public final TextView deleteAfterCorrectButton;

    /**
     * The TabLayout class from com.vallenix.android.ui.tablayout; the cast requires that class or
     * a subclass.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Found under R.id.title_bar like the TitleBar in CetExerciseMyDetailFragmentBinding, but here
     * the cast requires a CetToolBar, so each layout must declare its own class under that ID.
     */
    @NonNull
    public final CetToolBar titleBar;

    @NonNull
    public final ImageView topRightIcon;

    /**
     * The androidx.viewpager ViewPager; the cast requires that class or a subclass.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the views as given, with no lookup or check of its own.
     */
    public CetExerciseMyDetailTabFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deleteAfterCorrectButton, @NonNull TabLayout tabLayout, @NonNull CetToolBar titleBar, @NonNull ImageView topRightIcon, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.deleteAfterCorrectButton = deleteAfterCorrectButton;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.topRightIcon = topRightIcon;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetExerciseMyDetailTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseMyDetailTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching, if asked for, is done by
        // addView so that inflate returns the layout root.
        View root = inflater.inflate(R.layout.cet_exercise_my_detail_tab_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseMyDetailTabFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // First in the lookup order, so if this button and any later view are both missing,
            // only deleteAfterCorrectBtn is reported.
            id = R.id.deleteAfterCorrectBtn;
            TextView deleteAfterCorrectButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteAfterCorrectButton == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CetToolBar titleBar = (CetToolBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.topRightIcon;
            ImageView topRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topRightIcon == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all five children were found.
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new CetExerciseMyDetailTabFragmentBinding((ConstraintLayout) rootView, deleteAfterCorrectButton,
                    tabLayout, titleBar, topRightIcon, viewPager);
        }
        // For example, a missing pager gives the message "Missing required view with ID:
        // <package>:id/view_pager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
