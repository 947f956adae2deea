/*
 * Lets the user pick a region level by level through LevelChoiceView. Each level's options come
 * from searchRequirements, using the regionId and levelIndex given to setupSearch. The response is
 * a plain list of names, which is wrapped into ArticleTags that carry only a name, and a selection
 * is reported by that name. setupSearch must run before browsing, because it stores these values
 * ahead of initRootLevel.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchcondition

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentZhaokaoResumeRegionViewBinding
import com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.LevelChoiceView
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.ui.FbFlowLayout
import io.reactivex.Observable as Observable3
import unnamed.ApiClient

class RequireSelectProvinceView : LevelChoiceView<String> {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    lateinit var binding: MomentZhaokaoResumeRegionViewBinding

    private var regionId: Long = 0
    
    private var levelIndex = 0

    fun setupSearch(fbActivity: FbActivity, regionId: Long, levelIndex: Int, selectedRegionCode: String?) {
        this.regionId = regionId
        this.levelIndex = levelIndex
        // Called after both fields are assigned, because loading the root level calls requestTags,
        // which reads them.
        initRootLevel(fbActivity, selectedRegionCode)
    }

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        LayoutInflater.from(context).inflate(R.layout.moment_zhaokao_resume_region_view, this)
        binding = MomentZhaokaoResumeRegionViewBinding.bind(this)
    }

    override fun getSelectedFlowView(): FbFlowLayout {
        return binding.selectedMajor
    }

    override fun getViewPager(): ViewPager {
        return binding.viewPager
    }

    override fun <T> convertTag(articleTag: ArticleTag): T {
        // Names are used as the selected values because the tags built in requestTags never get a
        // code.
        return articleTag.name as T
    }

    override fun requestTags(parentTagCode: String?): Observable3<BaseRsp<List<ArticleTag>>> {
        // The response's code and msg are carried over unchanged, and only its data is converted.
        return ApiClient.getApi().searchRequirements(regionId, levelIndex,parentTagCode)
            .map { listBaseRsp ->
                val baseRsp = BaseRsp<List<ArticleTag>>()
                baseRsp.code = listBaseRsp.code
                baseRsp.msg = listBaseRsp.msg
                val tags = ArrayList<ArticleTag>()
                // Each returned string becomes a tag with only its name set; code and level are
                // left unassigned.
                listBaseRsp.data.forEach {
                    val tag = ArticleTag()
                    tag.name = it
                    tags.add(tag)
                }
                baseRsp.data = tags
                baseRsp
            }
    }

}
