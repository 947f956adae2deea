/*
 * Shows the exam notices as two tabs of ExamNotifySubFragment pages, each page created with its
 * position as its remind type. newInstance puts the remind type into the arguments and onCreate
 * reads it back. onViewCreated wires the adapter to the tab layout, then selects that tab. The
 * fragment must be made through newInstance, because requireArguments throws when no arguments
 * were set.
 */
package com.vallenix.android.moment.home.zhaokao.examnotify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.moment.databinding.MomentExamNotifyFragmentBinding
import unnamed.ViewPagerFragmentAdapter

/**
 * The exam notice page of NotifyActivity: the customised reminders (remind type 0) and the
 * followed exams (1) as two tabs, opening on the tab of the given remind type.
 */
class ExamNotifyFragment : BaseFragment() {
    private lateinit var binding: MomentExamNotifyFragmentBinding
    private var remindType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so getCurrentItem can answer before the view exists; a bundle without
        // the key reads as 0, the first tab.
        remindType = requireArguments().getInt("remind_type")
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = MomentExamNotifyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.adapter = SubPagerAdapter(childFragmentManager)
        // The adapter is set first, so the tab layout can build both tabs from its page titles.
        binding.tabLayout.setupWithViewPager(binding.content)
        // Selecting after the tabs are wired moves the tab indicator too; for example, remindType
        // 1 opens on 关注的考试.
        binding.content.currentItem = remindType
    }

    /** The remind type of the tab shown; before the view exists, the one it opens on. */
    fun getCurrentItem(): Int {
        return if (::binding.isInitialized) binding.content.currentItem else remindType
    }

    class SubPagerAdapter(fm: FragmentManager) : ViewPagerFragmentAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // The page position doubles as the remind type: 0 gives the customised reminders and 1
            // the followed exams.
            return ExamNotifySubFragment.create(position)
        }

        override fun getCount(): Int {
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence {
            return if (position == 0) "定制提醒" else "关注的考试"
        }
    }

    companion object {
        fun newInstance(remindType: Int): ExamNotifyFragment {
            val fragment = ExamNotifyFragment()
            fragment.arguments = Bundle().apply { putInt("remind_type", remindType) }
            return fragment
        }
    }
}
