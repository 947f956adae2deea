/*
 * Lets the user pick a major from a category, discipline and major hierarchy, either by browsing
 * level by level through the LevelChoiceView base or by typing into a search bar. Callers must
 * call setup first, so that degreeId and degreeCode are set before the base class loads the root
 * level through requestTags. Each non-blank keystroke sends a search. A response is dropped if its
 * query no longer matches the bar text; otherwise each result becomes a chain of level tags.
 * Tapping a result passes its stored chain to selectOverListener, hides the keyboard and collapses
 * the results.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchcondition

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentZhaokaoResumeMajorViewBinding
import com.vallenix.android.moment.home.zhaokao.data.AssistMajor
import com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.LevelChoiceView
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.ui.FbFlowLayout
import unnamed.CollectionUtils2
import unnamed.ObjectCopier
import io.reactivex.Observable as Observable3
import unnamed.ApiClient

class AssistMajorView : LevelChoiceView<String> {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Maps the code of each search result's deepest tag to that result's full chain of level tags.
     * It is rebuilt on every non-empty result set, so a tap can hand the whole chain to
     * selectOverListener.
     */
    private val tagsByCode = HashMap<String, List<ArticleTag>>()

    private lateinit var binding: MomentZhaokaoResumeMajorViewBinding
    /**
     * Reading this before setup has run throws, so both searchMajors and requestTags depend on
     * setup being called first.
     */
    private lateinit var degreeCode: String

    private var degreeId: Long = 0

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        super.initView(context, inflater, attrs)
        LayoutInflater.from(context).inflate(R.layout.moment_zhaokao_resume_major_view, this)
        binding = MomentZhaokaoResumeMajorViewBinding.bind(this)
        // Starts with an empty result list and an empty bar, so no tags show before the first
        // search.
        binding.searchGroup.bindTags(ArrayList(), null)
        binding.searchBarContent.setText("")
    }

    fun setup(fbActivity: FbActivity, degreeId: Long, degreeCode: String, parentId: String) {
        this.degreeId = degreeId
        this.degreeCode = degreeCode
        // Runs only after both fields are assigned, because loading the root level calls
        // requestTags, which reads them.
        initRootLevel(fbActivity, parentId)
    }

    override fun setListener(fbActivity: FbActivity) {
        super.setListener(fbActivity)
        binding.searchBarContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Blank or whitespace-only text, such as "  ", hides the results and sends no
                // request.
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s.toString().trim())) {
                    binding.searchGroup.visibility = View.GONE
                    return
                }
                binding.searchGroup.visibility = View.VISIBLE
                searchMajors((s.toString()))
            }

            override fun afterTextChanged(s: Editable) {
            }
        })


        // Choosing through the level pages collapses any open search results.
        setOnSelectedViewClickListener {
            binding.searchGroup.visibility = View.GONE
        }
    }


    private fun searchMajors(text: String) {
        // Passes an empty parent code together with the typed text. requestTags does the reverse:
        // it passes a parent code and empty text.
        ApiClient.getApi().searchAssistMajors(degreeId, degreeCode, "", text)
            .subscribe(object : BaseRspObserver<List<AssistMajor>>() {
                override fun onRspData(data: List<AssistMajor>) {
                    // Responses can arrive out of order. A response for "mat" that lands after the
                    // bar already reads "math" is ignored, so it cannot replace the newer results.
                    if (text != binding.searchBarContent.text.toString()) {
                        return
                    }
                    applyResults(toTagLevels(data))
                }
            })
    }

    private fun applyResults(tagLevels: List<List<ArticleTag>>) {
        // An empty result set clears the shown tags, but tagsByCode keeps its previous entries.
        if (CollectionUtils2.isEmpty(tagLevels)) {
            binding.searchGroup.bindTags(ArrayList(), null)
            return
        }
        tagsByCode.clear()
        val levelSearchTags = ArrayList<ArticleTag>()
        tagLevels.forEach {
            // A result whose majorLevel is below 1 produces an empty chain, which is skipped here.
            if (it.isEmpty()) {
                return@forEach
            }
            val tag = it[it.size - 1]
            val tagNew: ArticleTag = ObjectCopier.copy(tag, ArticleTag::class.java)
            // Display name is the whole level path joined by "-"
            val levelTagName = StringBuilder()
            for (index in it.indices) {
                if (index != 0) {
                    levelTagName.append("-")
                }
                levelTagName.append(it[index].name)
            }
            // For example, the chain [Engineering, Computer Science, Software] is shown as
            // "Engineering-Computer Science-Software".
            tagNew.name = levelTagName.toString()
            levelSearchTags.add(tagNew)
            // Keyed by the deepest tag's code, so if two results share that code, only the later
            // chain is kept.
            tagsByCode[tag.code] = it
        }
        binding.searchGroup.bindTags(levelSearchTags) { articleTag, _ ->
            if (tagsByCode.containsKey(articleTag.code)) {
                // The listener receives the whole chain from category downward, not only the
                // tapped tag.
                selectOverListener?.accept(tagsByCode[articleTag.code])
            }
            KeyboardUtils.hideSoftInput(binding.searchBarContent)
            binding.searchGroup.visibility = View.GONE
        }
    }

    override fun getSelectedFlowView(): FbFlowLayout {
        return binding.selectedMajor
    }

    override fun <T> convertTag(articleTag: ArticleTag): T {
        // The selected values are tag codes, whereas RequireSelectProvinceView uses names.
        return articleTag.code as T
    }

    override fun requestTags(parentTagCode: String?): Observable3<BaseRsp<List<ArticleTag>>> {
        // Browsing passes the parent code with empty search text. The mapped response keeps the
        // original code and msg, and only its data is converted to ArticleTags.
        return ApiClient.getApi().searchAssistMajors(degreeId, degreeCode, parentTagCode, "")
            .map { listBaseRsp ->
                val articleTags = toArticleTags(listBaseRsp.data)
                val baseRsp = BaseRsp<List<ArticleTag>>()
                baseRsp.code = listBaseRsp.code
                baseRsp.msg = listBaseRsp.msg
                baseRsp.data = articleTags
                baseRsp
            }
    }

    override fun getViewPager(): ViewPager {
        return binding.viewPager
    }

    override fun hasNoSelectionOption(): Boolean {
        return true
    }

    /**
     * Builds one chain per search result, from the category down to the result's own level. For
     * example, majorLevel 2 gives [category at level 0, discipline at level 1], and majorLevel 3
     * adds the major at level 2.
     */
    private fun toTagLevels(assistMajors: List<AssistMajor>): List<List<ArticleTag>> {
        val tagLevels = ArrayList<List<ArticleTag>>()
        assistMajors.forEach {
            val tags = ArrayList<ArticleTag>()
            if (it.majorLevel >= 1) {
                val categoryTag = ArticleTag()
                categoryTag.name = it.categoryName
                categoryTag.code = it.categoryCode
                categoryTag.level = 0
                tags.add(categoryTag)
            }
            if (it.majorLevel >= 2) {
                val disciplineTag = ArticleTag()
                disciplineTag.name = it.disciplineName
                disciplineTag.code = it.disciplineCode
                disciplineTag.level = 1
                tags.add(disciplineTag)
            }
            if (it.majorLevel >= 3) {
                val majorTag = ArticleTag()
                majorTag.name = it.majorName
                majorTag.code = it.majorCode
                majorTag.level = 2
                tags.add(majorTag)
            }
            tagLevels.add(tags)
        }
        return tagLevels
    }

    private fun toArticleTags(assistMajors: List<AssistMajor>): List<ArticleTag> {
        val result = ArrayList<ArticleTag>()
        assistMajors.forEach {
            val tag = ArticleTag()
            // Each browse result becomes a single tag for its own level only. A majorLevel outside
            // 1 to 3 leaves the tag's name and code unset.
            when (it.majorLevel) {
                1 -> {
                    tag.name = it.categoryName
                    tag.code = it.categoryCode
                }
                2 -> {
                    tag.name = it.disciplineName
                    tag.code = it.disciplineCode
                }
                3 -> {
                    tag.name = it.majorName
                    tag.code = it.majorCode
                }
            }
            // Converts the 1-based majorLevel into the 0-based level that toTagLevels also uses,
            // so 3 becomes 2.
            tag.level = it.majorLevel - 1
            result.add(tag)
        }
        return result
    }

}
