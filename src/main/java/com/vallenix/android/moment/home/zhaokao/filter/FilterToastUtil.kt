/*
 * Fetches how many announcements match the chosen tags for an activity and shows that number in a
 * centered custom toast. The toast view is inflated before the request, and nothing appears until
 * the response's data callback runs.
 */
package com.vallenix.android.moment.home.zhaokao.filter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.moment.databinding.MomentZhaokaoFilterNumToastBinding
import com.vallenix.android.moment.home.zhaokao.data.AnnouncementSuitNum
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ApiClient

object FilterToastUtil {

    fun renderNum(context: Context, activityId: Int, tags: List<FilterRequest.ArticleTagArg>) {
        val viewBinding = MomentZhaokaoFilterNumToastBinding.inflate(LayoutInflater.from(context))

        ApiClient.getApi().getSuitNum(
            SuitRequest(activityId, tags)
        ).subscribe(object : BaseRspObserver<AnnouncementSuitNum>() {
            override fun onRspData(data: AnnouncementSuitNum) {
                // The lead-in text is white and the count gets its own foreground color, so a
                // suitNum of 12 shows as the lead-in, then 12, then the trailing unit word.
                val builder = SpanUtils()
                builder.append("适合我的：当前筛选条件下共")
                    .setForegroundColor(Color.WHITE)
                    .append(data.suitNum.toString())
                    .setForegroundColor(-7577)
                    .append("条")
                viewBinding.fitCount.text = builder.create()

                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(viewBinding.root)
            }

        })
    }
}
