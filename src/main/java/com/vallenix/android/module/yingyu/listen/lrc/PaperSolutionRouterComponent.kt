/*
 * Shows or hides an icon that opens an answer-list dialog for a listening material, and opens that
 * dialog when the icon is tapped. bind must run first: it stores the fragment, view model, course
 * and icon, copies the course, lifecycle owner and activity into a ListenSolutionLogic, and wires
 * the icon click to showSolutionDialog. updateRouterVisibility fetches a material's questions to
 * decide the icon's visibility and opens the dialog at once when the view model's autoPlay is set.
 * showSolutionDialog fetches the questions again, marks the collected ones through a second
 * request, and shows the dialog. The dialogShowing flag, cleared by DismissListener, blocks a
 * second dialog while one is open.
 */
package com.vallenix.android.module.yingyu.listen.lrc

import android.content.DialogInterface
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.cet.common.exercise.data.CetQuestion
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.module.yingyu.english.exercise.viewanswer.ListenSolutionDialog
import com.vallenix.android.module.yingyu.english.exercise.viewanswer.ListenSolutionLogic
import com.vallenix.android.module.yingyu.listen.CetListenMaterialAssistVM
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import unnamed.AnalyticsEventBuilder
import unnamed.ListenApi
import unnamed.ApiFactory4
import unnamed.CollectionUtils
import unnamed.ErrorLogger
import io.reactivex.schedulers.Schedulers as IoSchedulers
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Observable as Observable3
import io.reactivex.ObservableSource as ObservableSource
import io.reactivex.ObservableTransformer
import unnamed.ViewUtils3

/**
 * 试卷解析路由组件
 * 管理试卷解析图标的显示/隐藏、点击事件
 */
class PaperSolutionRouterComponent {

    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var fragment: BaseFragment
    private var tiCourse: String = ""
    private lateinit var viewModel: CetListenMaterialAssistVM
    private lateinit var solutionRouterIcon: ImageView
    /**
     * The icon becomes visible only when this is true and the material has at least one question.
     */
    private var solutionRouterEnabled = false

    // 点击题目item的回调
    var itemClickConsumer: ((Question) -> Unit) = {}

    /**
     * Set to true just before a dialog is built and reset only by DismissListener, so an empty
     * result never leaves it set.
     */
    private var dialogShowing = false

    private val logic = ListenSolutionLogic()

    // ========== 绑定 ==========

    /**
     * 绑定 UI 和 ViewModel
     */
    fun bind(
        fragment: BaseFragment,
        viewModel: CetListenMaterialAssistVM,
        tiCourse: String,
        solutionRouterIcon: ImageView,
        solutionRouterEnabled: Boolean,
    ) {
        // The fragment's view lifecycle owner ties both requests' observers to the view, so bind
        // needs the fragment's view to exist.
        this.lifecycleOwner = fragment.viewLifecycleOwner
        logic.tiCourse = tiCourse
        logic.lifecycleOwner = lifecycleOwner
        logic.context = fragment.fbActivity
        this.fragment = fragment
        this.tiCourse = tiCourse
        this.viewModel = viewModel
        this.solutionRouterIcon = solutionRouterIcon
        this.solutionRouterEnabled = solutionRouterEnabled

        solutionRouterIcon.setOnClickListener {
            showSolutionDialog()
        }
    }

    /**
     * 获取材料相关的题目数据流
     *
     * 串联执行：
     * 1. 获取材料下的题目列表
     * 2. 获取收藏状态并标记
     *
     * @param materialId 材料ID
     * @return 包含题目及收藏状态的Observable
     */
    private fun getMaterialsObservable(
        materialId: String?
    ): Observable3<List<CetQuestion>> {
        // A failed question request is logged and replaced by an empty BaseRsp, so the chain still
        // emits and the subscriber receives an empty list rather than an error.
        return ListenApi.create(tiCourse)
            .getMaterialQuestions(materialId).map { BaseRsp<List<CetQuestion>>().apply { data = it } }
            .compose(object : ObservableTransformer<BaseRsp<List<CetQuestion>>, BaseRsp<List<CetQuestion>>> {
                override fun apply(upstream: Observable3<BaseRsp<List<CetQuestion>>>): ObservableSource<BaseRsp<List<CetQuestion>>> {
                    return (upstream.doOnError { ErrorLogger.log(it) }
                        .onErrorReturn { BaseRsp<List<CetQuestion>>() }.observeOn(IoSchedulers.io())
                        .map { it ?: BaseRsp<List<CetQuestion>>() }).observeOn(MainSchedulers.mainThread())
                }
            })
            .observeOn(IoSchedulers.io())
            .map {
                it.data ?: emptyList()
            }
            .flatMap {
                // Question ids are joined with commas, e.g. questions 11 and 12 give "11,12"; an
                // empty list still sends the request with an empty string.
                val questionIds = it.joinToString(",") { q -> q.id.toString() }
                return@flatMap ApiFactory4.getApi(tiCourse).getCollectIds(questionIds).compose(object : ObservableTransformer<List<Long?>, List<Long>> {
                    override fun apply(upstream: Observable3<List<Long?>>): ObservableSource<List<Long>> {
                        return (upstream.doOnError { ErrorLogger.log(it) }
                            .onErrorReturn { emptyList() }.observeOn(IoSchedulers.io())
                            .map<List<Long>> { dataList ->
                                val ids = mutableListOf<Long>()
                                // A failed collect request has already become an empty list here,
                                // so no question ends up marked collected; null ids become 0L.
                                if (!dataList.isEmpty()) {
                                    dataList.forEach { id ->
                                        ids.add(id ?: 0L)
                                    }
                                }
                                ids
                            }).observeOn(MainSchedulers.mainThread())
                    }
                }).map { collectedId ->
                    val collectedSet = HashSet<Long>(collectedId)
                    // Marks each question by membership in the collected set and returns the same
                    // list, e.g. collected [12] with questions 11 and 12 marks only 12.
                    it.forEach { q -> q.isLocalCollected = collectedSet.contains(q.id) }
                    return@map it
                }
            }
            .observeOn(MainSchedulers.mainThread())
    }

    /**
     * 显示试卷解析Dialog
     */
    private fun showSolutionDialog() {
        // Prevents a second dialog while one is showing; the flag is not yet set during loading.
        if (dialogShowing) {
            return
        }

        // 显示loading弹窗
        fragment.dialogManager.show2(fragment.fbActivity, "")

        // 获取数据并显示弹窗
        getMaterialsObservable((viewModel.currentMaterialData.value?.id ?: 0L).toString())
            .subscribe(object : BaseApiObserver<List<CetQuestion>>(lifecycleOwner) {
                override fun onApiData(rsp: List<CetQuestion>) {
                    // The loading dialog is closed before either branch, so it goes away both on
                    // empty data and when the dialog is shown. The request uses the current
                    // material's id, or "0" when there is none.
                    fragment.dialogManager.dismissCurrent()

                    // 空数据提示
                    if (CollectionUtils.isEmpty(rsp)) {
                        // Reached both when the material has no questions and when the question
                        // request failed, since failures arrive as empty lists.
                        ToastUtils.showShort("正在完善，请耐心等待")
                        return
                    }

                    // 创建弹窗实例
                    dialogShowing = true
                    // The dismiss listener must be attached so that closing the dialog lets the
                    // icon open a new one.
                    val newDialog = ListenSolutionDialog(fragment.fbActivity, fragment.dialogManager)
                    newDialog.setOnDismissListener(DismissListener())
                    newDialog.solutionOpen = true

                    // While exiting, the dialog opens with options enabled and the solution
                    // closed, and an outside tap does not close it.
                    if (viewModel.exiting) {
                        newDialog.optionsEnabled = true
                        newDialog.solutionOpen = false
                        newDialog.setCanceledOnTouchOutside(false)
                    }
                    newDialog.answerStore = viewModel.answerTracker
                    newDialog.setOnCollectClickListener {
                        collectQuestion, position ->
                        logic.onClickCollectInternal(
                            newDialog,
                            collectQuestion, position
                        );
                    }

                    // An item tap passes the question's shortSource, the dialog's id string and
                    // the question id to the logic, then notifies itemClickConsumer with that
                    // question.
                    newDialog.setOnSolutionItemClickListener { q: CetQuestion, _: Int, ids: String ->
                        logic.toSolution(q.shortSource, ids, q.id)
                        itemClickConsumer(q)
                    }
                    newDialog.updateQuestions(rsp)
                    newDialog.show()

                    // The paper_name property is added only when compositeSource has text; the
                    // same event name is sent either way.
                    if (CollectionUtils.hasText(viewModel.compositeSource)) {
                        AnalyticsEventBuilder
                            .obtain()
                            .putString("paper_name", viewModel.compositeSource)
                            .submitRaw("yingyu_paper_listen_answerpage")
                    } else {
                        AnalyticsEventBuilder
                            .obtain()
                            .submitRaw("yingyu_paper_listen_answerpage")
                    }
                }

                // Only the loading dialog is closed; no message is shown.
                override fun onHttpError(httpCode: Int, error: Throwable?) {
                    fragment.dialogManager.dismissCurrent()
                }
            })
    }

    /**
     * 根据试卷数据更新路由图标状态
     * 仅在启用且有数据时显示
     */
    fun updateRouterVisibility(modeId: Long) {
        // 异步操作：根据材料ID获取数据
        ListenApi.create(tiCourse)
            .getMaterialQuestions(modeId.toString()).map { BaseRsp<List<CetQuestion>>().apply { data = it } }
            .compose(object : ObservableTransformer<BaseRsp<List<CetQuestion>>, BaseRsp<List<CetQuestion>>> {
                override fun apply(upstream: Observable3<BaseRsp<List<CetQuestion>>>): ObservableSource<BaseRsp<List<CetQuestion>>> {
                    return (upstream.doOnError { ErrorLogger.log(it) }
                        .onErrorReturn { BaseRsp<List<CetQuestion>>() }.observeOn(IoSchedulers.io())
                        .map { it ?: BaseRsp<List<CetQuestion>>() }).observeOn(MainSchedulers.mainThread())
                }
            })
            .subscribe(object : BaseApiObserver<BaseRsp<List<CetQuestion>>>(this.lifecycleOwner) {
                override fun onApiData(rsp: BaseRsp<List<CetQuestion>>) {
                    val data = rsp.data ?: emptyList()

                    // A failed request has become an empty BaseRsp, so a failure hides the icon
                    // just like a material with no questions.
                    ViewUtils3.setVisibleOrGone(solutionRouterIcon, solutionRouterEnabled && CollectionUtils.isNotEmpty(data))
                    // With autoPlay the dialog opens whether or not the icon is visible, and it
                    // fetches the questions again using the view model's current material id
                    // rather than modeId.
                    if (viewModel.autoPlay) {
                        showSolutionDialog()
                    }
                }

                // Errors are ignored, leaving the icon as it was.
                override fun onHttpError(httpCode: Int, error: Throwable?) {}
            })
    }

    /**
     * Declared inner so it can reset the outer component's dialogShowing flag when the dialog
     * closes.
     */
    inner class DismissListener : DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface?) {
            dialogShowing = false;
        }
    }
}
