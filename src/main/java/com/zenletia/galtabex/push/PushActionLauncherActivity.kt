/*
 * Acts as a screenless relay for push notifications: onCreate reads the push action extra, opens
 * the question-bank subject screen when it matches, and finishes at once. The subject screen gets
 * a lazily built controller that routes its callbacks for parameters, base URL, upgrade checks,
 * back navigation, tab switching and event tracking into this app's own helpers.
 */
package com.zenletia.galtabex.push

import android.app.Activity
import android.os.Bundle
import com.galtabex.library.qbank.subject.BankSubjectActivity
import com.galtabex.library.qbank.utils.tracker.QBankAppEvent
import com.zenletia.common.params.CommonParams
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.AppConfig
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.upgrade.UpgradeManager
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo

class PushActionLauncherActivity : Activity() {
    /**
     * Built on first use, so it exists only once a subject screen is actually launched; later
     * launches from onTabSelected reuse the same instance.
     */
    private val action: BankSubjectActivity.SubjectController by lazy {
        object : BankSubjectActivity.SubjectController() {
            override fun source(): String {
                return "galtabex"
            }

            override fun commonParams(): HashMap<String, String> {
                return CommonParams.params() as HashMap<String, String>
            }

            override fun baseUrl(): String {
                return AppConfig.baseUrl()
            }

            override fun isEnabled(): Boolean {
                return false
            }

            override fun checkUpgrade() {
                UpgradeManager.checkUpdate(null)
            }

            override fun goBack() {
                IntentUtils.goBack(this@PushActionLauncherActivity)
            }

            /**
             * Every selection first switches the host to the mall tab; index 3 also opens the
             * subject screen again with this controller.
             */
            override fun onTabSelected(index: Int) {
                ActivityNavigator.switchTab(
                    this@PushActionLauncherActivity,
                    R.id.mallTab
                )
                if (index == 3) {
                    launchBankSubject()
                }
            }

            override fun trackEvent(
                pageInfo: PageInfo?,
                event: QBankAppEvent,
                attributes: Map<String, String>?
            ) {
                EventTracker.trackEvent(pageInfo, event, attributes)

            }

            override fun trackPageStart(
                provider: PageInfoProvider?,
                event: QBankAppEvent,
                extraParams: HashMap<String, String>
            ) {
                // A null provider skips page tracking instead of failing; trackPageEnd does the
                // same.
                provider?.let { EventTracker.onPageStart(it, event, extraParams) }
            }

            override fun trackPageEnd(
                provider: PageInfoProvider?,
                event: QBankAppEvent,
                extraParams: HashMap<String, String>
            ) {
                provider?.let { EventTracker.onPageEnd(it, event, extraParams) }
            }
        }
    }

    private fun handleIntentAction() {
        // This local string shadows the controller property of the same name; launchBankSubject
        // still reads the property.
        val action = intent.getStringExtra("kc_push_action")
        when (action) {
            "qBank" -> launchBankSubject()
        }
        // Runs whether or not an action matched, including when the extra is missing, so this
        // activity never stays on screen.
        finish()
    }

    private fun launchBankSubject() {
        BankSubjectActivity.start(this, action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntentAction()
    }
}
