/*
 * Binds an Article into a department-introduction list row: a title with search highlights behind
 * a show-type prefix, the preface text, and a rounded, center-cropped first image. A click passes
 * the item to the filter set's comment filter. bind drives the row, and loadImage and
 * bindHighlightedTitle are its helpers.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.moment.databinding.MomentZhaokaoDepartmentIntroduceItemBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 部门介绍条目
 */
class DepartmentIntroViewHolder(parent: ViewGroup) :
    BindingViewHolder<MomentZhaokaoDepartmentIntroduceItemBinding>(
        parent,
        MomentZhaokaoDepartmentIntroduceItemBinding::class.java
    ) {
    fun bind(item: Article?, articleFilterSet: ArticleFilterSet?) {
        item?.let { bindHighlightedTitle(it, binding.departmentTitle) }
        binding.departmentIntroduce.text = item?.preface
        if (item != null && CollectionUtils.isNotEmpty(item.imgURLs)) {
            loadImage(binding.articleItemImg, item.imgURLs[0])
        } else {
            // Without an image, clearing the Glide request stops a recycled row from keeping or
            // later receiving the previous article's picture.
            Glide.with(binding.articleItemImg.context).clear(binding.articleItemImg)
        }
        // 点击事件
        binding.getRoot().setOnClickListener { view ->
            if (articleFilterSet != null && articleFilterSet.commentFilter != null) {
                // Runs on each click with the item captured at bind time, which may be null.
                articleFilterSet.commentFilter!!.apply(item)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun loadImage(imageView: ImageView, imgUrl: String?) {
        // A null URL returns before Glide is touched, so whatever the view already shows stays.
        if (imgUrl == null) {
            return
        }
        Glide.with(imageView.context).load(imgUrl)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCornersTransformation(HexCodec.floatToIntHalfUp(5.0f))))
            .into(imageView)
    }

    /**
     * 展示文章的标题。如果有搜索高亮的话，text中用橙色标注。
     */
    fun bindHighlightedTitle(article: Article, textView: TextView) {
        val spannableStringBuilder = SpannableStringBuilder(article.title)
        if (article.highlights != null) {
            // Each highlight is a start offset and a length: [3, 2] colors characters 3 and 4 of
            // the title.
            for (highlight in article.highlights!!) {
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(-0x9a00),
                    highlight[0],
                    highlight[0] + highlight[1],
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Highlights are applied before the show-type prefix is prepended, so their offsets stay
        // relative to the plain title.
        val tmpBuilder = SpannableStringBuilder()
        MomentTagSpans.appendShowTypeSpan(itemView.context, article.showType, tmpBuilder)
        tmpBuilder.append(spannableStringBuilder)
        textView.text = tmpBuilder
        textView.setTextColor(-12827057)
    }
}
