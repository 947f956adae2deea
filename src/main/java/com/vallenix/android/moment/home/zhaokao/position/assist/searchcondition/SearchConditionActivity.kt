/*
 * Shows the condition page of the position assistant for one exam. It loads the exam's search
 * conditions and the user's resume together, lists the resume items and the required position
 * conditions, and builds a PositionAssistRequest on submit. loadData fills the lateinit
 * searchCondition and resumeInfo fields and then calls the show methods and updateSubmitButton,
 * which all read those fields, so they run only after both responses arrive. The two adapters
 * write the user's choices into resumeInfo and the shared requireInfo, then call
 * updateSubmitButton; its allConditionsFilled flag and the privacy checkbox together gate
 * submission, which may sync an edited resume before goNext routes onward.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchcondition

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.ConfirmDialog as BaseConfirmDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentSearchConditionActivityBinding
import com.vallenix.android.moment.home.zhaokao.data.AssistSearchCondition
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistRequest
import com.vallenix.android.moment.home.zhaokao.data.PositionRequireInfo
import com.vallenix.android.moment.home.zhaokao.data.ResumeInfo
import com.vallenix.android.moment.home.zhaokao.data.ResumeItem
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AnalyticsEventBuilder
import unnamed.ApiClient
import unnamed.CollectionUtils
import unnamed.ConditionItemHolder
import unnamed.ConfirmDialog
import androidx.core.util.Pair as ImagePathPair
import io.reactivex.Observable as Observable3
import unnamed.ResumeSelectionDialogHelper
import unnamed.Router
import unnamed.RouteHelper
import unnamed.SpUtils
import unnamed.ApiRequest
import unnamed.WebUrls

/**
 * 选岗助手-筛选条件页
 *
 */

@Route("/moment/position/assist/condition/{examId}")
class SearchConditionActivity: BaseActivity() {
    @ViewBinding private lateinit var binding: MomentSearchConditionActivityBinding
    /**
     * Filled from the {examId} segment of the route; both loads, every row binding and the
     * submitted request use it.
     */
    @PathVariable private var examId: Long = 0L
    /**
     * examName and examTypeName are optional query values, sent with the show event and passed
     * unchanged to the next page, so they may be null.
     */
    @RequestParam private var examName: String ?= null
    @RequestParam private var examTypeName: String ?= null
    /**
     * This field and searchCondition are set only in onApiData; reading either before the first
     * load finishes would throw, which is why the submit listener is attached inside that
     * callback.
     */
    private lateinit var resumeInfo: ResumeInfo
    private lateinit var searchCondition: AssistSearchCondition
    /**
     * Written only by updateSubmitButton; the submit click stops with a toast while it is false.
     */
    private var allConditionsFilled = false
    /**
     * One instance shared with ConditionAdapter, which records the chosen required values into it;
     * the submit click copies its region, scope, adjust and category fields into the request.
     */
    private val requireInfo = PositionRequireInfo()
    /**
     * Starts true, so the first resume list shows every item; it is kept across reloads, so a list
     * collapsed before a resume edit is rebuilt collapsed.
     */
    private var resumeExpanded: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.title.setTitle("简历及要求")
        initAgreement()
        loadData()
        AnalyticsEventBuilder
                .obtain()
                .putString("job_type", examTypeName)
                .putString("aim_exam", examName)
                .submitRaw("fb_job_assistant_cv_show");
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saves the checkbox state so initAgreement can restore it the next time this page opens.
        SpUtils.getDefaultInstance().putBoolean2("has_check_search_condition_privacy", binding.privacyIcon.isSelected)
    }

    private fun initAgreement() {
        // Builds one line in which two click spans open the privacy policy and user agreement
        // pages and the other segments are only colored text.
        SpanUtils
            .with(binding.privacy)
                .append("我已阅读并同意")
                .setForegroundColor(Color.parseColor("#868EA8"))
                .append("《隐私政策》")
                .setClickSpan(resources.getColor(R.color.fb_blue), false) { view ->
                    RouteHelper.openUrl(view.context, WebUrls.privacyUrl);
                }
                .append("和")
                .append("《用户协议》")
                .setClickSpan(resources.getColor(R.color.fb_blue), false) { view ->
                    RouteHelper.openUrl(view.context, WebUrls.userAgreementUrl);
                }
                .append(",同意以上个人信息用于职位筛选")
                .setForegroundColor(resources.getColor(R.color.fb_blue))
                .create()

        binding.privacyIcon.setOnClickListener {
            binding.privacyIcon.isSelected = !binding.privacyIcon.isSelected
        }
        // Restores the saved agreement state; the toggle listener above only flips whatever state
        // this sets.
        binding.privacyIcon.isSelected = SpUtils.getDefaultInstance().getBoolean("has_check_search_condition_privacy")
    }

    private fun loadData() {
        val searchCondition = ApiClient.getApi().getAssistSearchCondition(examId)
        val resumeInfo = ApiClient.getApi().getResumeInfo(examId)
        // zip emits once, after both requests have produced a response, pairing their data; a
        // successful resume edit calls this again, which reloads both and rebuilds the page.
        Observable3.zip(searchCondition, resumeInfo) { searchConditionRsp: BaseRsp<AssistSearchCondition>, resumeInfoRsp: BaseRsp<ResumeInfo> ->
            ImagePathPair(searchConditionRsp.data, resumeInfoRsp.data)
        }.subscribe(object: BaseApiObserver<ImagePathPair<AssistSearchCondition, ResumeInfo>>(this) {
            override fun onApiData(data: ImagePathPair<AssistSearchCondition, ResumeInfo>) {
                this@SearchConditionActivity.searchCondition = data.first
                this@SearchConditionActivity.resumeInfo = data.second
                // The majors are replaced with the converted user majors before any list binds, so
                // the adapters see only the converted value.
                this@SearchConditionActivity.resumeInfo.majors = this@SearchConditionActivity.resumeInfo.userMajorToMajor()
                showHint()
                showResumeConditions(this@SearchConditionActivity.searchCondition, this@SearchConditionActivity.resumeInfo)
                showRequiredConditions(this@SearchConditionActivity.searchCondition)

                // Must follow the show calls so the button color reflects the data just loaded.
                updateSubmitButton()

                // Attached only after data arrives; each reload replaces the previous listener
                // with one that reads the new fields.
                binding.submit.setOnClickListener {
                    // Completeness is checked before the agreement, so an incomplete form never
                    // scrolls; a missing agreement scrolls the container to its bottom.
                    if (!allConditionsFilled) {
                        ToastUtils.showShort("请填写完整筛选信息")
                        return@setOnClickListener
                    }
                    if (!binding.privacyIcon.isSelected) {
                        ToastUtils.showShort("请阅读并同意“隐私政策”和“用户协议”")
                        binding.scrollContainer.fullScroll(View.FOCUS_DOWN)
                        return@setOnClickListener
                    }

                    val request = PositionAssistRequest()
                    request.examId = examId
                    request.province = requireInfo.province
                    request.city = requireInfo.city
                    request.county = requireInfo.county
                    request.institutionRegion = requireInfo.institutionRegion
                    request.recruitScope = requireInfo.recruitScope
                    request.searchAdjust = requireInfo.searchAdjust
                    request.serviceCategory = requireInfo.serviceCategory
                    request.sortType = 0

                    // Collects the id of every resume condition in list order and passes the list
                    // to filterType, whose result becomes the resume part of the request; with no
                    // resume conditions the list stays empty.
                    val resumeIdList = arrayListOf<Int>()
                    if (CollectionUtils.isNotEmpty(this@SearchConditionActivity.searchCondition.resumeConditionList)) {
                        this@SearchConditionActivity.searchCondition.resumeConditionList!!.forEach { info ->
                            resumeIdList.add(info.id)
                        }
                    }
                    val resumePositionRequest = this@SearchConditionActivity.resumeInfo.filterType(resumeIdList)
                    request.resumeRequest = resumePositionRequest

                    // Only when an adapter callback has marked the resume edited does the user
                    // choose between saving it to the resume, with syn true, or using it once,
                    // with syn false.
                    if (this@SearchConditionActivity.resumeInfo.isResumeModified) {
                        ConfirmDialog(this@SearchConditionActivity,
                            dialogManager,
                            "",
                            "您填写的个人信息将同步更新到个人简历，后续筛选职位无需再填写",
                            "同意",
                            "仅用于本次筛选",
                            0,
                            0,
                            17,
                            17,
                            false,
                            object: BaseConfirmDialog.ConfirmListener {
                                override fun onCancel2() {
                                    request.syn = false
                                    goNext(request, this@SearchConditionActivity.searchCondition)
                                }
                                override fun onConfirm() {
                                    request.syn = true
                                    // goNext runs only once the save delivers data, so if no data
                                    // arrives the page stays where it is.
                                    ApiClient.getApi().editResume(
                                        this@SearchConditionActivity.resumeInfo.toResumeRequest()
                                    ).subscribe(object : BaseRspObserver<Boolean>(
                                        this@SearchConditionActivity
                                    ) {
                                        override fun onRspData(data: Boolean) {
                                            goNext(request, this@SearchConditionActivity.searchCondition)
                                        }
                                    })
                                }
                            }).show()
                    } else {
                        // An unedited resume needs no dialog, and syn is left as the request was
                        // constructed.
                        goNext(request, this@SearchConditionActivity.searchCondition)
                    }
                }
            }
        })
    }

    private fun showRequiredConditions(condition: AssistSearchCondition) {
        val infoList = condition.requiredConditionList
        // A null or empty list hides the whole section, and no adapter is set.
        if (infoList.isNullOrEmpty()) {
            binding.positionRequireContainer.visibility = View.GONE
        } else {
            binding.positionRequireContainer.visibility = View.VISIBLE

            // The adapter gets the same requireInfo the submit click reads, so selections made in
            // its rows reach the request.
            binding.positionRequireList.adapter = ConditionAdapter(infoList, requireInfo)
        }

    }

    private fun showResumeConditions(condition: AssistSearchCondition, info: ResumeInfo) {
        val infoList = condition.resumeConditionList
        if (infoList.isNullOrEmpty()) {
            binding.resumeContainer.visibility = View.GONE
        } else {
            binding.resumeContainer.visibility = View.VISIBLE

            // The resume page is opened for a result; only RESULT_OK triggers a full reload so
            // edits made there show here, and any other result changes nothing.
            binding.resumeEdit.setOnClickListener {
                self.helper.startForResult(self, ApiRequest.Builder().setUrl(
                    "/moment/zhaokao/resume").build()
                ) { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        loadData()
                    }
                }
            }

            val itemList = buildResumeItems(infoList)
            // Example: with 5 items and resumeExpanded true all 5 show, while collapsed shows
            // items 0 to 2; lists of 3 or fewer always show in full.
            val adapter = ResumeAdapter(if (resumeExpanded || itemList.size <= 3) itemList else itemList.subList(0, 3), info)
            binding.resumeList.adapter = adapter

            // Rebinds the toggle to this call's list and adapter, so after a reload it works on
            // the new data.
            updateExpandButton(itemList, adapter)
        }

    }

    private fun updateExpandButton(itemList: List<ResumeItem>, adapter: ResumeAdapter) {
        // With 3 or fewer items nothing can be hidden, so the button is hidden.
        if (itemList.size > 3) {
            binding.expand.visibility = View.VISIBLE
            binding.expand.setOnClickListener {
                // The flag flips first and then the new state is drawn: expanded shows the full
                // list with the close icon, collapsed shows the first three with the expand icon.
                resumeExpanded = !resumeExpanded
                if (resumeExpanded) {
                    binding.expand.text = "收起"
                    val drawable = resources.getDrawable(R.drawable.moment_resume_expand_close)
                    // setCompoundDrawables draws nothing without bounds, so bounds are set from
                    // the drawable's own minimum size.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    binding.expand.setCompoundDrawables(null, null, drawable, null)
                    adapter.setData(itemList)
                } else {
                    binding.expand.text = "展开全部"
                    val drawable = resources.getDrawable(R.drawable.moment_resume_expand)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    binding.expand.setCompoundDrawables(null, null, drawable, null)
                    adapter.setData(itemList.subList(0, 3))
                }
            }
        } else {
            binding.expand.visibility = View.GONE
        }
    }

    private fun goNext(request: PositionAssistRequest, condition: AssistSearchCondition) {
        // An addressLevel of 0 skips area selection and opens the results directly; any other
        // value opens area selection and passes that value as deepLevel.
        if (condition.addressLevel != 0) {
            Router.getInstance().open(this,
                ApiRequest.Builder()
                    .setUrl("/moment/assist/selectReportArea")
                    .putParam("positionAssistRequest", request)
                    .putParam("supportReport", condition.supportReport)
                    .putParam("deepLevel", condition.addressLevel)
                    .putParam("examName", examName)
                    .putParam("examTypeName", examTypeName)
                    .build())
        } else {
            Router.getInstance().open(baseContext,
                ApiRequest.Builder()
                    .setUrl("/moment/position/assist/result")
                    .putParam("positionAssistRequest", request)
                    .putParam("supportReport", condition.supportReport)
                    .putParam("examName", examName)
                    .putParam("examTypeName", examTypeName)
                    .build())
        }
        // Clearing the flag means a later submit from this page skips the sync dialog unless a row
        // is edited again; this happens whether or not the user chose to sync.
        resumeInfo.isResumeModified = false
    }

    private fun updateSubmitButton() {
        // Sets filled to false if any resume or required condition has empty content for its id;
        // for example, two required conditions with one left empty give false and the grey color.
        var filled = true
        // Either list may be null, as the show methods accept. A null or empty list adds no
        // checks, so it counts as filled.
        searchCondition.resumeConditionList?.forEach { info ->
            if (TextUtils.isEmpty(resumeInfo.getContent(info.id))) {
                filled = false
                // return@forEach only moves on to the next item, so later items are still checked,
                // but filled stays false once set.
                return@forEach
            }
        }
        searchCondition.requiredConditionList?.forEach { info ->
            if (TextUtils.isEmpty(requireInfo.getContent(info.id))) {
                filled = false
                return@forEach
            }
        }
        if (filled) {
            binding.submit.setSolidColor(resources.getColor(R.color.fb_blue))
        } else {
            binding.submit.setSolidColor(Color.parseColor("#C6CBD7"))
        }
        // The submit click reads this flag rather than the button color.
        allConditionsFilled = filled
    }

    /**
     * Makes one item per condition in the same order, with the condition id as the type and its
     * name as the title.
     */
    private fun buildResumeItems(conditionInfos: List<AssistSearchCondition.ConditionInfo>): List<ResumeItem> {
        val itemList = arrayListOf<ResumeItem>()
        conditionInfos.forEach { info ->
            val item = ResumeItem()
            item.type = info.id
            item.title = info.name
            itemList.add(item)
        }
        return itemList
    }

    private fun showHint() {
        binding.targetHeader.setTitle("请准确填写信息，小粉笔帮您快速筛选岗位")
    }
    /**
     * items is a var so setData can swap between the full and the shortened list without a new
     * adapter.
     */
    private inner class ResumeAdapter(private var items: List<ResumeItem>,
                                      private val resumeInfo: ResumeInfo): RecyclerView.Adapter<ResumeSelectionDialogHelper>() {

        fun setData(resumeItems: List<ResumeItem>) {
            items = resumeItems
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResumeSelectionDialogHelper {
            return ResumeSelectionDialogHelper(parent)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ResumeSelectionDialogHelper, position: Int) {
            // After an edit in a row the whole list redraws, the resume is marked edited so submit
            // will ask about syncing, and the submit state is recomputed.
            holder.selectResume(this@SearchConditionActivity, examId, items[position], resumeInfo) {
                notifyDataSetChanged()
                resumeInfo.isResumeModified = true
                updateSubmitButton()
            }
        }
    }

    private inner class ConditionAdapter(private val conditions: List<AssistSearchCondition.ConditionInfo>,
                                 private val requireInfo: PositionRequireInfo): RecyclerView.Adapter<ConditionItemHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionItemHolder {
            return ConditionItemHolder(parent)
        }

        override fun getItemCount(): Int {
            return conditions.size
        }

        override fun onBindViewHolder(holder: ConditionItemHolder, position: Int) {
            // After a selection in a row the list redraws and the submit state is recomputed;
            // unlike resume rows, this does not mark the resume edited, so the sync dialog is not
            // triggered.
            holder.bindCondition(this@SearchConditionActivity, examId, conditions[position], requireInfo) {
                notifyDataSetChanged()
                updateSubmitButton()
            }
        }
    }

    companion object

}
