/*
 * Shows one course group as a single-tab category screen that holds one CourseGroupFragment. The
 * title and the group id are each worked out first from an ActionCourseGroup that
 * ActionExtraParser reads from this activity, and otherwise from plain intent extras. So the
 * screen works both when opened through launch and when opened by an action whose extras the
 * parser understands.
 */
package com.zenletia.galtabex.group.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.zenletia.galtabex.category.presenter.CategoryActivityPresenter;
import com.zenletia.galtabex.category.ui.AbsCategoryActivity;
import com.zenletia.galtabex.push.model.ActionExtraParser;
import com.zenletia.galtabex.push.model.bean.ActionCourseGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程组
 */
public class CourseGroupActivity extends AbsCategoryActivity<CategoryActivityPresenter> {

    /** Opens the course group; its id is read back from the "groupId" extra. */
    public static void launch(Activity activity, String groupId, int groupType) {
        activity.startActivity(new Intent(activity, CourseGroupActivity.class)
                .putExtra("groupId", groupId).putExtra("groupType", groupType));
    }


    @Override
    public String getPageTitle() {
        return getGroupTitle();
    }

    @Override
    public String[] getTabTitles() {
        return new String[]{getGroupTitle()};
    }

    private String getGroupTitle() {
        // The extras are parsed again on every call rather than cached, so getPageTitle and
        // getTabTitles each parse them. A non-null parse result wins over the plain "title" extra.
        ActionCourseGroup groupData = ActionExtraParser.parse(this, ActionCourseGroup.class);
        if (groupData != null) {
            return groupData.title;
        } else {
            String title = getIntent().getStringExtra("title");
            if (TextUtils.isEmpty(title)) {
                // An absent or empty "title" extra falls back to this fixed default label.
                title = "课程组";
            }
            return title;
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Content is set up only after the base class has initialized its views.
        setupContent();
    }

    @Override
    public List<Fragment> getFragments() {
        // Only one fragment is created, matching the single title returned by getTabTitles.
        List<Fragment> courses = new ArrayList<>();
        courses.add(createCourseGroupFragment());
        return courses;
    }

    private CourseGroupFragment createCourseGroupFragment() {
        CourseGroupFragment fragment = new CourseGroupFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public String getGroupId() {
        ActionCourseGroup groupData = ActionExtraParser.parse(this, ActionCourseGroup.class);
        if (groupData != null) {
            // String.valueOf turns the parsed groupId into text, so both branches return a String.
            // When neither source has an id, the extra lookup returns null.
            return String.valueOf(groupData.groupId);
        } else {
            String id = getIntent().getStringExtra("groupId");
            return id;
        }
    }

    @Override
    protected void onCloseClick() {
        super.onCloseClick();
        // The back event is logged after the base close handling has run.
        onEvent("CourseGroupDetail_ClickBack");
    }
}
