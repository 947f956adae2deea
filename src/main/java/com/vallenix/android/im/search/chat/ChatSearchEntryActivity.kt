/*
 * Entry screen for searching inside one conversation. Each button opens a search route for one
 * content type and passes on the conversation id from the path and the conversation type.
 */
package com.vallenix.android.im.search.chat

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.im.databinding.ImChatSearchEntryActivityBinding
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.ApiRequest

@Route("/im/searchChat/{identify}")
class ChatSearchEntryActivity : BaseActivity() {

    @PathVariable
    private var identify: String? = null

    /**
     * Stays 2 when the request carries no type.
     */
    @RequestParam
    private val type: Int = 2

    @ViewBinding
    private lateinit var binding: ImChatSearchEntryActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyLightStyle(window)
        binding.cancel.setOnClickListener { onBackPressed() }
        binding.searchBarSearchIcon.setOnClickListener { openSearch(SearchContentType.Text) }
        binding.file.setOnClickListener { openSearch(SearchContentType.File) }
        binding.image.setOnClickListener { openSearch(SearchContentType.Image) }
        binding.time.setOnClickListener { openSearch(SearchContentType.Calendar) }
        binding.qa.setOnClickListener { openSearch(SearchContentType.Qa) }
    }

    /**
     * The parameter shadows the field, so the URL uses the content type's string form, while the
     * type param is this.type, the Int from the request.
     */
    fun openSearch(type: SearchContentType) {
        Router.getInstance().open(this, ApiRequest.Builder()
            .setUrl("/im/$type/searchChat/$identify")
            .putParam("type", this.type)
            .build())
    }
}
