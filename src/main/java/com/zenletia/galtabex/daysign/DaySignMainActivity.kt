package com.zenletia.galtabex.daysign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.galtabex.library.base.kc.limit.BarViewInterface
import com.galtabex.library.base.kc.ui.AbsVipActivity
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.viewmodel.NullViewModel
import com.zenletia.galtabex.R
import com.zenletia.galtabex.daysign.bean.DaySignInfoEntity
import com.zenletia.galtabex.daysign.channel.ChannelMainFragment
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.tracker.config.PageTrackerHelper

/**
 * The check-in page: hosts DaySignMainFragment (the user's target, this week and the latest
 * check-ins), the check-in button the fragment shows once the page says so, and the title bar's
 * action that edits the study target. Opened with TYPE_AUTO_DAYSIGN, the check-in dialog opens by
 * itself once the page loads. Opened with a channelId, it hosts the column page (ChannelMainFragment)
 * instead.
 */
class DaySignMainActivity : AbsVipActivity<NullViewModel>(), PageInfoProvider {

    private val fragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.tab_fragment_content)

    private val channelId: String? get() = intent.getStringExtra("channelId")

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        if (savedInstanceState == null) {
            val page = if (channelId != null) {
                ChannelMainFragment().apply { arguments = Bundle().apply { putString("channelId", channelId) } }
            } else {
                DaySignMainFragment().apply {
                    arguments = Bundle().apply { putInt("type_daySign", intent.getIntExtra("type_daySign", 0)) }
                }
            }
            supportFragmentManager.beginTransaction().add(R.id.tab_fragment_content, page).commitNow()
        }
        val titleObserver = Observer<String> { setNewTitle(it.ifEmpty { getTitleStr() }) }
        when (val page = fragment) {
            is DaySignMainFragment -> page.viewModel.showTitleLiveData.observe(this, titleObserver)
            is ChannelMainFragment -> page.viewModel.showTitleLiveData.observe(this, titleObserver)
        }
        findViewById<View>(R.id.sign)!!.setOnClickListener { (fragment as DaySignMainFragment).showDaySignDialog() }
    }

    /** The check-in button shows while the page offers a check-in. */
    fun showDaySignButton(daySignEntity: DaySignInfoEntity) {
        ViewUtils.setVisible(findViewById(R.id.sign), daySignEntity.checkInInfo.showCheckInButton)
    }

    override fun getTitleStr(): String? = if (channelId != null) "专栏" else "每日打卡"

    override fun createTxtListener(txtText: TextView): View.OnClickListener? {
        if (channelId != null) return null
        txtText.text = "修改目标"
        return View.OnClickListener { (fragment as DaySignMainFragment).gotoStudyTarget() }
    }

    override fun createAppBarWrapper(): BarViewInterface? = null

    override fun getContentId(): Int = R.layout.activity_daysign_main

    override fun getViewModelClazz(): Class<NullViewModel> = NullViewModel::class.java

    private val pageInfo: PageInfo by lazy {
        PageInfo().apply {
            setPageName(PageTrackerHelper.getPageName(this@DaySignMainActivity.javaClass))
        }
    }

    override fun pageInfo(): PageInfo? = pageInfo

    companion object {
        const val TYPE_AUTO_DAYSIGN = 1

        fun launch(context: Context, type: Int = 0) {
            context.startActivity(Intent(context, DaySignMainActivity::class.java).putExtra("type_daySign", type))
        }

        /** The page of one column (channel), its pushes and menu. */
        fun launchChannel(context: Context, channelId: String) {
            context.startActivity(Intent(context, DaySignMainActivity::class.java).putExtra("channelId", channelId))
        }
    }
}
