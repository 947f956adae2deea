/*
 * BaseListEntity bound to Comment elements, with no members of its own.
 */
package com.zenletia.galtabex.lesson.lessondetail.model.bean;

import com.zenletia.galtabex.common.model.bean.BaseListEntity;

public class CommentEntity extends BaseListEntity<Comment> {
}
