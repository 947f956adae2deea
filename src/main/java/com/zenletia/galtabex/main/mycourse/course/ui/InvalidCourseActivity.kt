/*
 * Shows a single InvalidCourseLoadMoreFragment inside a padded frame container, with the course
 * title from MyCourseViewModel as the screen title. It also reports a tracking page name.
 * delayInit sets the title, pads the container, and puts in a fragment that is either restored
 * from saved state or newly created. onSaveInstanceState stores that same fragment under
 * REBUILD_INVALID_FRAGMENT_KEY, so delayInit must have assigned the lateinit field before state is
 * saved.
 */
package com.zenletia.galtabex.main.mycourse.course.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.zenletia.common.util.DisplayUtils
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.zenletia.galtabex.R
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.main.mycourse.course.vm.MyCourseViewModel
import com.zenletia.galtabex.tracker.config.PageTrackerHelper

class InvalidCourseActivity : AbsGaltaBexActivity<MyCourseViewModel>(), PageInfoProvider {

    /**
     * The PageInfo is built once on first request, with its page name taken from PageTrackerHelper
     * for this activity class.
     */
    private val pageInfoLazy by lazy {
        PageInfo().apply {
            pageName = PageTrackerHelper.getPageName(InvalidCourseActivity::class.java)
        }
    }

    companion object {
        const val REBUILD_INVALID_FRAGMENT_KEY = "invalid_fragment"
    }

    override fun pageInfo(): PageInfo? {
        return pageInfoLazy
    }


    private lateinit var invalidCourseLoadMoreFragment: Fragment

    override fun getContentId(): Int {
        return R.layout.common_frame_layout
    }

    private fun createFragment(savedInstanceState: Bundle?): Fragment {
        // On a fresh launch the bundle is null, so a new fragment is made. After recreation, the
        // instance saved under the key is reused instead of stacking a duplicate. If the bundle
        // exists but has no such entry, a new fragment is made.
        invalidCourseLoadMoreFragment = savedInstanceState?.let {
            supportFragmentManager.getFragment(it, REBUILD_INVALID_FRAGMENT_KEY) ?: InvalidCourseLoadMoreFragment()
        } ?: InvalidCourseLoadMoreFragment()
        return invalidCourseLoadMoreFragment
    }

    override fun getViewModelClazz(): Class<MyCourseViewModel> {
        return MyCourseViewModel::class.java
    }

    override fun getTitleStr(): String? {
        return viewModel.getCourseTitle()
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        setNewTitle(viewModel.getCourseTitle())
        // The 15dp is converted to pixels for the screen density and applied to the left and right
        // only, while top and bottom stay zero.
        findViewById<FrameLayout>(R.id.common_container_fl)!!.setPadding(DisplayUtils.dp2px(this, 15f), 0, DisplayUtils.dp2px(this, 15f), 0)
        supportFragmentManager.beginTransaction().replace(R.id.common_container_fl, createFragment(savedInstanceState)).commit()
    }


    override fun isAutoObservePageLiveData(): Boolean {
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The fragment is saved before the super call, which writes the bundle.
        supportFragmentManager.putFragment(outState, REBUILD_INVALID_FRAGMENT_KEY, invalidCourseLoadMoreFragment)
        super.onSaveInstanceState(outState)
    }
}
