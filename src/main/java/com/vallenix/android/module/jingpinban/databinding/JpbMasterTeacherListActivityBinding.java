/*
 * Holds the views of the jpb_master_teacher_list_activity layout: a ConstraintLayout root
 * containing a TitleBar, a MasterTeacherAvatarListView and a ViewPager2. inflate produces the view
 * tree and bind fills the fields, checking teacher_avatar_list, teacher_content_pager and
 * title_bar in that order and throwing NullPointerException with the resource name of the first
 * one absent.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.teacher.MasterTeacherAvatarListView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbMasterTeacherListActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Declared with the module's own list view type, so the layout must place a
     * MasterTeacherAvatarListView under teacher_avatar_list.
     */
    @NonNull
    public final MasterTeacherAvatarListView teacherAvatarList;

    @NonNull
    public final ViewPager2 teacherContentPager;

    @NonNull
    public final TitleBar titleBar;

    public JpbMasterTeacherListActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull MasterTeacherAvatarListView teacherAvatarList,
            @NonNull ViewPager2 teacherContentPager, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.teacherAvatarList = teacherAvatarList;
        this.teacherContentPager = teacherContentPager;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbMasterTeacherListActivityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // id is reassigned before each lookup so that, after a break, it names the failed view;
        // e.g. a layout lacking only title_bar passes the first two checks and reports
        // R.id.title_bar.
        missingId: {
            id = R.id.teacher_avatar_list;
            MasterTeacherAvatarListView teacherAvatarList = (MasterTeacherAvatarListView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatarList == null) {
                break missingId;
            }

            id = R.id.teacher_content_pager;
            ViewPager2 teacherContentPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (teacherContentPager == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new JpbMasterTeacherListActivityBinding((ConstraintLayout) rootView,
                    teacherAvatarList, teacherContentPager, titleBar);
        }
        // Resolving the name only on failure keeps the resource lookup off the successful path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbMasterTeacherListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment; the caller is left to add the
        // returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbMasterTeacherListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params, but attachToRoot stays false so the call returns
        // the layout root rather than parent.
        View root = inflater.inflate(R.layout.jpb_master_teacher_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
