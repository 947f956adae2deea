/*
 * Shows a question-group training page for a listening material and keeps it in step with the
 * material selected in a view model shared across the activity. Page visibility is tracked in
 * pendingVisible: visibility changes and visible() set it, invisible() clears it, and onResume
 * replays visible() while it is set. visible() reloads when the view model's current material
 * differs from the one shown. loadPaperData fetches that material and passes the result to
 * onMaterialLoaded, or three nulls on an HTTP error. PlayerController is paused when the page is
 * paused or hidden and released only on destroy.
 */
package com.vallenix.android.module.yingyu.listen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.cet.exercise.listen.data.MaterialData
import com.vallenix.android.cet.exercise.listen.question.ListenTrainingQuestionGroupFragment
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import unnamed.ActivityUtil2
import unnamed.AndroidApi
import unnamed.AnalyticsEventBuilder
import unnamed.ClickLogger2
import unnamed.FragmentCallback
import unnamed.ListenMaterialAssistFactory
import unnamed.ListenTrainingHost
import unnamed.PlayerController
import unnamed.ViewUtils5

internal class CetListenMaterialTrainingFragment
    : ListenTrainingQuestionGroupFragment(), ListenTrainingHost {
    private lateinit var viewModel: CetListenMaterialAssistVM

    private lateinit var infoContainer : FrameLayout

    // Set when the page is shown and cleared by invisible(). onResume uses it to re-run visible(),
    // and canPlayerResume reports it.
    private var pendingVisible = false

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if(visible) {
            pendingVisible = true
        }
    }

    override fun invisible() {
        FragmentCallback.onInvisible(this)
        pendingVisible = false
        // invisible() can arrive before onCreate has set the view model, so the player is touched
        // only after that and while the activity is alive.
        if(this::viewModel.isInitialized) {
            if (ActivityUtil2.isActivityAlive(activity)) {
                PlayerController.pause()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The provider is keyed to fbActivity, so currentMaterialData is read from an instance
        // kept at activity scope rather than one owned by this fragment.
        viewModel = ViewModelProvider(
            fbActivity, ListenMaterialAssistFactory(tiCourse)
        ).get(CetListenMaterialAssistVM::class.java)
        prePage = "听力材料icon"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return (super.onCreateView(inflater, container, savedInstanceState)?.also { rootView ->
            (rootView as? ViewGroup)?.let {
                infoContainer = FrameLayout(it.context).apply {
                    setBackgroundColor(it.resources.getColor(R.color.page_bg))
                    visibility = View.GONE
                }

                ViewUtils5.addChild(it, infoContainer)

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only here. onPause and invisible() merely pause, so playback can resume.
        PlayerController.release()
    }

    override fun onPause() {
        super.onPause()
        PlayerController.pause()
    }

    override fun onResume() {
        super.onResume()
        if(pendingVisible) {
            visible()
        }
    }

    override fun loadPaperData() {
        // Nothing is fetched while the page is hidden; the fetch happens once visible() calls back
        // here.
        if(!userVisibleHint) {
            return
        }
        // 0 means no material, so the view model's current material is used as a fallback; with
        // neither, the method returns without a request.
        if(materialId == 0L) {
            materialId = viewModel.currentMaterialData.value?.id ?: 0L
        }
        if(materialId == 0L) {
            return
        }
        AndroidApi.fetchService(tiCourse).getMaterial(materialId).subscribe(object : BaseApiObserver<BaseRsp<MaterialData>>() {
            override fun onHttpError(code: Int, exception: Throwable) {
                super.onHttpError(code, exception)
                onMaterialLoaded(
                    null,
                    null,
                    null
                )
            }

            override fun onApiData(data: BaseRsp<MaterialData>) {
                // On success onMaterialLoaded gets both the whole response and its payload.
                onMaterialLoaded(data, null, data.data)
            }

        })
    }


    override fun visible() {
        FragmentCallback.onVisible(this)
        pendingVisible = true
        if (this::viewModel.isInitialized && ActivityUtil2.isActivityAlive(activity)) {
            val currentMaterialData = viewModel.currentMaterialData.value

            // For example, if materialId is 5 and the view model holds 8, materialId becomes 8 and
            // the page reloads; if both are 8, nothing is fetched.
            if (currentMaterialData != null && this.materialId != currentMaterialData.id) {
                materialId = currentMaterialData.id
                loadPaperData()
            }
        }

        // These events are sent on every visible() call, including replays from onResume.
        ClickLogger2.log("yy_show_listentext_bysentence")
        AnalyticsEventBuilder.obtain()
            .putString("prev_page", "听力材料icon")
            .submitRaw("yingyu_show_bysentence")
    }

    // The player may resume only while the page counts as visible.
    override fun canPlayerResume(): Boolean {
        return pendingVisible
    }

    companion object {
        /**
         * The argument keys match the property names; fromListenMaterial is always true for pages
         * built here.
         */
        fun newInstance(tiCourse: String, paperId: Long, materialId: Long): CetListenMaterialTrainingFragment {
            val paperFragment = CetListenMaterialTrainingFragment()
            val bundle = Bundle()
            bundle.putString("tiCourse", tiCourse)
            bundle.putLong("paperId", paperId)
            bundle.putLong("materialId", materialId)
            bundle.putBoolean("fromListenMaterial", true)
            paperFragment.arguments = bundle
            return paperFragment
        }
    }
}
