/*
 * Screen that lists ability-exercise key points for the route's course and reloads them each time
 * it resumes. loadData combines two requests, categories and unfinished exercises, into one result
 * for the presenter. Each request reports and replaces its errors with empty values, so the
 * combined result still arrives when a request fails. A broadcast with the download action opens
 * the download dialog, and other broadcasts go to the base class.
 */
package com.vallenix.android.galtabex.exercise.question.ability

import android.content.Intent
import android.os.Bundle
import com.vallenix.android.galtabex.business.page.KcActivity
import com.vallenix.android.galtabex.data.BriefExerciseInfo
import com.vallenix.android.galtabex.data.KeyPoint
import com.vallenix.android.galtabex.databinding.KcAbilityExerciseQuestionListActivityBinding
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AbilityQuestionListPresenter
import unnamed.AbilityQuestionListView
import unnamed.AbilityZipData
import io.reactivex.Observable as ApiCall
import unnamed.BroadcastRegistry
import unnamed.CetApi
import unnamed.CollectionConverter as ErrorReporter
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.StatusBarUtils
import unnamed.TitleHelper
import io.reactivex.schedulers.Schedulers as d6f

@Route("/{tiCourse}/kc/exercise")
class AbilityQuestionListActivity:KcActivity(),AbilityQuestionListView{

    @ViewBinding
    lateinit var binding: KcAbilityExerciseQuestionListActivityBinding
    private val presenter = AbilityQuestionListPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyLightStyle(window)
        TitleHelper.fitStatusBar(getSelf(),binding.toolBar)
        // The presenter must be attached here, before onResume calls loadData, because render is
        // called on it when results arrive.
        presenter.attach(this,getSelf(),binding)
    }

    override fun onResume() {
        super.onResume()
        // Loading in onResume refetches both requests every time the screen returns to the
        // foreground, not just on first creation.
        loadData()
    }

    override fun getTiCourse(): String {
        return tiCourse
    }

    override fun getBroadcastRegistry(): BroadcastRegistry {
        // Registering the action here is what lets onBroadcast receive it.
        return super.getBroadcastRegistry().register("action.download.cet.app",this)
    }

    override fun onBroadcast(intent: Intent?) {
        if("action.download.cet.app"==intent?.action){
            DownloadCetDialog.show(getSelf(),dialogManager)
        }else{
            super.onBroadcast(intent)
        }
    }

    fun loadData(){
        // Failures are reported and turned into an empty response so that the zip below still
        // emits. The conversion then runs on an io thread before switching back to the main
        // thread.
        val keyPointsRsp = CetApi(tiCourse).fetchCategories(true, 0)
           .compose { upstream ->
               upstream.doOnError { ErrorReporter.report(it) }.onErrorReturn { BaseRsp<List<KeyPoint>>() }.observeOn(
                   d6f.io()).map { keyPointsRsp: BaseRsp<out Collection<KeyPoint?>> ->
                       BaseRsp<List<KeyPoint>>().apply {
                           val dataList = mutableListOf<KeyPoint>()
                           keyPointsRsp.data?.forEach {
                               // Null entries become blank KeyPoint objects instead of being
                               // dropped, so the list keeps the server's length and positions; a
                               // null data list gives an empty list.
                               if(null != it)dataList.add(it) else dataList.add(KeyPoint())
                           }
                           this.data = dataList
                           // The status code and message are copied, so the converted
                           // response keeps the server status.
                           this.code = keyPointsRsp.code
                           this.msg = keyPointsRsp.msg
                       }
               }.observeOn(MainSchedulers.mainThread())
           }

        // Same pattern: a failed or null result becomes a blank BriefExerciseInfo.
        val briefExerciseRsp = CetApi(tiCourse).fetchUnfinishedExercises().compose { upstream ->
            upstream.doOnError { ErrorReporter.report(it) }.onErrorReturn { BriefExerciseInfo() }.observeOn(d6f.io()).map { it: BriefExerciseInfo? ->
                if(null == it)BriefExerciseInfo() else it
            }.observeOn(MainSchedulers.mainThread())
        }

        // zip emits once both streams have produced a value, pairing the exercise info with the
        // key point list.
        ApiCall.zip<BriefExerciseInfo, BaseRsp<List<KeyPoint>>, AbilityZipData>(briefExerciseRsp, keyPointsRsp) {briefExercise,keyPoints->
            AbilityZipData(keyPoints.data?:mutableListOf(),briefExercise)
        }.subscribe(object : BaseApiObserver<AbilityZipData>(getLifecycleOwner()) {
            override fun onApiData(rsp: AbilityZipData) {
                presenter.render(rsp.keyPoints,rsp.briefExerciseInfo)
            }

            override fun onHttpError(code: Int, cause: Throwable?) {
            }
        })
    }
}
