/*
 * Shows one membership tier's rights page. It reads its setup from the fragment arguments, loads
 * the tier's rights from the network, and renders a header, a product group, a rights list and a
 * buy button. loadData fetches the rights and, only for non-members, the product list; every path
 * then ends in renderView, which creates or updates the MemberRightsAdapter and runs the one-shot
 * scroll and trial-claim steps. A refresh request from a row refetches the rights and rebinds just
 * that row. A "sync.member.status" broadcast refetches the trial member and runs loadData again,
 * while a scroll listener toggles the renewal bar and fades the header.
 */
package com.vallenix.android.module.vip.rights

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.vip.data.TrailMember
import com.vallenix.android.module.vip.PayHelper
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipMemberRightsFragmentBinding
import com.vallenix.android.module.vip.pay.MemberProductGroupInfo
import com.vallenix.android.module.vip.radio.bean.RadioVideoItemBean
import com.vallenix.android.module.vip.rights.data.MemberRights
import com.vallenix.android.module.vip.rights.data.Members
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AnalyticsLogger
import unnamed.BroadcastRegistry
import unnamed.DensityUtils
import unnamed.MemberPayApis
import unnamed.MemberRepository
import unnamed.RadioApi

class MemberRightsFragment : BaseFragment() {
    @ViewBinding
    private lateinit var binding: VipMemberRightsFragmentBinding

    /**
     * Tier requested by the arguments; the auto-scroll and auto-claim steps run only when the
     * displayed members' type equals it.
     */
    private var memberType = 0 // 会员
    /**
     * memberModuleType that scrollToMemberRight looks for once data arrives.
     */
    private var memberRightType = 0
    private var autoDrawMember = false
    private var fbSource: String? = null
    /**
     * Assigned only in onCreate when arguments exist, yet onViewCreated passes it to loadData, so
     * the fragment expects arguments.
     */
    private lateinit var members: Members

    private var trailMember: TrailMember? = null
    private var adapter: MemberRightsAdapter? = null
    /**
     * Set after the first scroll attempt, so later renders from broadcasts or refreshes do not
     * scroll again.
     */
    private var scrolledToMemberRight = false
    /**
     * Stays false until a trial claim actually runs, so a later render can still claim if the
     * conditions become true.
     */
    private var memberDialogShown = false

    /**
     * Adds a 12dp bottom gap under every item in the rights list.
     */
    private class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.bottom = DensityUtils.dpToPx(12f)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            memberType = args.getInt("memberType")
            memberRightType = args.getInt("memberRight")
            autoDrawMember = args.getBoolean("autoDrawMember")
            fbSource = args.getString("fbSource")
            members = args.getSerializable("members") as Members
            // The nullable cast accepts arguments that carry no trial member.
            trailMember = args.getSerializable("trailMember") as TrailMember?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.addItemDecoration(SpacingDecoration())
        binding.scrollContainer.setOnScrollChangeListener { _: NestedScrollView, _, scrollY: Int, _, _ ->
            // 如果 productGroup 可见，则根据它的bottom判断是否滚过；否则根据header的bottom判断是否滚过；滚过后 renewal 可见，否则不可见
            if (binding.productGroup.visibility == View.VISIBLE) {
                if (scrollY > binding.productGroup.bottom) {
                    binding.renewal.visibility = View.VISIBLE
                } else {
                    binding.renewal.visibility = View.GONE
                }
            } else {
                if (scrollY > binding.header.bottom) {
                    binding.renewal.visibility = View.VISIBLE
                } else {
                    binding.renewal.visibility = View.GONE
                }
            }
            // Fading starts only after 30dp of scroll.
            val offsetY = DensityUtils.dpToPx(30f)
            if (scrollY > offsetY) {
                // Example: with offsetY at 90 px and a header height of 300, scrollY 120 gives 1 -
                // 30/300 = 0.9, and scrollY 300 gives 0.3, which is raised to the 0.8 floor.
                val radio = 1 - (scrollY - offsetY).toFloat() / binding.header.height
                var alpha = radio
                if (alpha < 0.8f) {
                    alpha = 0.8f
                }
                binding.header.setAlpha(alpha)
            } else {
                binding.header.setAlpha(1f)
            }
        }
        binding.buyContainer.startFlashAnimation()
        // Uses the arguments' members and trial member; refreshMemberStatus later calls loadData
        // again with a refetched trial member.
        loadData(members, trailMember)
    }

    private fun loadData(members: Members, trailMember: TrailMember?) {
        MemberPayApis.getMemberApi().getMemberRights(members.memberType)
            .subscribe(object : BaseRspObserver<MemberRights>(this@MemberRightsFragment) {
                override fun onRspData(data: MemberRights) {
                    if (!data.userMember.isMember) {
                        // The product list is needed only for non-members; members go straight to
                        // renderView with a null list.
                        MemberPayApis.getMemberApi().getMemberProducts(data.memberConfig.memberSaleCenterId)
                            .subscribe(object : BaseRspObserver<List<MemberProductGroupInfo>>(this@MemberRightsFragment) {
                                // On an HTTP failure the page still renders, just without
                                // products.
                                override fun onHttpError(code: Int, throwable: Throwable) {
                                    super.onHttpError(code, throwable)
                                    renderView(members, trailMember, data, null)
                                }
                                override fun onRspData(list: List<MemberProductGroupInfo>) {
                                    renderView(members, trailMember, data, list)
                                }
                            })
                    } else {
                        renderView(members, trailMember, data, null)
                    }
                }
            })
    }

    private fun loadRadioVideos(memberTypeId: Int) {
        RadioApi.createApi().getTodayLessons(memberTypeId).subscribe(object : BaseRspObserver<List<RadioVideoItemBean>>() {
            override fun onRspData(data: List<RadioVideoItemBean>) {
                // If no adapter exists yet, the fetched lessons are discarded.
                adapter?.setVideoItems(data)
            }
        })
    }

    private fun renderView(
        members: Members,
        trailMember: TrailMember?,
        data: MemberRights,
        productGroupInfoList: List<MemberProductGroupInfo>?
    ) {
        // The first render builds the adapter, passes it to addItem and attaches it. Later renders
        // update it in place and reattach it only when the list holds a different adapter.
        adapter = if (adapter == null) {
            MemberRightsAdapter(data, trailMember)  { position -> refreshRightsItem(members.memberType, position) }
                .also {
                    addItem(it)
                    binding.recyclerView.adapter = it
                }
        } else {
            adapter?.apply {
                updateRights(data, trailMember)
            }?.also {
                if (binding.recyclerView.adapter !== it) {
                    binding.recyclerView.adapter = it
                }
            }
        }
        binding.header.bind(data, trailMember, fbSource)
        // The divider shows only when productGroup.update returns true and commonRights is not
        // empty.
        if (!binding.productGroup.update(data, productGroupInfoList, fbSource) || data.commonRights.isNullOrEmpty()) {
            binding.productRecyclerDividerBg.visibility = View.GONE
        } else {
            binding.productRecyclerDividerBg.visibility = View.VISIBLE
        }

        // These steps run on every render. The scroll and claim steps guard themselves with the
        // one-shot flags.
        setupPayButton(trailMember, data)
        scrollToMemberRight(members, data)
        tryAutoDrawMember(members, trailMember)

        // Today's lessons are fetched only when data.rights contains a type 16 module, which is
        // the type the adapter binds as a radio row.
        if (hasUserMemberModule(data)) {
            loadRadioVideos(data.memberConfig.memberType)
        }
    }

    private fun hasUserMemberModule(data: MemberRights): Boolean {
        for (rights in data.rights) {
            if (rights.memberModuleType == 16) {
                return true
            }
        }
        return false
    }

    /**
     * Returns early for other tiers and after the first attempt. The loop searches data.rights and
     * issues a scroll request for every matching entry.
     */
    private fun scrollToMemberRight(members: Members, data: MemberRights) {
        if (members.memberType != memberType || scrolledToMemberRight) {
            return
        }
        val size = data.rights.size
        for (i in 0 until size) {
            if (data.rights[i].memberModuleType == memberRightType) {
                // 加权益头
                binding.recyclerView.smoothScrollToPosition(i + 1)
            }
        }
        scrolledToMemberRight = true
    }

    /**
     * Example: with autoDrawMember true and a matching tier, a trial with period 0 is skipped,
     * while period 7 with canDraw() true claims it and blocks any further claims.
     */
    private fun tryAutoDrawMember(members: Members, trailMember: TrailMember?) {
        if (!autoDrawMember || memberDialogShown) {
            return
        }
        if (members.memberType == memberType
            && trailMember?.period ?: 0 > 0 && trailMember?.canDraw() == true
        ) {
            // The non-null assertion is reached only after canDraw() returned true, which requires
            // trailMember to be non-null.
            PayHelper(fbActivity).claimTrialMember(trailMember!!, members.title, null)
            memberDialogShown = true
        }
    }

    private fun setupPayButton(trailMember: TrailMember?, data: MemberRights) {
        // The click callback logs the chosen member name under a fixed event id and returns null.
        PayHelper(fbActivity).renderBuyButton(
            binding.buyContainer.buyButton, data.userMember, trailMember, fbSource
        ) { memberName ->
            AnalyticsLogger.trackById(40011502L, "member_type", memberName)
            null
        }
    }

    /**
     * Refetches the whole rights object for the tier but rebinds only the row that asked, through
     * updateRightsItem.
     */
    private fun refreshRightsItem(memberTypeId: Int, position: Int) {
        MemberPayApis.getMemberApi().getMemberRights(memberTypeId).subscribe(object
            : BaseRspObserver<MemberRights>(this@MemberRightsFragment) {
            override fun onRspData(data: MemberRights) {
                adapter?.updateRightsItem(data, position)
            }
        })
    }

    override fun onBroadcast(intent: Intent) {
        if ("sync.member.status" == intent.action) {
            refreshMemberStatus()
        }
    }

    /**
     * Shows a loading dialog and refetches the trial member for the displayed tier. On success it
     * stores the result and reruns loadData; on an HTTP error it only closes the dialog and keeps
     * the old trial member.
     */
    private fun refreshMemberStatus() {
        dialogManager.show2(activity!!, getString(R.string.loading))

        MemberRepository.getInstance().fetchTrailMember(members.memberType)
            .subscribe(object : BaseObserver<TrailMember>(viewLifecycleOwner) {
                override fun onHttpError(code: Int, throwable: Throwable?) {
                    super.onHttpError(code, throwable)
                    dialogManager.dismissCurrent()
                }

                override fun onData(data: TrailMember) {
                    dialogManager.dismissCurrent()
                    trailMember = data
                    loadData(members, trailMember)
                }
            })
    }

    /**
     * Subscribes to the same action string that onBroadcast checks, so member status changes
     * trigger refreshMemberStatus.
     */
    override fun getBroadcastRegistry(): BroadcastRegistry {
        return super.getBroadcastRegistry()
            .register("sync.member.status", this)
    }
}
