/*
 * Shows a material's details: a RecyclerView with one cover row followed by the catalogue rows,
 * plus a button whose text and action depend on addAssist. onCreate adds the spacing decoration
 * once. Then loadBook fetches the WhiteBook, and setupAdapters joins BookAdapter and
 * CatalogueAdapter in a ConcatAdapter and sets up the button. When addAssist is false, the button
 * opens addLink with request code 10. Coming back with that code fetches the book again, but only
 * the button is refreshed, so the cover and catalogue keep the first response.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.moment.databinding.MomentWhiteBookActivityBinding
import com.vallenix.android.moment.databinding.MomentWhiteBookCoverBinding
import com.vallenix.android.moment.databinding.MomentWhiteBookItemBinding
import com.vallenix.android.moment.home.zhaokao.data.WhiteBook
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ApiClient
import unnamed.ApiRequest
import unnamed.BindingViewHolder
import androidx.core.util.Consumer as Consumer3
import unnamed.DensityUtils
import unnamed.ImageRequestOptions
import unnamed.RoundedCornersTransformation
import unnamed.Router

/**
 * 资料详情
 */
@Route("/moment/whiteBook/materialDetail")
class WhiteBookActivity : BaseActivity() {

    companion object

    @ViewBinding
    lateinit var binding: MomentWhiteBookActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The decoration is added once, before loading. Adding it again on a reload would stack
        // the offsets, because RecyclerView sums them across all decorations.
        setupDecoration()
        loadBook { book ->
            setupAdapters(book)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10 matches the request code set in onButtonClick when addLink is opened. resultCode is
        // not checked, so any return with this code triggers a reload.
        if (requestCode == 10) {
            loadBook {
                refreshBook(it)
            }
        }
    }

    /**
     * This runs only for the first load. The cover sits at position 0 of the ConcatAdapter, and
     * catalogue entry i sits at position i + 1.
     */
    private fun setupAdapters(book: WhiteBook) {
        val bookAdapter = BookAdapter(book)
        val catalogueAdapter = CatalogueAdapter(book.catalogueList)
        binding.recyclerView.adapter = ConcatAdapter(bookAdapter, catalogueAdapter)
        updateButton(book)
    }

    /**
     * This replaces only the button text and its listener. Both adapters still hold the WhiteBook
     * from the first load.
     */
    private fun refreshBook(book: WhiteBook) {
        updateButton(book)
    }

    fun setupDecoration() {
        binding.recyclerView.addItemDecoration(DecorationSpacing())
    }

    /**
     * Each call sends a new request. The callback runs only from onRspData, so it is never called
     * without data.
     */
    fun loadBook(callback: Consumer3<WhiteBook>) {
        ApiClient.getApi().getWhiteBook().subscribe(object : BaseRspObserver<WhiteBook>(this) {
            override fun onRspData(data: WhiteBook) {
                callback.accept(data)
            }
        })
    }

    /**
     * 更新按钮文案及点击事件
     */
    fun updateButton(book: WhiteBook) {
        if (book.addAssist) {
            binding.goBtn.text = "去阅读"
        } else {
            binding.goBtn.text = "添加辅导员，阅读完整资料"
        }
        // The listener captures this book, so each call replaces the earlier one, and later taps
        // use the latest addAssist, cosUrl and addLink.
        binding.goBtn.setOnClickListener {
            onButtonClick(book, it)
        }
    }

    /**
     * 按钮点击
     */
    private fun onButtonClick(data: WhiteBook, view: View) {
        // This branches on the captured book's addAssist, the same value updateButton used to
        // choose the button text.
        if (data.addAssist) {
            // 已经添加辅导员 跳转Pdf浏览
            val request = ApiRequest.Builder()
                .setUrl("/pdf/view")
                .putParam("enableShare", true)
                .putParam("pdfUri", data.cosUrl)
                .build()
            Router.getInstance().open(getSelf(), request)
        } else {
            // 打开添加辅导员链接，返回后刷新按钮
            Router.getInstance().open(this, ApiRequest.Builder().setUrl(data.addLink).setRequestCode(10).build())
        }
    }

    /**
     * 教材封面
     */
    inner class BookAdapter(private val data: WhiteBook) : RecyclerView.Adapter<CoverViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder {
            return CoverViewHolder(parent)
        }

        override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
            holder.bindCover(data)
        }

        /**
         * Always exactly one row, which holds the cover.
         */
        override fun getItemCount(): Int {
            return 1
        }
    }

    /**
     * 教材封面
     */
    class CoverViewHolder(parent: ViewGroup) :
        BindingViewHolder<MomentWhiteBookCoverBinding>(parent, MomentWhiteBookCoverBinding::class.java) {

        fun bindCover(whiteBook: WhiteBook) {
            // The corner radius is 20dp converted to pixels. The default options are applied first
            // and the rounded-corner transform after them.
            Glide.with(binding.bookCover).load(whiteBook.coverUrl)
                .apply(ImageRequestOptions.defaultOptions())
                .apply(ImageRequestOptions.transformOf(RoundedCornersTransformation(DensityUtils.dp2px(20f))))
                .into(binding.bookCover)
        }
    }

    /**
     * 目录适配器
     */
    inner class CatalogueAdapter(private val data: List<WhiteBook.Catalogue>) :
        RecyclerView.Adapter<CatalogueViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogueViewHolder {
            return CatalogueViewHolder(parent)
        }

        override fun onBindViewHolder(holder: CatalogueViewHolder, position: Int) {
            holder.bindItem(data[position])
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }

    /**
     * 目录项
     */
    class CatalogueViewHolder(parent: ViewGroup) :
        BindingViewHolder<MomentWhiteBookItemBinding>(parent, MomentWhiteBookItemBinding::class.java) {

        fun bindItem(category: WhiteBook.Catalogue) {
            // page is numeric and shown through toString; chapterSeq and chapterName are assigned
            // as they are.
            binding.page.text = category.page.toString()
            binding.chapterSeq.text = category.chapterSeq
            binding.title.text = category.chapterName
        }
    }

    /**
     * 目录项间距
     */
    class DecorationSpacing : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val vh = parent.getChildViewHolder(view)
            // Only catalogue rows get spacing, so the cover row has no offsets. Each catalogue row
            // gets 12dp below it and 15dp on the left and right, all converted to pixels by dp2px.
            if (vh is CatalogueViewHolder) {
                outRect.bottom = DensityUtils.dp2px(12f)
                outRect.left = DensityUtils.dp2px(15f)
                outRect.right = DensityUtils.dp2px(15f)
            }
        }
    }
}
