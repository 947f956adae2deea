package com.zenletia.galtabex.lesson.lessondetail.ui;

import com.zenletia.galtabex.common.list.ui.ListActivityView;

/**
 * The course evaluation screen (DetailCommentActivity): the comment list with the user's own
 * comment, the total in the title, and the comment input dialog with its send button.
 */
public interface DetailCommentView extends ListActivityView {

    void onCommentSubmitted();

    void onCommentSubmitFailed();

    void dismissDialog();

    String getCommentContent();

    void setTotalCount(int totalCount);

    void setCommentText(String text);

    void enableSubmit();

    void disableSubmit();
}
