/*
 * Shows the user's shipments as an expandable list: each group is a parent row and each shipment
 * is a child row, and the data comes from a view model shared with the host activity. Each
 * LiveData emission restarts a one-second ticker, rebuilds the adapter and decides which groups
 * start expanded. Binding a child compares its close time with the server clock to show a live
 * countdown, a close date or a closed state. Children in countdown range are kept as keys in a set
 * that the ticker walks every second to rebind them. The modify-address button opens one of two
 * address screens and records the tapped positions, and the activity result writes the returned
 * item back and refreshes that row.
 */
package com.zenletia.galtabex.account.express

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.constraintlayout.widget.ConstraintLayout
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter
import com.galtabex.library.base.ext.inflate
import com.galtabex.library.base.ext.setVisible
import com.zenletia.galtabex.util.LoadingDialogUtil
import com.zenletia.common.Analytics
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.common.util.CountDownFormatter
import com.zenletia.common.util.LiveEventBus
import com.zenletia.common.util.UrlUtils
import com.zenletia.galtabex.tracker.config.EventParams
import com.zenletia.galtabex.R
import com.zenletia.galtabex.ServerClock
import com.zenletia.galtabex.common.AbsGroupFragment
import com.zenletia.galtabex.common.AbsGroupFragment.GroupChildViewHolder
import com.zenletia.galtabex.common.AbsGroupFragment.GroupParentViewHolder
import com.zenletia.galtabex.common.ui.WebViewActivity
import com.zenletia.galtabex.express.bean.ExpressManagerEntity
import com.zenletia.galtabex.lesson.address.ui.ModifyAddressActivity
import com.zenletia.galtabex.lesson.order.address.EditAddressActivity

import java.util.HashMap
import java.util.HashSet

/**
 * Explanation:  我的快递管理页面  承载RecyclerView
 */
class ExpressManagerFragment : AbsGroupFragment<ExpressManagerViewModel, ExpressManagerEntity.ExpressLst, ExpressManagerEntity.ExpressLst.Express>() {


    /**
     * Page name sent with every analytics event from this fragment, together with the title below.
     */
    private val profile = "delivery"

    private val title = "我的快递"

    /**
     * 修改地址
     */
    val MODIFY_ADDRESS_REQUEST_CODE = 1

    /**
     * Parent positions currently expanded, read while binding to choose the card background and
     * arrow; reset to only position 0 on each data load that has shipments.
     */
    private val mExpandedParent = HashSet<Int>()

    /**
     * Keys built by viewModel.createSetKey(parent, child) for children whose deadline is under
     * twelve hours away; cleared on every load because positions can shift with new data.
     */
    private val mNeedCountDownSet = HashSet<String>()

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the fragment.
     */
    private var mHandler = Handler()
    /**
     * A single runnable instance, so removeCallbacks can always find and cancel the pending tick.
     */
    private val mCountDown = CountDownRunnable()

    override fun createViewModel(): ExpressManagerViewModel {
        // Scoped to the host activity, so every fragment of that activity asking for this class
        // shares one instance; throws if the fragment is not attached.
        return ViewModelProviders.of(activity!!).get(ExpressManagerViewModel::class.java)
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)

        viewModel.expressEntityLiveData.observe(this, Observer {
            if (it != null) {
                // Restarts the ticker; the first tick comes one second after the data arrives.
                setSTime(it.stime)
                val list = it.list
                // Emptied before the adapter is rebuilt; child binds of the new adapter add their
                // keys again.
                mNeedCountDownSet.clear()
                initGroupAdapter(list)
                if (viewModel.hasExpress()) {
                    groupAdapter.collapseAllParents()
                    // Position 0 is put into the set before expandParent(0), and the listener is
                    // set afterwards, so this first expansion never goes through onParentExpanded
                    // and has to be recorded by hand; notifyParentChanged(0) then rebinds the
                    // header with the expanded look.
                    mExpandedParent.clear()
                    mExpandedParent.add(0)
                    groupAdapter.expandParent(0)
                    groupAdapter.notifyParentChanged(0)
                    groupAdapter.setExpandCollapseListener(object : ExpandableRecyclerAdapter.ExpandCollapseListener {
                        override fun onParentExpanded(position: Int) {
                            mExpandedParent.add(position)
                            groupAdapter.notifyParentChanged(position)
                        }

                        override fun onParentCollapsed(position: Int) {
                            mExpandedParent.remove(position)
                            groupAdapter.notifyParentChanged(position)
                        }
                    })
                } else {
                    // With no shipments every group is expanded; their parent rows are hidden in
                    // binding and the children use the full card background.
                    groupAdapter.expandAllParents()
                }
            }
        })


        LiveEventBus.getAddressSwitch().observe(this, Observer {
            // A null value from the bus is stored as true.
            viewModel.setAddressSwitch(it ?: true)
        })
        Analytics.onEvent(this, "Delivery_View", EventParams.buildParams(title, pageName = profile))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MODIFY_ADDRESS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The result must carry a serializable "extra" of the shipment type, or the non-null
            // cast throws.
            val express = data?.extras?.getSerializable("extra") as ExpressManagerEntity.ExpressLst.Express
            viewModel.updateList(express)
            // Guards against a result that arrives before the first data load has created the
            // adapter; the positions come from the last tap on modify-address.
            if (isGroupAdapterInit()) {//当地址选好后 调用外层刷新
                groupAdapter.notifyChildChanged(viewModel.mClickItemParentPosition, viewModel.mClickItemChildPosition)
            }
        }
    }

    private fun initGroupAdapter(expressEntity: List<ExpressManagerEntity.ExpressLst>) {
        // A new adapter replaces the old one on every load, so expansion state held by the old
        // adapter is lost and rebuilt in the observer.
        groupAdapter = ExpressAdapter(expressEntity!!, expressEntity)
        getRecyclerView().adapter = groupAdapter
    }

    override fun showSelfDialog() {
        super.showSelfDialog()
        LoadingDialogUtil.show(activity, R.string.dialog_loading_message)
    }

    override fun closeSelfDialog() {
        super.closeSelfDialog()
        LoadingDialogUtil.dismiss()
    }

    override fun onDestroy() {
        // Cancels the ticker before destruction so no further tick tries to rebind rows.
        mHandler.removeCallbacks(mCountDown)
        super.onDestroy()
    }

    fun setSTime(STime: Long) {
        // Removing first means repeated loads never leave two tick chains running at once.
        mHandler.removeCallbacks(mCountDown)
        mHandler.postDelayed(mCountDown, 1000L)
    }

    private inner class ExpressAdapter(val expressList: List<ExpressManagerEntity.ExpressLst>, expressEntity: List<ExpressManagerEntity.ExpressLst>) : ExpandableRecyclerAdapter<ExpressManagerEntity.ExpressLst, ExpressManagerEntity.ExpressLst.Express, GroupParentViewHolder, GroupChildViewHolder>(expressEntity) {


        override fun onCreateParentViewHolder(parentViewGroup: ViewGroup, i: Int): GroupParentViewHolder {
            // The layout is chosen when the holder is created, so the empty layout is used for
            // every parent while the view model reports no shipments.
            val view: View = if (!viewModel.hasExpress()) {
                parentViewGroup.context.inflate(R.layout.view_empty_express, parentViewGroup, false)
            } else {
                parentViewGroup.context.inflate(R.layout.layout_vh_express_manager_parent, parentViewGroup, false)
            }
            return GroupParentViewHolder(view)
        }

        override fun onCreateChildViewHolder(childViewGroup: ViewGroup, i: Int): GroupChildViewHolder {
            val view = childViewGroup.context.inflate(R.layout.layout_vh_express_manager_child, childViewGroup, false)
            return GroupChildViewHolder(view)
        }

        /**
         * Switches one parent layout between the normal card and the end marker: true shows only
         * the end view, false shows only the card.
         */
        private fun setFooterView(itemView: View, visible: Boolean) {
            itemView.findViewById<RelativeLayout>(R.id.express_manager_parent)!!.setVisible(!visible)
            itemView.findViewById<View>(R.id.express_manager_parent_end)!!.setVisible(visible)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindParentViewHolder(parentViewHolder: GroupParentViewHolder, i: Int, parent: ExpressManagerEntity.ExpressLst) {
            val itemView = parentViewHolder.itemView
            if (parent.tag == -1) {    //-1代表是最后一个占位的view 让他显示应该有的效果 代表快递界面已经走完
                setFooterView(itemView, true)
                return
            }
            //判断一下是否应该显示没有快递的假条目
            if (viewModel.hasExpress()) {
                setFooterView(itemView, false)
                // i is the parent position, matching the positions stored by the expand and
                // collapse listener.
                val isExpanded = mExpandedParent.contains(i)
                itemView.findViewById<TextView>(R.id.express_manager_parent_title)!!.text = parent.title
                // The expand arrow is shown only when the launching intent has no "goods_id"
                // extra.
                itemView.findViewById<ImageView>(R.id.express_manager_parent_expandable)!!.setVisible(TextUtils.isEmpty(activity!!.intent.getStringExtra("goods_id")))

                val backgroundRes: Int
                val imageRes: Int    //普通卡片展开时箭头的小图片
                // When expanded the header takes the top half of a card so the child cards below
                // continue it; when collapsed it takes a whole card.
                if (isExpanded) {
                    backgroundRes = R.drawable.ic_mycourier_kapian_top2
                    imageRes = R.drawable.ic_mycourier_updown
                } else {
                    backgroundRes = R.drawable.ic_mycourier_kapian_all
                    imageRes = R.drawable.ic_mycourier_dropdown
                }
                itemView.findViewById<LinearLayout>(R.id.ll_background)!!.setBackgroundResource(backgroundRes)
                itemView.findViewById<ImageView>(R.id.express_manager_parent_expandable)!!.setImageResource(imageRes)
            } else {
                // With no shipments the header row is hidden and only the children show.
                itemView.setVisible(false)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onBindChildViewHolder(childViewHolder: GroupChildViewHolder, parentPosition: Int, childPosition: Int, child: ExpressManagerEntity.ExpressLst.Express) {
            val itemView = childViewHolder.itemView
            // Milliseconds left before address changes close; for example, a close time ten
            // seconds ahead gives 10000.
            val countDownTime = child.close - ServerClock.now()
            val expressProgress = child.expressProgress
            // The detail button is enabled and styled as active only when expressProgress is
            // exactly 3.
            val isEnable = expressProgress == 3
            val logo = if (child.index == 1) R.drawable.ic_myexpressage_creticule else R.drawable.ic_myexpressage_creticule1
            val buttonBackground = if (isEnable) R.drawable.lesson_modify_address_enable_btn else R.drawable.lesson_modify_address_disable_btn
            val buttonFontColor = if (isEnable) R.color.express_address_change_font_enable else R.color.express_address_change_font_disable
            // No shipments gives each child a whole card; otherwise the last child of a group
            // closes the card with the bottom piece and other children use the side piece.
            val itemBackgroundRes = if (!viewModel.hasExpress()) R.drawable.ic_mycourier_kapian_all else
                if (viewModel.isChildrenLast(parentPosition, childPosition)) R.drawable.ic_mycourier_kapian_bottom else R.drawable.ic_mycourier_kapian_left_right
            itemView.findViewById<ConstraintLayout>(R.id.cl_background)!!.setBackgroundResource(itemBackgroundRes)
            itemView.findViewById<TextView>(R.id.tv_expressName)!!.setCompoundDrawablesWithIntrinsicBounds(logo, 0, 0, 0)
            itemView.findViewById<TextView>(R.id.tv_expressName)!!.text = child.expressName
            itemView.findViewById<TextView>(R.id.tv_item_1)!!.text = child.getExpressStatus(child)
            itemView.findViewById<TextView>(R.id.btn_see_express_detail)!!.background = resources.getDrawable(buttonBackground)
            itemView.findViewById<TextView>(R.id.btn_see_express_detail)!!.setTextColor(resources.getColor(buttonFontColor))
            itemView.findViewById<TextView>(R.id.tv_express_number)!!.text = child.index.toString()
            // A new listener is made on each bind so it captures this row's current positions and
            // item.
            itemView.findViewById<TextView>(R.id.modify_address)!!.setOnClickListener(ModifyAddressClickListener(parentPosition, child, childPosition))
            itemView.findViewById<TextView>(R.id.btn_see_express_detail)!!.isEnabled = isEnable
            itemView.findViewById<TextView>(R.id.btn_see_express_detail)!!.setOnClickListener(ExpressDetailClickListener(child))
            // The name and phone line is hidden only when both are empty; otherwise both are
            // joined with a space.
            if (TextUtils.isEmpty(child.realName) && TextUtils.isEmpty(child.contactTel)) {
                itemView.findViewById<TextView>(R.id.tv_item_2)!!.visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tv_item_2)!!.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_item_2)!!.text = child.realName + " " + child.contactTel
            }
            // The address line is hidden only when all four parts are empty.
            if (TextUtils.isEmpty(child.provinceName) && TextUtils.isEmpty(child.cityName) && TextUtils.isEmpty(child.areaName) && TextUtils.isEmpty(child.address)) {
                itemView.findViewById<TextView>(R.id.tv_item_3)!!.visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tv_item_3)!!.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_item_3)!!.text = child.provinceName + " " + child.cityName + " " + child.areaName + " " + child.address
            }

            // Zero or negative time left goes to the closed branch.
            val isCountDown = countDownTime > 0
            if (isCountDown) {
                // 12 * 60 * 60 * 1000 = 43,200,000 ms, or twelve hours. Below that a live
                // countdown is shown, and the child's key joins mNeedCountDownSet so
                // CountDownRunnable rebinds it every second. At or above it, a fixed close date is
                // shown instead. Keys are added to the set here and dropped once the deadline
                // passes or the data reloads.
                val isCountDownTime = countDownTime < 12 * 60 * 60 * 1000
                itemView.findViewById<TextView>(R.id.modify_address)!!.isEnabled = true
                if (isCountDownTime && !mNeedCountDownSet.contains(viewModel.createSetKey(parentPosition, childPosition))) {
                    mNeedCountDownSet.add(viewModel.createSetKey(parentPosition, childPosition))
                }
                val preText: String = if (isCountDownTime) "修改倒计时:" else "修改截止日期:"
                val countDown: String = if (isCountDownTime) {
                    // Countdown text is built from the server clock at bind time, which the ticker
                    // refreshes every second.
                    CountDownFormatter.formatCountDown(ServerClock.now(), child.close, false)
                } else {
                    CountDownFormatter.formatDate(child.close, "yyyy.MM.dd HH:mm")
                }
                itemView.findViewById<TextView>(R.id.tv_timeFinish)!!.text = preText + "  " + countDown

                itemView.findViewById<TextView>(R.id.modify_address)!!.background = resources.getDrawable(R.drawable.lesson_modify_address_enable_btn)
                itemView.findViewById<TextView>(R.id.modify_address)!!.setTextColor(resources.getColor(R.color.express_address_change_font_enable))
            } else {//不显示倒计时
                //不显示倒计时的时候 修改地址按钮不可点击
                itemView.findViewById<TextView>(R.id.modify_address)!!.isEnabled = false
                // Removing the key stops the ticker from rebinding a row whose deadline has
                // passed.
                mNeedCountDownSet.remove(viewModel.createSetKey(parentPosition, childPosition))
                itemView.findViewById<TextView>(R.id.tv_timeFinish)!!.text = resources.getString(R.string.time_finish)
                itemView.findViewById<TextView>(R.id.modify_address)!!.background = resources.getDrawable(R.drawable.lesson_modify_address_disable_btn)
                itemView.findViewById<TextView>(R.id.modify_address)!!.setTextColor(resources.getColor(R.color.express_address_change_font_disable))
            }
        }

        private inner class ModifyAddressClickListener(private val parentPosition: Int, private val child: ExpressManagerEntity.ExpressLst.Express, private val childPosition: Int) : View.OnClickListener {
            override fun onClick(view: View) {
                // false opens ModifyAddressActivity with the group's expectDate copied into the
                // child first; true or null opens EditAddressActivity; both use the same request
                // code.
                LiveEventBus.getAddressSwitch().value.let {
                    if (it == false) {
                        child.expectDate = parentList[parentPosition].expectDate
                        val intent = Intent(activity, ModifyAddressActivity::class.java)
                        val bundle = Bundle()
                        bundle.putSerializable("extra", child)
                        intent.putExtras(bundle)
                        startActivityForResult(intent, MODIFY_ADDRESS_REQUEST_CODE)
                    } else {
                        EditAddressActivity.startForResult(activity!!, child, MODIFY_ADDRESS_REQUEST_CODE)
                    }
                    // The positions are saved so onActivityResult knows which child to refresh
                    // when the result comes back.
                    viewModel.mClickItemParentPosition = parentPosition
                    viewModel.mClickItemChildPosition = childPosition
                    Analytics.onEvent(this@ExpressManagerFragment, "Change_address_Click", EventParams.buildParams(title, pageName = profile))
                }
            }
        }

        private inner class ExpressDetailClickListener(val child: ExpressManagerEntity.ExpressLst.Express) : View.OnClickListener {
            override fun onClick(clickedView: View) {
                val bundle = Bundle()
                val params = HashMap<String, String>()
                // The tracking query carries the shipment number under the key "postid".
                params["postid"] = child.expressNo
                bundle.putString("title", getString(R.string.express_detail_title))
                bundle.putString("url", UrlUtils.buildUrl("https://m.kuaidi100.com/", "index_all.html", params))
                // Opens the tracking page inside the app's WebView screen with a localized title.
                ActivityNavigator.startActivity(activity, WebViewActivity::class.java, bundle)
                Analytics.onEvent(this@ExpressManagerFragment, "Check_delivery_Click", EventParams.buildParams(title, pageName = profile))
            }
        }
    }

    private inner class CountDownRunnable : Runnable {

        override fun run() {
            for (value in mNeedCountDownSet) {
                // Each key is split back into the parent index and the child index.
                val positions = viewModel.splitSetKey(value)
                // Rebinding the child makes onBindChildViewHolder recompute the countdown text.
                groupAdapter.notifyChildChanged(positions[0].toInt(), positions[1].toInt())
            }
            // Removing before reposting keeps one chain; the tick repeats every second even with
            // an empty set until onDestroy cancels it.
            mHandler.removeCallbacks(this)
            mHandler.postDelayed(this, 1000)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showEmptyView() {
        super.showEmptyView()
        // Shows the empty page with a message and an illustration when there is nothing to list.
        showEmptyPage(arrayListOf<String>("没有快递的日子也要认真学习呀"), R.drawable.img_offlinedownload_nocourse)
    }

}
