/*
 * Holds typed references to the views of the all-lectures layout, whose root is a
 * CoordinatorLayout. The inflate overloads create the tree and hand it to bind. bind fetches
 * fourteen child views by ID in a fixed order, hands the course_tabs subtree to
 * TabLectureCourseBinding, and only then calls the constructor. The first absent ID stops binding
 * with a NullPointerException naming that resource. The root appears as both rootView and
 * rootLayout.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.module.im.common.databinding.TabLectureCourseBinding;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ActivityLectureAllBinding implements RootViewProvider {

    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Looked up under the appbar_layout ID, so the field name and the layout ID differ.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout contentContainer;

    /**
     * Found under course_lecture_container, not under an ID matching the field name.
     */
    @NonNull
    public final ViewPager lectureContainer;

    /**
     * A nested binding rather than a view. bind finds the course_tabs child and passes it to
     * TabLectureCourseBinding.bind, so that class's own checks apply to the views inside it.
     */
    @NonNull
    public final TabLectureCourseBinding courseTabs;

    @NonNull
    public final TextView location;

    /**
     * Bound from the member_lecture_btn ID.
     */
    @NonNull
    public final ImageView memberLectureButton;

    @NonNull
    public final ImageView myLectureEntry;

    @NonNull
    public final LinearLayout openCourseContainer;

    /**
     * Same CoordinatorLayout as rootView; bind fills it by casting the root, not by searching its
     * children.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * Bound from the search_btn ID.
     */
    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final ConstraintLayout stickyHeader;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final FrameLayout tabs;

    @NonNull
    public final TextView title;

    @NonNull
    public final TitleBar titleBar;

    /**
     * The rootView2 parameter is stored in rootLayout. Arguments are positional, so bind must pass
     * them in exactly this order. Parameters of the same type, such as the three ImageViews or the
     * two TextViews, could be swapped without a compile error.
     */
    public ActivityLectureAllBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull FrameLayout contentContainer,
            @NonNull ViewPager lectureContainer, @NonNull TabLectureCourseBinding courseTabs,
            @NonNull TextView location, @NonNull ImageView memberLectureButton,
            @NonNull ImageView myLectureEntry, @NonNull LinearLayout openCourseContainer,
            @NonNull CoordinatorLayout rootView2, @NonNull ImageView searchButton,
            @NonNull ConstraintLayout stickyHeader, @NonNull LinearLayout tabContainer,
            @NonNull FrameLayout tabs, @NonNull TextView title, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentContainer = contentContainer;
        this.lectureContainer = lectureContainer;
        this.courseTabs = courseTabs;
        this.location = location;
        this.memberLectureButton = memberLectureButton;
        this.myLectureEntry = myLectureEntry;
        this.openCourseContainer = openCourseContainer;
        this.rootLayout = rootView2;
        this.searchButton = searchButton;
        this.stickyHeader = stickyHeader;
        this.tabContainer = tabContainer;
        this.tabs = tabs;
        this.title = title;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLectureAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; if attachToParent is true the root is added to parent here.
     * That step throws if parent is null.
     */
    @NonNull
    public static ActivityLectureAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_lecture_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLectureAllBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still names the child that was not
        // found.
        int id;
        missingId: {
            id = R.id.appbar_layout;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.content_container;
            FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.course_lecture_container;
            ViewPager lectureContainer = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (lectureContainer == null) {
                break missingId;
            }

            id = R.id.course_tabs;
            // Kept as a plain View because it is the root of an included layout. A null here is
            // reported as course_tabs itself, and anything inside that subtree is left to
            // TabLectureCourseBinding.bind.
            View courseTabs = ViewBindings.findChildViewById(rootView, id);
            if (courseTabs == null) {
                break missingId;
            }
            TabLectureCourseBinding binding_courseTabs = TabLectureCourseBinding.bind(courseTabs);

            id = R.id.location;
            TextView location = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.member_lecture_btn;
            ImageView memberLectureButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (memberLectureButton == null) {
                break missingId;
            }

            id = R.id.my_lecture_entry;
            ImageView myLectureEntry = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (myLectureEntry == null) {
                break missingId;
            }

            id = R.id.open_course_container;
            LinearLayout openCourseContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (openCourseContainer == null) {
                break missingId;
            }

            // This cast sits in the middle of the sequence. If the root is not a CoordinatorLayout
            // it throws ClassCastException, and search_btn and the later IDs are not checked.
            CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

            id = R.id.search_btn;
            ImageView searchButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.sticky_header;
            ConstraintLayout stickyHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (stickyHeader == null) {
                break missingId;
            }

            id = R.id.tab_container;
            LinearLayout tabContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.tabs;
            FrameLayout tabs = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when every lookup above found a view. The root is cast once more for
            // the rootView field.
            return new ActivityLectureAllBinding((CoordinatorLayout) rootView, appBar,
                    contentContainer, lectureContainer, binding_courseTabs, location,
                    memberLectureButton, myLectureEntry, openCourseContainer, rootView2,
                    searchButton, stickyHeader, tabContainer, tabs, title, titleBar);
        }
        // Example: if every view up to sticky_header is present and tab_container is absent, id
        // still holds R.id.tab_container and the message names that resource. tabs, title and
        // title_bar are never looked up in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
