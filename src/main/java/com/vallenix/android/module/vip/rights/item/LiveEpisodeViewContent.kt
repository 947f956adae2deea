/*
 * Shows a live-episode right as a horizontally scrolling list under an optional hint line.
 * initView inflates the shared gallery layout into this view and gives its RecyclerView a
 * horizontal, non-reversed LinearLayoutManager. bindRights then sets the hint and hands the
 * LiveEpisode content data and member type name to a LiveEpisodeAdapter. Because binding is
 * lateinit, initView must run before bindRights.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsGalleryBinding
import com.vallenix.android.module.vip.rights.data.Rights
import unnamed.LiveEpisodeAdapter

class LiveEpisodeViewContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseView(context, attrs, defStyle) {
    private lateinit var binding: VipRightsGalleryBinding

    private var adapter: LiveEpisodeAdapter? = null

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipRightsGalleryBinding.inflate(inflater, this, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
    }

    override fun bindRights(rights: Rights, userMemberState: UserMemberState) {
        val hint = rights.hint
        // TextUtils.isEmpty is true for both null and "", so either hides the flash view; the text
        // is still assigned afterwards.
        binding.flash.visibility = if (TextUtils.isEmpty(hint)) View.GONE else View.VISIBLE
        binding.flash.text = hint

        // The first bind builds and attaches the adapter; every later bind calls updateEpisodes on
        // that same instance instead of swapping the RecyclerView's adapter. userMemberState is
        // not read here.
        adapter.let {
            if (it == null) {
                this.adapter = LiveEpisodeAdapter(
                    rights.getContentData(Rights.LiveEpisode::class.java),
                    rights.memberTypeName
                )
                binding.recyclerView.adapter = this.adapter
            } else {
                it.updateEpisodes(
                    rights.getContentData(Rights.LiveEpisode::class.java),
                    rights.memberTypeName
                )
            }
        }

    }
}
