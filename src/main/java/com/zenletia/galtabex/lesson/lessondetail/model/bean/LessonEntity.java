/*
 * BaseListEntity bound to Lesson elements, with no members of its own.
 */
package com.zenletia.galtabex.lesson.lessondetail.model.bean;

import com.zenletia.galtabex.common.model.bean.BaseListEntity;

public class LessonEntity extends BaseListEntity<Lesson> {

}
