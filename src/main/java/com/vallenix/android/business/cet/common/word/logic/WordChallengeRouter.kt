/*
 * Opens word-study and word-challenge screens through Router, building a route path from tiCourse,
 * a book id, a stage id and a question type, and adding extra route parameters. Callers set the
 * public fields first and then call a navigation method, which reads the fields at call time. When
 * fromJpb is true, any question type is replaced by 4. toWordChallenge picks one of three
 * destinations by question type, while toWordStudy has a single destination.
 */
package com.vallenix.android.business.cet.common.word.logic

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import unnamed.ActivityUtil2
import unnamed.RouteParamBuilder
import unnamed.Router
import unnamed.ApiRequest

@Keep
class WordChallengeRouter {
    /**
     * String 课程索引
     */
    var tiCourse: String = ""

    /**
     * int 单词书id
     */
    var bookId = 0

    /**
     * int 期数
     */
    var stageId = 0

    /**
     * int 渠道号
     */
    var channel = 0

    /**
     * int 题目类型，默认为 4
     */
    var questionType = 4

    /**
     * String 本地调试用皮肤包
     */
    var localDebugSkinApk: String? = ""

    /**
     * String 本地调试用皮肤名
     */
    var localDebugSkinName: String? = ""

    /**
     * boolean JPB渠道，默认为false
     */
    var fromJpb = false

    /**
     * Takes bookId, stageId and questionType from the fields, so set them before calling; with the
     * defaults 0, 0 and 4 it reaches the last branch and opens a path ending in
     * "/word2/challenge/0/0".
     */
    fun toWordChallenge(context: Context) {
        toWordChallenge(context, bookId, stageId, questionType)
    }

    /**
     * The bookId and stageId arguments, not the fields of the same name, go into the path: bookId
     * 12 and stageId 3 give "/$tiCourse/word2/study/12/3". questionType travels only as a route
     * parameter.
     */
    fun toWordStudy(context: Context, bookId: Int, stageId: Int, questionType: Int) {
        // The parameter is shadowed by a local var so the JPB override can reassign it.
        var questionType = questionType
        // JPB 渠道固定使用题型 4
        if (fromJpb) {
            questionType = 4
        }
        val builder = ApiRequest.Builder()
            .setUrl("/$tiCourse/word2/study/$bookId/$stageId")
        when (val target: Any = context) {
            is Activity -> if (!ActivityUtil2.isContextInvalid(target)) {
                // An Activity is opened only when ActivityUtil2.isContextInvalid returns false;
                // otherwise nothing happens and no error is raised.
                Router.getInstance().open(
                    target,
                    RouteParamBuilder(builder)
                        .put("fromJpb", fromJpb)
                        .put("channel", channel)
                        .put("questionType", questionType)
                        .put("localDebugSkinApk", localDebugSkinApk)
                        .put("localDebugSkinName", localDebugSkinName)
                        .build()
                )
            }
            is Fragment -> if (!ActivityUtil2.isFragmentInvalid(target)) {
                Router.getInstance().openFromFragment(
                    target,
                    RouteParamBuilder(builder)
                        .put("fromJpb", fromJpb)
                        .put("channel", channel)
                        .put("questionType", questionType)
                        .put("localDebugSkinApk", localDebugSkinApk)
                        .put("localDebugSkinName", localDebugSkinName)
                        .build()
                )
            }
            is View -> if (!ActivityUtil2.isViewInvalid(target)) {
                Router.getInstance().open(
                    target.context,
                    RouteParamBuilder(builder)
                        .put("fromJpb", fromJpb)
                        .put("channel", channel)
                        .put("questionType", questionType)
                        .put("localDebugSkinApk", localDebugSkinApk)
                        .put("localDebugSkinName", localDebugSkinName)
                        .build()
                )
            }
        }
    }

    /**
     * questionType 3 leads to the connect-game challenge, 6 to the fall-game challenge, and any
     * other value to the word2 challenge page. Because fromJpb forces 4, JPB callers always reach
     * the last branch.
     */
    fun toWordChallenge(context: Context, bookId: Int, stageId: Int, questionType: Int) {
        var questionType = questionType
        // JPB 渠道固定使用题型 4
        if (fromJpb) {
            questionType = 4
        }
        // The else branch passes the context straight to Router.open with no ActivityUtil2 check
        // and sets its parameters with putParam. Only this branch and toWordStudy send the two
        // skin debug values; for example, type 4, book 12 and stage 3 open
        // "/$tiCourse/word2/challenge/12/3".
        when (questionType) {
            // 连线挑战
            3 -> {
                // The connect-game path holds no ids, so bookId, stageId and questionType (always
                // 3 here) are sent as route parameters.
                val builder = ApiRequest.Builder()
                    .setUrl("/$tiCourse/word/connect/game/challenge")
                when (val target: Any = context) {
                    is Activity -> if (!ActivityUtil2.isContextInvalid(target)) {
                        Router.getInstance().open(
                            target, RouteParamBuilder(builder)
                                .put("fromJpb", fromJpb)
                                .put("channel", channel)
                                .put("bookId", bookId)
                                .put("stageId", stageId)
                                .put("questionType", questionType).build()
                        )
                    }
                    is Fragment -> if (!ActivityUtil2.isFragmentInvalid(target)) {
                        Router.getInstance().openFromFragment(
                            target, RouteParamBuilder(builder)
                                .put("fromJpb", fromJpb)
                                .put("channel", channel)
                                .put("bookId", bookId)
                                .put("stageId", stageId)
                                .put("questionType", questionType).build()
                        )
                    }
                    is View -> if (!ActivityUtil2.isViewInvalid(target)) {
                        Router.getInstance().open(
                            target.context, RouteParamBuilder(builder)
                                .put("fromJpb", fromJpb)
                                .put("channel", channel)
                                .put("bookId", bookId)
                                .put("stageId", stageId)
                                .put("questionType", questionType).build()
                        )
                    }
                }
            }
            // 下落挑战
            6 -> {
                // The fall-game path also holds no ids. questionType is not sent, since only the
                // value 6 reaches this branch.
                val builder = ApiRequest.Builder()
                    .setUrl("/$tiCourse/word/game/fall/challenge")
                when (val target: Any = context) {
                    is Activity -> if (!ActivityUtil2.isContextInvalid(target)) {
                        Router.getInstance().open(
                            target, RouteParamBuilder(builder)
                                .put("fromJpb", fromJpb)
                                .put("channel", channel)
                                .put("bookId", bookId)
                                .put("stageId", stageId)
                                .build()
                        )
                    }
                    is Fragment -> if (!ActivityUtil2.isFragmentInvalid(target)) {
                        Router.getInstance().openFromFragment(
                            target, RouteParamBuilder(builder)
                                .put("fromJpb", fromJpb)
                                .put("channel", channel)
                                .put("bookId", bookId)
                                .put("stageId", stageId)
                                .build()
                        )
                    }
                    is View -> if (!ActivityUtil2.isViewInvalid(target)) {
                        Router.getInstance().open(
                            target.context, RouteParamBuilder(builder)
                                .put("fromJpb", fromJpb)
                                .put("channel", channel)
                                .put("bookId", bookId)
                                .put("stageId", stageId)
                                .build()
                        )
                    }
                }
            }
            else -> Router.getInstance().open(
                context,
                ApiRequest.Builder()
                    .setUrl("/$tiCourse/word2/challenge/$bookId/$stageId")
                    .putParam("fromJpb", fromJpb)
                    .putParam("channel", channel)
                    .putParam("questionType", questionType)
                    .putParam("localDebugSkinApk", localDebugSkinApk)
                    .putParam("localDebugSkinName", localDebugSkinName)
                    .build()
            )
        }
    }
}
