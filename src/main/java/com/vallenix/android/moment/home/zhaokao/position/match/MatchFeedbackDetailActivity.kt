/*
 * Shows the detail of one match feedback, chosen by the feedbackId path segment of the route.
 * onCreate requests the detail from ApiClient and, when BaseRspObserver delivers data, bindDetail
 * fills the title, feedback and reply texts and wires the reply click. The request reads
 * feedbackId right after super.onCreate, so it depends on the PathVariable value being in place by
 * then; if it is not set, it stays 0L.
 */
package com.vallenix.android.moment.home.zhaokao.position.match

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.moment.databinding.MomentPositionMatchFeedbackDetailActivityBinding
import com.vallenix.android.moment.home.zhaokao.data.PositionFeedbackDetail
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ApiClient
import unnamed.Router

@Route(value = ["/moment/position/match/feedbackDetail/{feedbackId}"])
class MatchFeedbackDetailActivity : BaseActivity() {

    @PathVariable
    private var feedbackId = 0L

    @ViewBinding
    private lateinit var binding: MomentPositionMatchFeedbackDetailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApiClient.getInstance().getMatchFeedbackDetail(feedbackId)
            .subscribe(object : BaseRspObserver<PositionFeedbackDetail>() {

                override fun onRspData(data: PositionFeedbackDetail) {
                    bindDetail(data)
                }
            })
    }

    private fun bindDetail(detail: PositionFeedbackDetail) {
        binding.title.text = detail.title
        binding.feedback.text = detail.content
        binding.reply.text = detail.reply
        // The listener captures the detail passed to this call, so a later bindDetail replaces
        // both the texts and the click target.
        binding.reply.setOnClickListener {
            // Only a feedback with status 2 links to its position detail page
            if (detail.status == 2) {
                // %d writes the id as a decimal integer, so positionId 15 opens
                // /moment/position/detail/15.
                Router.getInstance().openUrl(this, String.format("/moment/position/detail/%d", detail.positionId))
            }
        }
    }
}
