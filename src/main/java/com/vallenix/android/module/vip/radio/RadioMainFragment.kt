/*
 * Shows one of two child pages, audio articles on tab 0 or radio video on tab 1, in one container.
 * A switch hides the old child and shows the new one, adding it first if needed. onViewInitialized
 * reads the settings written by newInstance and opens tab 0. Both children report tab clicks back
 * through onItemClick, and each switch tells the host through the visibility callback whether the
 * audio tab is shown.
 */
package com.vallenix.android.module.vip.radio

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.article.ArticleAudioFragment
import com.vallenix.android.module.vip.databinding.VipRadioMainFragmentBinding
import com.vallenix.android.viewbinding.ViewBinding
import androidx.core.util.Consumer as Consumer3
import unnamed.OnItemClickListener

/**
 * 电台页面
 * 包含音频文章 和 电台视频两部分
 */
open class RadioMainFragment: BaseFragment(), OnItemClickListener {

    @ViewBinding
    private lateinit var binding: VipRadioMainFragmentBinding

    /**
     * Index 0 holds the audio child and index 1 the video child; an entry stays null until its tab
     * is first opened.
     */
    private lateinit var radioFragmentArr: Array<Fragment?>
    private lateinit var memberTypes: IntArray
    private var memberType = 0
    private var displayLoc = 0
    private var visibleCallback: Consumer3<Boolean>? = null
    /**
     * Value 2 selects the page name "tc_freecourse_radio"; any other value gives
     * "vip.center_radio".
     */
    private var articleEntryType = 1

    override fun getPageName(): String {
        return if (articleEntryType == 2) {
            "tc_freecourse_radio"
        } else {
            "vip.center_radio"
        }
    }

    override fun onItemClick(view: View, position: Int) {
        switchTab(position)
        if (position == 0) {
            RadioUtil.setElementContent(view, "vip.center_radio_listening")
        } else {
            RadioUtil.setElementContent(view, "vip.center_radio_asking")
        }
    }

    override fun onViewInitialized() {
        super.onViewInitialized()
        displayLoc = arguments?.getInt("displayLoc") ?: 0
        articleEntryType = arguments?.getInt("articleEntryType") ?: 1
        memberTypes = arguments?.getIntArray("memberTypes") ?: IntArray(1)
        // A missing array becomes [0], giving memberType 0; the 7 is used only when an empty array
        // was passed.
        memberType = if (memberTypes.isNotEmpty()) memberTypes[0] else 7
        radioFragmentArr = arrayOfNulls(2)
        switchTab(0)
    }

    /**
     * This does nothing until the audio tab has been opened once, since index 0 is filled only
     * then.
     */
    fun bindTitleBar(view: View) {
        val audioFragment = radioFragmentArr[0]
        if (audioFragment is ArticleAudioFragment) {
            audioFragment.showDropDown(view)
        }
    }

    fun setVisibleCallback(callback: Consumer3<Boolean>?) {
        visibleCallback = callback
    }

    private fun switchTab(type: Int) {
        val tag = if (type == 0) {
            "javaClass_Audio"
        } else {
            "javaClass_Video"
        }
        val transaction = childFragmentManager.beginTransaction()
        // The tag lookup covers a restore where the array is new but the child manager already
        // holds the restored children.
        val lastFragment = radioFragmentArr[if (type == 1) 0 else 1]
            ?: childFragmentManager.findFragmentByTag(if (type == 0) "javaClass_Video" else "javaClass_Audio")
        if (lastFragment?.isAdded == true) {
            transaction.hide(lastFragment)
        }
        var fragment = radioFragmentArr[if (type == 1) 1 else 0]
        if (fragment == null) {
            fragment = childFragmentManager.findFragmentByTag(tag)
            if (fragment == null) {
                if (type == 0) {
                    // The audio child is always created with audio type 2.
                    fragment = createAudioFragment(memberTypes, displayLoc, articleEntryType, 2)
                    fragment.setClickListener(this)
                } else {
                    val f = createVideoFragment(articleEntryType, memberType)
                    f.setRadioChangeListener(this)
                    fragment = f
                }
            }
            // fragment可能会被系统回收重建，包括其子fragments，做兼容
            radioFragmentArr[type] = fragment
        }
        if (fragment != null) {
            if (!fragment.isAdded) {
                transaction.add(R.id.viewContent, fragment, tag)
            }
            // Allowing state loss lets a switch that comes after the state is saved go through
            // without an exception, though the change may be missing when the state is restored.
            transaction.show(fragment).commitAllowingStateLoss()
        }
        // Only the audio tab reports true, which matches bindTitleBar acting only on the audio
        // child.
        visibleCallback?.let {
            if (type == 0) {
                it.accept(true)
            } else {
                it.accept(false)
            }
        }
    }

    /**
     * Open so a subclass can supply its own children; the base versions call each child's
     * newInstance.
     */
    protected open fun createAudioFragment(
        memberTypes: IntArray,
        displayLoc: Int,
        articleEntryType: Int,
        audioType: Int
    ): ArticleAudioFragment =
        ArticleAudioFragment.newInstance(memberTypes, displayLoc, articleEntryType, audioType)

    protected open fun createVideoFragment(articleEntryType: Int, memberType: Int): RadioVideoFragment =
        RadioVideoFragment.newInstance(articleEntryType, memberType)

    companion object {
        @JvmStatic
        fun newInstance(memberTypes: IntArray, articleType: Int, displayLoc: Int): RadioMainFragment {
            return RadioMainFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read in onViewInitialized, or the fragment
                    // falls back to its defaults there.
                    putIntArray("memberTypes", memberTypes)
                    putInt("articleEntryType", articleType)
                    putInt("displayLoc", displayLoc)
                }
            }
        }
    }
}
