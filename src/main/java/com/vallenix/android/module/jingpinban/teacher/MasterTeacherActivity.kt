/*
 * Shows a lecture's master teachers as a row of avatars above a horizontal pager with one page per
 * teacher. onCreate requests the teacher list for lectureId, and the response feeds showTeachers,
 * which fills both views and links them. Tapping an avatar moves the pager, and pager scrolling
 * and selection move the avatar row. The first page shown is the teacher whose id equals
 * teacherId.
 */
package com.vallenix.android.module.jingpinban.teacher

import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Teacher
import com.vallenix.android.module.jingpinban.databinding.JpbMasterTeacherListActivityBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding

import unnamed.DimensionUtils
import unnamed.ShareUrls
import unnamed.MasterTeacherPagerAdapter
import unnamed.StatusBarUtils

@Route("/jingpinban/{lectureId}/master_teacher")
class MasterTeacherActivity : BaseActivity() {

    /**
     * Filled from the lectureId segment of the route path.
     */
    @PathVariable
    private var lectureId = 0L
    /**
     * Filled from a request parameter and used only to pick the starting teacher.
     */
    @RequestParam
    private var teacherId = 0

    @ViewBinding
    private lateinit var binding: JpbMasterTeacherListActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        ShareUrls.getShareConfig().getMasterTeachers(lectureId)
            .subscribe(object : BaseRspObserver<MasterTeacherList>() {
                override fun onRspData(data: MasterTeacherList) {
                    showTeachers(data.teachers)
                }
            })
    }

    private fun showTeachers(teachers: List<Teacher>) {
        val avatars = teachers.map { it.getAvatarUrl(DimensionUtils.dpToPx(50f)) }
        // indexOfFirst gives -1 when no teacher carries teacherId.
        var selectIdx = teachers.indexOfFirst { it.id == teacherId }

        binding.teacherAvatarList.setAvatarList(avatars, selectIdx) { idx ->
            // Jump straight to the tapped teacher's page without animation
            binding.teacherContentPager.setCurrentItem(idx, false)
        }

        // The adapter is set before the final setCurrentItem because ViewPager2 ignores item
        // changes while it has no adapter items.
        binding.teacherContentPager.adapter =
            MasterTeacherPagerAdapter(this, lectureId, teachers)
        binding.teacherContentPager.registerOnPageChangeCallback(object  : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Passes a fractional position, so the avatar row follows the drag: page 2
                // scrolled 40% toward page 3 gives 2.4.
                binding.teacherAvatarList.scrollToOffset(position + positionOffset)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.teacherAvatarList.setSelectIndex(position)
            }
        })
        binding.teacherContentPager.setCurrentItem(selectIdx, false)
    }

    override fun applyStatusBarStyle() {
        StatusBarUtils.applyLightStyle(window)
    }
}
