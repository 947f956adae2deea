/*
 * Stateless helpers that send analytics through AnalyticsEventBuilder, each track method building
 * one event with its attributes under a fixed name. Several choose the event name from the
 * question category of the first question in a single-suite list. One wraps an audio view's
 * listener so that playback callbacks are also reported.
 */
package unnamed

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.cet.exercise.question.tab.view.QuestionBottomAudioView
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite

object YingyuPaperTracker {

    /**
     * JvmStatic lets Java callers use this and the other annotated methods without going through
     * the object instance.
     */
    @JvmStatic
    fun trackListenPractice(actionName:String?){
        AnalyticsEventBuilder.obtain().putString("action_name", actionName).submitRaw("yingyu_paper_listen_practice_click")
    }

    @JvmStatic
    fun trackListenSolutionClick(actionName:String?){
        // trackSolutionClickByType sends this same event name for category 1, so both paths land
        // in one event.
        AnalyticsEventBuilder.obtain().putString("action_name", actionName).submitRaw("yingyu_paper_listen__solution_click")
    }

    fun trackListenText(prePage:String){
        AnalyticsEventBuilder.obtain().putString("prev_page", prePage).submitRaw("yingyu_paper_listen_text")
    }

    fun trackAnswerCard(fromName: String){
        AnalyticsEventBuilder.obtain().putString("from_name",fromName).submitRaw("yingyu_paper_module_newpipei_answercard")
    }

    fun trackNewPipeiClick(actionName:String){
        AnalyticsEventBuilder.obtain().putString("action_name",actionName).submitRaw("yingyu_paper_module_newpipei_click")
    }

    /**
     * Only a list with exactly one suite is tracked, and that suite's first question is read
     * without a check. Categories 2, 3 and 4 map to event names, and any other category leaves the
     * name null.
     */
    fun trackPracticeClickByType(list: List<QuestionSuite>?,actionName:String?){
        if (list == null || list.size != 1) return
        val solutionType =
            when(QuestionHelper.getQuestionCategory(list[0].questions[0] as Question)){
                4 -> "yingyu_paper_module_yuedu_click"
                3 -> "yingyu_paper_module_pipei_click"
                2 -> "yingyu_paper_module_cihui_click"
                else -> null
            }
        // Submission is gated by CollectionUtils.isNotEmpty on the chosen name, which is null for
        // unmapped categories.
        if (CollectionUtils.isNotEmpty(solutionType)){
            AnalyticsEventBuilder.obtain().putString("action_name",actionName).submitRaw(solutionType)
        }
    }

    @JvmStatic
    fun trackSolutionClickByType(list: List<QuestionSuite>?,actionName:String?){
        // The single-suite rule is the same as in trackPracticeClickByType, but here each of
        // categories 1 to 6 has a solution event.
        if (list == null || list.size != 1) return
        val solutionType =
            when(QuestionHelper.getQuestionCategory(list[0].questions[0] as Question)){
                1 -> "yingyu_paper_listen__solution_click"
                4 -> "yingyu_paper_module_yuedu_solution"
                3 -> "yingyu_paper_module_pipei_solution"
                2 -> "yingyu_paper_module_cihui_solution"
                5 -> "yingyu_paper_module_fanyi_solution"
                6 -> "yingyu_paper_module_xiezuo_solution"
                else -> null
            }
        if (CollectionUtils.isNotEmpty(solutionType)){
            AnalyticsEventBuilder.obtain().putString("action_name",actionName).submitRaw(solutionType)
        }
    }

    fun trackNewPipeiShow(
        list: List<QuestionSuite>?,
        exerciseFeatures: ExerciseState,
    ){
        // The same single-suite gate applies, and this event carries no attributes.
        if (list == null || list.size != 1) return
        val moduleType =
            when(QuestionHelper.getQuestionCategory(list[0].questions[0])){
                4 -> "yingyu_paper_module_yuedu"
                3 -> {
                    // Category 3 splits by review mode: review sends the newpipei name, and
                    // otherwise the pipei name is sent.
                    if (exerciseFeatures.isReviewMode){
                        "yingyu_paper_module_newpipei"
                    }else{
                        "yingyu_paper_module_pipei"
                    }
                }
                2 -> "yingyu_paper_module_cihui"
                else -> null
            }
        if (CollectionUtils.isNotEmpty(moduleType)) {
            AnalyticsEventBuilder.obtain().submitRaw(moduleType)
        }
    }

    fun trackAnswerToggle(shouldCloseExam:Boolean){
        // The status sent is one of two fixed labels chosen by the flag.
        val status = if (shouldCloseExam) "题目关闭" else "题目展开"
        AnalyticsEventBuilder.obtain().putString("practice_status",status).submitRaw("yingyu_paper_module_newpipei_click_answer")
    }

    fun trackSubmit(fromName: String){
        AnalyticsEventBuilder.obtain().putString("from_name",fromName).submitRaw("yingyu_paper_module_newpipei_click_submit")
    }

    fun trackBoxShow(pageType: String,moduleType:String){
        AnalyticsEventBuilder.obtain().putString("inputfrom_name",pageType).putString("paper_module_type",moduleType).submitRaw("yingyu_paper_module_box")
    }

    fun trackAnswerSheetShow(list: List<QuestionSuite>?){
        if (list == null || list.size != 1) return
        // paper_module_type is the chapter name of the first question in the only suite.
        AnalyticsEventBuilder.obtain().putString("paper_module_type", QuestionUtils.getChapterName(list[0].questions[0]))
            .submitRaw("yingyu_paper_module_answersheet_show")
    }

    fun trackAnswerPageShow(list: List<QuestionSuite>?){
        if (list == null || list.size != 1) return
        AnalyticsEventBuilder.obtain().putString("paper_module_type", QuestionUtils.getChapterName(list[0].questions[0]))
            .submitRaw("yingyu_paper_module_answerpage_show")
    }

    fun trackHandIn(
        list: List<QuestionSuite>?,
        prevPage:String?
    ){
        // The list only gates the event, and only prevPage is sent.
        if (list == null || list.size != 1) return
        AnalyticsEventBuilder.obtain().putString("prev_page",prevPage).submitRaw("yingyu_paper_module_handin_click")
    }

    fun bindAudioClickListener(audioView: QuestionBottomAudioView){
        // Decorator around the view's existing listener. Each callback runs the interface default,
        // then the wrapped listener, and then reports a fixed action label; loading changes are
        // forwarded only.
        class TrackingAudioListener(private val delegate: StateListener?): StateListener {
            override fun onPrepare() {
                super.onPrepare()
                delegate?.onPrepare()
                trackListenPractice("点击当前句")
            }

            override fun onReady() {
                super.onReady()
                delegate?.onReady()
                trackListenPractice("点击上一句")
            }

            override fun onFinish() {
                super.onFinish()
                delegate?.onFinish()
                trackListenPractice("点击倍速")

            }

            override fun onLoadingChanged(isLoading:Boolean) {
                super.onLoadingChanged(isLoading)
                delegate?.onLoadingChanged(isLoading)
            }
            override fun onRetry() {
                super.onRetry()
                delegate?.onRetry()
                trackListenPractice("点击单句循环")
            }
            override fun onDismiss() {
                super.onDismiss()
                delegate?.onDismiss()
                trackListenPractice("点击下一句")
            }
        }
        // Each call wraps the current listener again, so binding twice reports every click twice.
        audioView.clickListener = TrackingAudioListener(audioView.clickListener)
    }

    fun trackScanDownload(activity: BaseActivity,list:List<QuestionSuite>?){
        val from = activity.intent.getStringExtra("from")
        // Only intents whose "from" extra contains "scan" are tracked, and a missing extra skips
        // tracking.
        if (from?.contains("scan") == true){
            // One suite gives its chapter name plus a fixed suffix. Any other list, including
            // null, gives the whole-paper label.
            val moduleName = if (list?.size == 1){
                QuestionUtils.getChapterName(list[0].questions[0]) + "模块练习下载"
            }else{
                "试卷整卷"
            }
            // The "source" extra overrides only the source attribute, and scan_from always carries
            // the derived module name.
            val scanSource = activity.intent.getStringExtra("source") ?: moduleName
            AnalyticsEventBuilder.obtain().putString("scan_from",moduleName)
                .putString("source",scanSource )
                .submitRaw("yingyu_home_scan_click")
        }
    }
}
