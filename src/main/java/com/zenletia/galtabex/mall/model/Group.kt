package com.zenletia.galtabex.mall.model

import java.io.Serializable

/**
 * A course group a paged course list may carry beside its courses (HomeCourseListEntity.groupList);
 * no caller in the tree reads its parts.
 */
class Group : Serializable
