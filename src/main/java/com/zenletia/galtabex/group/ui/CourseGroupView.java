package com.zenletia.galtabex.group.ui;

import com.zenletia.galtabex.common.list.ui.ListFragmentView;

/**
 * The course list of a course group (CourseGroupActivity's one tab).
 */
public interface CourseGroupView extends ListFragmentView {
}
