/*
 * Builds a horizontal row of chat shortcuts from a PrimeLecture: one item for each own teacher,
 * then one for the class group when it exists, or a single empty item when there are neither. Each
 * setData call rebuilds the row from scratch and recomputes hasUnreadTeachers from the same data.
 * applyCollapseTransform works from the laid-out size, scaling the whole view about a pivot and
 * fading only the inner container.
 */
package com.vallenix.android.module.jingpinban.home.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.OwnTeacher
import com.vallenix.android.module.jingpinban.common.PrimeLecture
import com.vallenix.android.module.jingpinban.databinding.JpbHomeFragmentTeacherEmptyItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbHomeFragmentTeacherItemViewBinding
import unnamed.ImageLoader
import unnamed.dp

/**
 * The home's row of the lecture's own teachers, with the class group after them; with neither it
 * shows the empty item. HomeScrollAnimHelper folds it under the title bar by its translationY and
 * applyCollapseTransform.
 */
class HomeTeacherListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    interface TeacherClickListener {
        fun onChatClick(view: View, ownTeacher: OwnTeacher)

        fun onGroupClick(view: View, groupMessage: PrimeLecture.GroupMessage)
    }

    /**
     * The scroll view's single child; every item is added to it, never to the scroll view itself.
     */
    private val container = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    /** True when a teacher or the class group has unread messages. */
    var hasUnreadTeachers = false
        private set

    init {
        isHorizontalScrollBarEnabled = false
        addView(container)
    }

    fun setData(lecture: PrimeLecture, listener: TeacherClickListener) {
        // The container is cleared first so that repeated calls replace the items instead of
        // appending to them.
        container.removeAllViews()
        val inflater = LayoutInflater.from(context)
        // A null exclusiveTeachers or a null teacher list gives no teacher items.
        val teachers = lecture.exclusiveTeachers?.teachers.orEmpty()
        var unread = false
        for (ownTeacher in teachers) {
            val item = JpbHomeFragmentTeacherItemViewBinding.inflate(inflater, container, false)
            val teacher = ownTeacher.teacher
            ImageLoader.load(item.jpbHomeTeacherAvatar, teacher?.getAvatarUrl(48f.dp()))
            // Falls back to the teacher's name when no display name is set; subjectHor mirrors the
            // same text.
            item.subject.text = ownTeacher.teacherShowName ?: teacher?.name
            item.subjectHor.text = item.subject.text
            item.inChargeTag.visibility = if (ownTeacher.isInCharge) View.VISIBLE else View.GONE
            item.newTask.visibility = if (ownTeacher.isHasNewTask) View.VISIBLE else View.GONE
            item.messageCount.visibility = if (ownTeacher.newMsgCount > 0) View.VISIBLE else View.GONE
            // Counts over 99 are capped: 120 shows 99+, and 7 shows 7. A count of 0 is hidden by
            // the line above.
            item.messageCount.text = if (ownTeacher.newMsgCount > 99) "99+" else ownTeacher.newMsgCount.toString()
            item.redDot.visibility = View.GONE
            item.root.setOnClickListener { listener.onChatClick(it, ownTeacher) }
            unread = unread || ownTeacher.newMsgCount > 0
            container.addView(item.root)
        }
        val groupMessage = lecture.groupMessage
        if (groupMessage != null) {
            val item = JpbHomeFragmentTeacherItemViewBinding.inflate(inflater, container, false)
            item.jpbHomeTeacherAvatar.setImageResource(R.drawable.jpb_home_fragment_teacher_group_icon)
            item.subject.text = "班级群"
            item.subjectHor.text = item.subject.text
            item.inChargeTag.visibility = View.GONE
            item.newTask.visibility = View.GONE
            item.messageCount.visibility = View.GONE
            // The group item marks news with the red dot, not with a count.
            item.redDot.visibility = if (groupMessage.isHasNew) View.VISIBLE else View.GONE
            item.root.setOnClickListener {
                // Hides the dot as soon as the item is tapped; hasUnreadTeachers keeps its value
                // until the next setData.
                item.redDot.visibility = View.GONE
                listener.onGroupClick(it, groupMessage)
            }
            unread = unread || groupMessage.isHasNew
            container.addView(item.root)
        }
        // The container is empty only when there were no teachers and no group message.
        if (container.childCount == 0) {
            val empty = JpbHomeFragmentTeacherEmptyItemBinding.inflate(inflater, container, false)
            empty.jpbHomeTeacherAvatar.setImageResource(R.drawable.jpb_home_fragment_teacher_avatar_default)
            empty.emptyTip.text = "暂无专属老师"
            container.addView(empty.root)
        }
        hasUnreadTeachers = unread
    }

    /**
     * Folds the row toward the title bar's small teacher icon: at fraction 1 the row has shrunk to
     * the icon's size (smallTeacherPadding), its center moved to smallTeacherMarginEnd from the
     * end and halfTitleBarHeight from the top, and faded out.
     */
    fun applyCollapseTransform(
        fraction: Float,
        smallTeacherPadding: Float,
        smallTeacherMarginEnd: Float,
        halfTitleBarHeight: Float
    ) {
        val h = height.toFloat()
        val w = width.toFloat()
        // Before layout the size is 0; returning here avoids dividing by a zero height.
        if (h <= 0f || w <= 0f) {
            return
        }
        // Example: height 100 and smallTeacherPadding 30 give endScale 0.3. Fraction 0.5 then
        // gives scale 1 - 0.7 * 0.5 = 0.65, and fraction 1 gives 0.3, a row 30 pixels high.
        // Fraction is not clamped here.
        val endScale = smallTeacherPadding / h
        val scale = 1f - (1f - endScale) * fraction
        // pivotX is measured from the view's left edge, so w - smallTeacherMarginEnd lies that far
        // from the right edge; pivotY is capped at the view's height.
        pivotX = w - smallTeacherMarginEnd
        pivotY = halfTitleBarHeight.coerceAtMost(h)
        scaleX = scale
        scaleY = scale
        // Only the container fades; the scale applies to the whole view.
        container.alpha = 1f - fraction
    }
}
