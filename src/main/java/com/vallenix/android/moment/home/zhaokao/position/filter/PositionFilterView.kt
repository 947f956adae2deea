/*
 * Shows a region label and a search bar for one article's positions, and turns a district pick
 * into a list of ids for the caller. bindActions wires both clicks and first reports null through
 * the callback via loadHistory. A region click opens the district screen with the current
 * selection. On RESULT_OK the JSON result is parsed, shown as shortened names in a color that
 * depends on whether anything was chosen, kept in selectedTags, tracked, and passed on as ids.
 */
package com.vallenix.android.moment.home.zhaokao.position.filter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentZhaokaoPositionFilterViewBinding
import com.vallenix.android.moment.db.ArticleAreaHistory
import com.vallenix.android.moment.db.MomentDatabase
import com.vallenix.android.moment.home.zhaokao.region.TagSelectResult
import okio.Buffer
import unnamed.CollectionUtils3
import androidx.core.util.Consumer as Consumer3
import unnamed.JsonConfig
import unnamed.MoshiAdapters
import unnamed.RecruitTrackingParams
import unnamed.Router
import unnamed.StringUtils4
import unnamed.ApiRequest
import unnamed.UserSession
import kotlin.reflect.typeOf

class PositionFilterView : FbLinearLayout {
    lateinit var binding: MomentZhaokaoPositionFilterViewBinding
    private val areaHistoryDao = MomentDatabase.requireInstance().readHistoryDao()
    private val cityId = UserSession.getInstance().getUserId()
    /**
     * Each inner list is one chosen tag path, and toTagIds and toTagNames read only its last
     * element. It stays null until a district result arrives and is sent back as originalRegions,
     * so the picker opens with the previous choice.
     */
    private var selectedTags: List<List<ArticleTag>>? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun inflateLayout(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.inflateLayout(context, inflater, attrs)
        // The layout is attached to this view, and every other method reads binding, so this must
        // run before bindActions.
        binding = MomentZhaokaoPositionFilterViewBinding.inflate(inflater, this, true)
    }

    /***
     * @param selectResultCb 用于通知外部选中index上发生了变化
     */
    fun bindActions(
        fbActivity: FbActivity,
        article: Article,
        selectResultCb: Consumer3<List<Int>?>,
    ) {
        // The callback gets null before any click, so the caller starts with no district filter.
        loadHistory(article.id, selectResultCb)
        binding.region.setOnClickListener { openDistrictSelect(fbActivity, article, selectResultCb) }
        binding.searchBarBg.setOnClickListener { openSearch(article) }
    }

    private fun openDistrictSelect(
        fbActivity: FbActivity,
        article: Article,
        selectResultCb: Consumer3<List<Int>?>,
    ) {
        // The lambda runs only when the district screen returns. Any result code other than
        // RESULT_OK leaves the label, selectedTags and the callback untouched.
        fbActivity.helper.startForResult(
            fbActivity,
            ApiRequest.Builder()
                .setUrl("/moment/position/district/select")
                .putParam("originalRegions", selectedTags)
                .putParam("articleId", article.id)
                .build()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val json = it.data?.getStringExtra(TagSelectResult::class.java.name)
                val data = if (json != null) {
                    val moshi = JsonConfig.moshi
                    val buffer = Buffer().writeUtf8(json)
                    // A malformed or mismatched JSON string gives null instead of throwing, and it
                    // is then handled like an empty selection.
                    try {
                        MoshiAdapters.adapter<TagSelectResult>(moshi, typeOf<TagSelectResult>()).fromJson(buffer)
                    } catch (e: Throwable) {
                        null
                    }
                } else {
                    null
                }

                // When data is null, toTagNames returns an empty list, so both the label and the
                // color fall back to the "nothing chosen" case.
                binding.region.text = buildDistrictText(data?.data.toTagNames())
                binding.region.setTextColor(pickTextColor(data?.data.toTagNames()))

                // This is assigned even when it is null, which clears the selection sent on the
                // next launch and makes district_amount null.
                selectedTags = data?.data

                RecruitTrackingParams.articleTrackingParams(article, "公告详情", "确定地区")
                    .putNumber("district_amount", this.selectedTags?.size)
                    .submitRaw("fb_recruit_article_click")
                selectResultCb.accept(data?.data.toTagIds())
            }
        }
    }

    /**
     * The names are joined with single spaces. For example, ["A", "BCDE"] becomes "A BCDE", which
     * is longer than 4 characters and is shown as "A BC...". An empty list shows the fixed
     * fallback label.
     */
    fun buildDistrictText(names: List<String>): String {
        val selectText = StringUtils4.join(names, " ")
        return if (TextUtils.isEmpty(selectText)) {
            "全部地区"
        } else {
            selectText.ellipsize()
        }
    }

    /**
     * This keeps the first 4 characters and adds "..." only when the text is longer than 4. A
     * 4-character text is returned unchanged.
     */
    fun String.ellipsize(): String {
        val maxLength = 4
        return if (this.length > maxLength) {
            this.substring(0, maxLength) + "..."
        } else {
            this
        }
    }

    private fun openSearch(article: Article) {
        Router.getInstance().open(context, "/moment/position/search/%d".format(article.id))
    }

    /**
     * This takes the last tag of each path and adds its parentId, not its own id. For example,
     * [[a, b], [c]] gives [b.parentId, c.parentId]. A null or empty outer list gives an empty
     * list.
     */
    fun List<List<ArticleTag>>?.toTagIds(): List<Int> {
        val result = mutableListOf<Int>()
        this?.takeIf { it.isNotEmpty() }?.onEach {
            val selectedLast = it[it.size - 1]
            selectedLast?.let { last ->
                result.add(last.parentId.toInt())
            }
        }
        return result
    }

    /**
     * This works like toTagIds but collects the last tag's name, and it skips paths whose last
     * name is empty. So the result can be shorter than the number of paths.
     */
    fun List<List<ArticleTag>>?.toTagNames(): List<String> {
        val result = mutableListOf<String>()
        this?.takeIf { it.isNotEmpty() }?.onEach {
            val selectedLast = it[it.size - 1]
            selectedLast?.let { last ->
                if (!StringUtils4.isEmpty(last.name)) result.add(last.name)
            }
        }
        return result
    }

    /**
     * An empty name list gets one fixed ARGB color and any selection gets the other, so the label
     * color shows whether a district filter is active.
     */
    fun pickTextColor(names: List<String>): Int =
        if (CollectionUtils3.isEmpty(names)) {
            0xff868EA8.toInt()
        } else {
            0xff3C7CFC.toInt()
        }

    fun hideDistrictText() {
        binding.region.visibility = GONE
    }

    /**
     * The history row is looked up for this article and the current user and returned. The
     * callback is always given null regardless of what is found.
     */
    fun loadHistory(articleId: Long, selectResultCb: Consumer3<List<Int>?>): ArticleAreaHistory? {
        val history = MomentDatabase.requireInstance().readHistoryDao()
            .findHistory(articleId, UserSession.getInstance().getUserId())
        selectResultCb.accept(null)
        return history
    }

    interface SelectCallback {
        fun onResult(index: Int)
    }

    companion object
}
