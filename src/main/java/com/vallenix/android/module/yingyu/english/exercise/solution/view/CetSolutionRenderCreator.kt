/*
 * Builds the item renders of a CET English solution page from a Solution: the stem, accessory
 * cards, key-sentence cards, the listening stem and its buttons, the analysis, video, source,
 * answer and writing description. Most gen methods return null when the solution has nothing to
 * show, so callers add only non-null results. Accessory and analysis cards get their text view
 * from createUbbView, which formats the content and applies UbbViewParam size and spacing. The
 * listening stem and button renders share the activity-scoped AnswerViewModel, whose favorite and
 * translation state is keyed by solution.id. Horizontal padding comes from the
 * cet_english_exercise_margin_left dimension.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.ke.data.MediaMeta
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.business.split.question.data.accessory.TranslationAccessory
import com.vallenix.android.business.split.question.data.accessory.cet.AnalyseSentenceAccessory
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.solution.render.EnglishExpandableCardRender
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseListenSolutionBtnsBinding
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseListenSolutionQuestionContentBinding
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseSolutionWritingDescViewBinding
import com.vallenix.android.module.yingyu.english.exercise.solution.render.CetKeySentenceRender
import com.vallenix.android.split.question.common.data.Solution
import com.vallenix.android.split.question.common.render.ContentRender
import com.vallenix.android.split.question.common.render.MemberVideoRender
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.AbstractBaseComponent
import unnamed.AccessoryUtils
import unnamed.AccessoryUtils2
import unnamed.AnswerRender
import unnamed.AnswerViewModel
import unnamed.ArgumentAnalysisView
import unnamed.BaseItemView
import unnamed.CollectionUtils
import androidx.core.util.Consumer as Consumer3
import unnamed.ContentFormatter
import unnamed.DimenUtils
import unnamed.HtmlTextUtils
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.ListenTrainingHost
import unnamed.PickArgumentSolutionDelegate
import unnamed.QuestionHelper
import unnamed.QuestionLabels
import unnamed.QuestionTextFormatter
import unnamed.QuestionUtils
import unnamed.UbbContentRender
import unnamed.QuestionTextUtils
import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory
import unnamed.ViewUtils5
import unnamed.YingyuPaperTracker

object CetSolutionRenderCreator {
    @JvmStatic
    fun genDescRender(
        context: Context,
        solution: Solution,
        question: EnglishQuestion?,
        parentScrollView: ScrollView?
    ): BaseItemView? {
        // The stem is shown only when the solution order is zero or less and the marked text is
        // not empty; any positive order returns null.
        val order = QuestionUtils.getSolutionOrder(solution)
        val solutionText = QuestionTextFormatter.markMultipleChoice(
            solution.type,
            QuestionUtils.getUbbText(
                solution, false
            )
        )

        if (order <= 0 && CollectionUtils.isNotEmpty(solutionText)) {
            // A null question or an order of 0 takes the bold branch. For example, order 3 and
            // "[p]A[/p][p]B[/p]" give "[p][b]3. A[/b][/p][p]B[/p]".
            val questionOrder = question?.questionOrder ?: 0
            // Only this branch numbers the text. Either branch bolds the first paragraph once.
            val finalText = when {
                // 有题号时在题干前加上题号
                questionOrder > 0 -> prefixPageIndex(solutionText, questionOrder)
                else -> QuestionTextFormatter.boldParagraphs(solutionText)
            }
            return UbbContentRender(
                context,
                finalText,
                parentScrollView
            ).apply {
                // The text is 16dp and black, and setData adds the side margin with a 20dp top
                // padding.
                setTextSize(DimenUtils.dipToPx(context, 16f))
                setTextColor(context.resources.getColor(R.color.fb_black))
                setData {
                    applyLeftPaddingDp20(
                        context,
                        it
                    )
                }
            }
        }
        return null
    }

    @JvmStatic
    fun genAccessoryRender(
        context: Context,
        solution: Solution,
        title: String?,
        accessoryType: String?,
        parentScrollView: ScrollView?
    ): BaseItemView? {
        // Uses the defaults of genCollapsibleAccessoryRender: no scroll view beyond the one
        // passed, collapsed and collapsable both true.
        return genCollapsibleAccessoryRender(
            context,
            solution,
            title,
            accessoryType,
            parentScrollView
        )
    }

    @JvmStatic
    fun genAccessoryRenderCollapsed(
        context: Context,
        solution: Solution,
        title: String?,
        accessoryType: String?,
        parentScrollView: ScrollView?,
        collapsed: Boolean
    ): BaseItemView? {
        // Same as genAccessoryRender, but the caller chooses the initial collapsed state.
        return genCollapsibleAccessoryRender(
            context,
            solution,
            title,
            accessoryType,
            parentScrollView,
            collapsed
        )
    }

    @JvmStatic
    fun genAccessoryRenderCollapsable(
        context: Context,
        solution: Solution,
        title: String?,
        accessoryType: String?,
        parentScrollView: ScrollView?,
        collapsed: Boolean,
        collapsable: Boolean,
    ): BaseItemView? {
        // Same as genAccessoryRender, but the caller also chooses the value passed to
        // setExpandable.
        return genCollapsibleAccessoryRender(
            context,
            solution,
            title,
            accessoryType,
            parentScrollView,
            collapsed,
            collapsable
        )
    }

    @JvmStatic
    fun genCollapsibleAccessoryRender(
        context: Context,
        solution: Solution,
        title: String?,
        accessoryType: String?,
        parentScrollView: ScrollView? = null,
        collapsed: Boolean = true,
        collapsable: Boolean = true,
        ubbViewParam: UbbViewParam? = null,
        viewConsumer: Consumer3<View>? = null,
    ): BaseItemView? {
        // The search order is solution.accessories, then the material's accessories, then
        // solutionAccessories, and the first match wins. A match with blank content still stops
        // the search, so the method then returns null.
        var accessory: LabelContentAccessory? =
            AccessoryUtils.findLabelAccessory(solution.accessories, accessoryType)
        if (accessory == null && solution.material != null) {
            accessory = AccessoryUtils.findLabelAccessory(
                solution.material?.accessories,
                accessoryType
            )
        }
        if (accessory == null) {
            accessory =
                AccessoryUtils.findLabelAccessory(solution.solutionAccessories, accessoryType)
        }
        val content = accessory?.content
        // A missing accessory or blank content gives null rather than an empty card.
        if (accessory != null && !HtmlTextUtils.isBlankText(content)) {
            return object : EnglishExpandableCardRender(
                context,
                collapsed,
                title,
                createUbbView(context, content, parentScrollView, ubbViewParam), null
            ) {
                /**
                 * viewConsumer receives every view this card inflates, so the caller can adjust it
                 * after the base card builds it.
                 */
                override fun createView(): View {
                    val view = super.createView()
                    viewConsumer?.accept(view)
                    return view
                }
            }.setExpandable(collapsable)
        }
        return null
    }

    @JvmStatic
    fun genKeySentenceRenders(
        context: FbActivity,
        lifecycleOwner: LifecycleProvider,
        tiCourse: String,
        solution: Solution,
        questionOrder: Int
    ): MutableList<BaseItemView> {
        // Never returns null. A solution without solution accessories, a missing accessory or a
        // different accessory class all give an empty list.
        val renders: MutableList<BaseItemView> = ArrayList()
        if (CollectionUtils.isEmpty(solution.solutionAccessories)) {
            return renders
        }
        // The accessory found under type 1007 is used only if it is an AnalyseSentenceAccessory.
        // Any other class casts to null and ends in the empty list.
        val solutionList =
            AccessoryUtils.findAccessory(solution.solutionAccessories, 1007) as? AnalyseSentenceAccessory
        val solutionDetails = solutionList?.solutionDetails
        if (solutionDetails == null) {
            return renders
        }
        if (solutionDetails.isNotEmpty()) {
            // Each detail gets its own card, not collapsed and with setExpandable(false). All the
            // cards share one title, and each gets the same questionOrder.
            for (i in solutionDetails.indices) {
                val solutionDetail = solutionDetails[i]
                val render: BaseItemView =
                    EnglishExpandableCardRender(
                        context,
                        false,
                        "解题句分析",
                        CetKeySentenceRender(
                            context,
                            lifecycleOwner,
                            tiCourse,
                            solution,
                            solutionDetail,
                            questionOrder
                        ),
                        null
                    ).setExpandable(false)
                renders.add(render)
            }
        }
        return renders
    }

    /**
     * 题干及其翻译
     */
    @JvmStatic
    fun genListenQuestionStemRender(
        context: FbActivity,
        solution: Solution
    ): BaseItemView? {
        // listenQuestionStem 里存的是题干内容
        val questionStem =
            AccessoryUtils2.getLabelContent(solution.accessories, "listenQuestionStem")
                ?: return null
        // The stem is bound once, at view creation. Later translation toggles are not observed
        // here.
        return object : AbstractBaseComponent() {
            override fun createView(): View {
                return CetEnglishExerciseListenSolutionQuestionContentBinding
                    .inflate(LayoutInflater.from(context)).apply {
                        this.questionStem.setUbb(questionStem)
                        // solution的accessory里存的是翻译内容
                        val translation =
                            AccessoryUtils.findAccessory(solution.accessories, 151) as? TranslationAccessory
                                ?: return root
                        // ViewModelProvider on the activity gives the same AnswerViewModel
                        // instance that genListenBtnsRender uses.
                        val vm = ViewModelProvider(context).get(AnswerViewModel::class.java)
                        if (vm.isTranslationOn(solution.id)) {
                            questionStemTrans.visibility = View.VISIBLE
                            questionStemTrans.setUbb(translation.translation)
                        }
                    }.root
            }
        }.setData { applyLeftPaddingDp15(context, it) }
    }

    @JvmStatic
    fun genListenBtnsRender(
        context: FbActivity,
        lifecycleOwner: LifecycleProvider,
        solution: Solution,
        englishQuestion: EnglishQuestion?
    ): BaseItemView? {
        // Only questions that pass QuestionHelper.isCategoryOne get the button row. Any other
        // question, or a null one, gives null.
        if (!QuestionHelper.isCategoryOne(englishQuestion)) return null
        val vm = ViewModelProvider(context).get(AnswerViewModel::class.java)
        return object : AbstractBaseComponent() {
            override fun createView(): View {
                return CetEnglishExerciseListenSolutionBtnsBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                ).apply {
                    // The initial selection comes from isFavorite. removeObservers clears every
                    // observer this owner registered on that LiveData before a new one is added,
                    // so views created again do not pile up observers.
                    vm.getFavoriteLiveData(solution.id)?.let { lv ->
                        favorite.isSelected = vm.isFavorite(solution.id)
                        lv.removeObservers(lifecycleOwner)
                        lv.observe(lifecycleOwner) { isOn ->
                            favorite.isSelected = isOn
                        }
                    }
                    favorite.setOnClickListener {
                        // The button flips its own state first and then writes it to the view
                        // model. The LiveData observer then sets the same value again.
                        favorite.isSelected = !favorite.isSelected
                        vm.setFavorite(solution.id, favorite.isSelected)
                        YingyuPaperTracker.trackListenSolutionClick("收藏")
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    // The translation button reads its state once. A click writes the inverse into
                    // the view model and does not change trans.isSelected here.
                    trans.isSelected = vm.isTranslationOn(solution.id)
                    trans.setOnClickListener {
                        val hasTrans =
                            AccessoryUtils2.hasTranslationOrLrc(solution)
                        // With no translation or lyrics the state stays as it was and only a toast
                        // is shown. The click is still tracked on this path.
                        if (!hasTrans) {
                            ToastUtils.showShort("暂无翻译")
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            return@setOnClickListener
                        }
                        vm.setTranslationOn(solution.id, !trans.isSelected)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }.root
            }
        }.setData { applyLeftPadding(context, it) }
    }

    /**
     * Puts the margin dimension on the left and right, with zero top and bottom padding.
     */
    private fun applyLeftPadding(context: FbActivity, it: View) {
        ViewUtils5.setPadding(
            it,
            getMarginLeftPx(context),
            0,
            getMarginLeftPx(context),
            0
        )
    }

    /**
     * The dimension is read in pixels and truncated toward zero by toInt.
     */
    fun getMarginLeftPx(context: Context): Int =
        context.resources.getDimension(R.dimen.cet_english_exercise_margin_left).toInt()

    /**
     * Differs from applyLeftPaddingDp20 only in its 15dp top padding.
     */
    private fun applyLeftPaddingDp15(
        context: FbActivity,
        it: View
    ) {
        ViewUtils5.setPadding(
            it,
            getMarginLeftPx(context),
            DimenUtils.dpToPx(15),
            getMarginLeftPx(context),
            0
        )
    }

    /**
     * Also used by genDescRender through setData.
     */
    private fun applyLeftPaddingDp20(
        context: Context,
        it: View
    ) {
        ViewUtils5.setPadding(
            it,
            getMarginLeftPx(context),
            DimenUtils.dpToPx(20),
            getMarginLeftPx(context),
            0
        )
    }

    @JvmStatic
    fun genAnalysisRender(
        context: FbActivity,
        solution: Solution,
        userAnswer: UserAnswer?
    ): BaseItemView? {
        // The displayed text includes the answer feedback built from the correct and user answers.
        // The visibility check below tests the raw solution.solution instead.
        val solutionText = ContentFormatter.format(
            QuestionTextFormatter.appendAnswerFeedback(
                solution.type,
                solution.solution,
                solution.correctAnswer,
                userAnswer
            )
        )
        // A blank analysis, or one that equals exactly this placeholder paragraph, gives null.
        if (!HtmlTextUtils.isBlankText(solution.solution) && "[p]略[/p]" != solution.solution) {
            return EnglishExpandableCardRender(
                context,
                false,
                "解析",
                createUbbView(context, solutionText),
                null
            )
        }
        return null
    }

    /**
     * 带回调的视频播放
     */
    @JvmStatic
    fun genVideoRender(
        activity: FbActivity,
        lifecycleOwner: LifecycleProvider,
        solution: Solution,
        visibleObserverList: MutableList<ListenTrainingHost?>,
        onVideoPlay: Consumer3<Boolean?>?,
    ): BaseItemView {
        // onVideoPlay is called with true after the base class has started playback.
        return object : MemberVideoRender(activity, lifecycleOwner, solution.id) {
            override fun playVideo(videoInfo: MediaMeta, entranceType: Int) {
                super.playVideo(videoInfo, entranceType)
                onVideoPlay?.accept(true)
            }
        }.apply {
            // The video render joins visibleObserverList, so whoever owns the list can dispatch
            // visibility to it.
            visibleObserverList.add(this)
        }.let {
            object :
                ContentRender.ContainerSectionRender(activity, "解析视频", it) {
                /**
                 * The section head gets the margin as a left margin, and the content gets it as
                 * left and right padding. Ids missing from the layout are skipped.
                 */
                override fun createView(): View {
                    return super.createView().apply {
                        val margin =
                            context.resources.getDimension(R.dimen.cet_english_exercise_margin_left)
                                .toInt()
                        findViewById<View>(R.id.solution_section_head)?.let {
                            ViewUtils5.setLeftMargin(it, margin)
                        }
                        findViewById<View>(R.id.solution_section_content)?.setPadding(
                            margin,
                            0,
                            margin,
                            0
                        )
                    }
                }
            }
        }
    }

    @JvmStatic
    fun genSourceRender(
        context: FbActivity,
        solution: Solution,
        parentScrollView: ScrollView?
    ): BaseItemView {
        // The "source" accessory is preferred, and the solution's shortSource is used only when it
        // is empty.
        val sourceList = QuestionLabels.getAccessoryContent(solution.accessories, "source")
        val finalSource =
            if (CollectionUtils.isEmpty(sourceList)) solution.shortSource else sourceList
        // A fixed, non-collapsible card with 16dp gray text.
        return EnglishExpandableCardRender(
            context,
            false,
            "来源",
            UbbContentRender(context, finalSource, parentScrollView).apply {
                setTextSize(DimenUtils.dipToPx(context, 16f))
                setTextColor(context.resources.getColor(R.color.fb_gray))
            },
            null
        )
            .setExpandable(false)
    }

    @JvmStatic
    fun genAnswerRender(
        context: FbActivity,
        lifecycleOwner: LifecycleProvider,
        tiCourse: String,
        solution: Solution,
        userAnswer: UserAnswer?
    ): BaseItemView? {
        // 这些题型不展示答案
        if (QuestionTextUtils.isSpecialType(solution.type) ||
            ArgumentAnalysisView.isType83(solution.type) ||
            PickArgumentSolutionDelegate.isPickArgumentType(solution.type)
        ) {
            return null
        }
        // The answer card starts folded.
        return AnswerRender(
            context,
            lifecycleOwner,
            tiCourse,
            solution,
            userAnswer
        ).setFolded(true)
    }

    @JvmStatic
    fun genWritingDescRender(context: FbActivity, solution: Solution): BaseItemView? {
        // Always returns a component, even though the declared type allows null.
        return object : AbstractBaseComponent() {
            override fun createView(): View {
                return CetEnglishExerciseSolutionWritingDescViewBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                ).apply {
                    descUbb.setTextSize(DimenUtils.dipToPx(context, 17f))
                    descUbb.setUbb(solution.content)
                    // The label is followed by the short source, or by nothing when there is none.
                    source.text = "来源：" + QuestionLabels.getShortSourceOrEmpty(solution)
                }.root
            }
        }
    }

    @JvmStatic
    fun createUbbView(
        context: Context,
        content: String?,
        parentScrollView: ViewGroup? = null,
        ubbViewParam: UbbViewParam? = null,
    ): UbbContentRender {
        // The content is formatted before it is rendered. The third constructor argument is always
        // null here, and parentScrollView goes in the fourth position.
        val ubbView = ContentFormatter.format(content).let {
            UbbContentRender(context, it, null, parentScrollView)
        }
        // A null param falls back to 16 and 10, which are then converted with dipToPx.
        val finalParam = ubbViewParam ?: UbbViewParam()
        ubbView.setTextSize(DimenUtils.dipToPx(context, finalParam.textSizeSp))
        ubbView.setLineSpacing(DimenUtils.dipToPx(context, finalParam.lineSpaceSp))
        return ubbView
    }

    @JvmStatic
    fun genUbbView(context: Context, content: String?): UbbContentRender {
        // Uses the default text size and spacing and no parent scroll view.
        return createUbbView(context, content)
    }

    // 在第一个段落前插入加粗的题号
    fun prefixPageIndex(ubb: String, showIndex: Int): String {
        // An empty string is returned unchanged. Text without "[p]" passes through both
        // replacements unchanged, because replaceFirst only touches the first match of the literal
        // tag.
        return if (TextUtils.isEmpty(ubb)) {
            ubb
        } else ubb.replaceFirst("\\[p]".toRegex(), "[p][b]" + showIndex + ". ")
            .replaceFirst("\\[/p]".toRegex(), "[/b][/p]")
    }
}
