/*
 * Handles two broadcast actions for the moment module. A changed favourite quiz list arrives as a
 * JSON string extra and is parsed into FavoriteQuiz objects. It is then sent as one report whose
 * "examInfos" list holds one parameter set per favourite. A logout broadcast resets the shared
 * article player, and other actions are ignored after the push tracking hook.
 */
package com.vallenix.android.moment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.vallenix.android.business.tiku.common.model.FavoriteQuiz
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.util.ArrayList
import unnamed.ApiRequests
import unnamed.ArticlePlayer
import com.squareup.moshi.Types as JsonTypes
import unnamed.JsonUtil2
import unnamed.RequestParams
import unnamed.ReportSender

class MomentModuleReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Runs for every broadcast, before the action is inspected.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        if ("favorite.quiz.list.changed" == intent.action) { // 题库收藏夹改变
            val favoriteQuizList = JsonUtil2.fromJsonType(intent.getStringExtra("favorite.quiz.list"), JsonTypes.newParameterizedType(List::class.java, FavoriteQuiz::class.java))
                as List<FavoriteQuiz>? ?: return
            val params: MutableList<RequestParams> = ArrayList()
            for (favoriteQuiz in favoriteQuizList) {
                val param = ApiRequests.newParams().putNumber("courseSetId", favoriteQuiz.courseSet.id)
                    .putString("courseSetName", favoriteQuiz.courseSet.name)
                val quiz = favoriteQuiz.quiz
                // The quiz is optional; without one the entry carries only the course set id and
                // name, and when present its id is sent as a string.
                if (quiz != null) {
                    param.putString("quizId", "" + quiz.id)
                    param.putString("quizName", quiz.name)
                }
                params.add(param)
            }
            val array = ApiRequests.newParams().putList("examInfos", params)
            // All entries go out in a single report of type 12 with no callback; an empty list
            // still sends an empty examInfos.
            ReportSender.send(ApiRequests.ofType(12).putAll(array), null)
        } else if ("user.logout" == intent.action) {
            ArticlePlayer.getInstance().reset()
        }
    }
}
