/*
 * Callbacks through which the comment page's module views report user input to one handler;
 * SubmitHelper implements them by recording answers in its result and moving the pager.
 */
package com.vallenix.android.module.jingpinban.comment;

import java.util.List;

/**
 * @ClassName CommentActionHandler
 * @Description 评价页面各子模块的回调接口
 */
public interface CommentActionHandler {

    void updateLocalPicPaths(JpbComment.ServiceComment module, List<String> localPaths);

    void setShareStatus(boolean checked);

    /**
     * Called when a module is done; SubmitHelper pages forward, or submits after the last module.
     */
    void goToNextModule(JpbComment.ServiceComment module);

    void updateStarRating(JpbComment.ServiceComment module, JpbComment.ServiceCommentItem item,
                                 JpbComment.StarConfig selectedConfig);

    void updateTextComment(JpbComment.ServiceComment module, String text);

    void toggleStarTag(JpbComment.ServiceComment module, JpbComment.ServiceCommentItem item,
                              JpbComment.StarConfig selectedConfig, JpbComment.StarTag tag, boolean selected);

    void close();
}
