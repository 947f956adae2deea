/*
 * Maps each task set type code to the drawable and colour resources used by the task set header.
 * JidibanTaskSetAdapter looks an entry up with findByType and reads its resource ids when it binds
 * the header. Each entry has three gradient colours: 1 to 2 fill one header background and 2 to 3
 * fill the other.
 */
package com.vallenix.android.module.jidiban.task.set

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.vallenix.android.module.jingpinban.R

enum class JidibanTaskSetUiConfig(
    val taskSetType: Int,
    @DrawableRes
    val typeNameIcon: Int,
    @DrawableRes
    val titleBg: Int,
    @DrawableRes
    val rightIcon: Int,
    @ColorRes
    val gradientColor1: Int,
    @ColorRes
    val gradientColor2: Int,
    @ColorRes
    val gradientColor3: Int,
) {
    /**
     * Type code 101.
     */
    MasterLive(
        101,
        typeNameIcon = R.drawable.jidiban_task_set_type_name_icon_live,
        titleBg = R.drawable.jidiban_task_set_title_bg_live,
        rightIcon = R.drawable.jidiban_task_set_right_icon_live,
        gradientColor1 = R.color.jidiban_task_set_header_bg_gradient_live_1,
        gradientColor2 = R.color.jidiban_task_set_header_bg_gradient_live_2,
        gradientColor3 = R.color.jidiban_task_set_header_bg_gradient_live_3
    ),
    /**
     * Type code 105.
     */
    QuestionCollect(105,
        typeNameIcon = R.drawable.jidiban_task_set_type_name_icon_question_collect,
        titleBg = R.drawable.jidiban_task_set_title_bg_question_collect,
        rightIcon = R.drawable.jidiban_task_set_right_icon_question_collect,
        gradientColor1 = R.color.jidiban_task_set_header_bg_gradient_question_collect_1,
        gradientColor2 = R.color.jidiban_task_set_header_bg_gradient_question_collect_2,
        gradientColor3 = R.color.jidiban_task_set_header_bg_gradient_question_collect_3,
    );

    companion object {
        /**
         * This is a linear scan over both entries. Any other code, such as 102, returns null, and
         * the header then skips its styling.
         */
        fun findByType(type: Int): JidibanTaskSetUiConfig? {
            return values().firstOrNull {
                it.taskSetType == type
            }
        }
    }
}
