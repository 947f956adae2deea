package com.zenletia.galtabex.lesson.lessondetail.ui;

import com.zenletia.galtabex.common.list.ui.ListActivityView;

/**
 * The course comment list screen (CommentActivity): the list, and the total count in its title.
 */
public interface CommentView extends ListActivityView {

    void showTotalCount(int entityNumber);
}
