/*
 * Shows items from DiscoveryViewModel in a two-column grid. onViewCreated wires the RecyclerView,
 * subscribes to openAction and discoveryItems, then triggers the load. An item click goes to the
 * ViewModel's handleClick and logs an analytics event, and an emitted action is launched through
 * ActionExtraParser. The title bar hides the back button and side text, and
 * CoordinatorLayoutTitleInterface callbacks toggle the title. Each time the fragment is un-hidden,
 * a page-view event is sent.
 */
package com.zenletia.galtabex.discovery

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galtabex.library.base.kc.limit.BarViewInterface
import com.galtabex.library.base.kc.limit.CoordinatorLayoutTitleInterface
import com.galtabex.library.base.kc.ui.AbsVipFragment
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.common.Analytics
import com.zenletia.galtabex.buildEventParams
import com.zenletia.galtabex.R
import com.zenletia.galtabex.util.ToastUtils
import com.zenletia.galtabex.push.model.ActionExtraParser
import com.zenletia.common.util.Logger

class DiscoveryFragment : AbsVipFragment<DiscoveryViewModel>(),
    CoordinatorLayoutTitleInterface {


  override fun getTitleStr(): String {
    return "发现"
  }

  override fun createViewModel(): DiscoveryViewModel {
    // Scoped to this fragment, so the same ViewModel survives configuration changes while the
    // fragment exists.
    return ViewModelProviders.of(this).get(DiscoveryViewModel::class.java)
  }

  override fun createTitleBarWrapper(activity: Activity): BarViewInterface {
    return object : BarViewInterface {
      override fun getBarLayoutId(): Int = R.layout.template_title_bar_layout

      override fun initBarView(view: View) {
        // The safe call tolerates a bar layout without a title view.
        view.findViewById<TextView>(R.id.bar_title)?.run {
          text = getTitleStr()
          ViewUtils.show(this)
        }
        ViewUtils.gone(view.findViewById<ImageView>(R.id.bar_back_btn))
        ViewUtils.gone(view.findViewById<TextView>(R.id.bar_text))

      }
    }
  }

  override fun createAppBarWrapper(): BarViewInterface {
    return object : BarViewInterface {

      override fun getBarLayoutId(): Int {
        return R.layout.discovery_fragment_header
      }

      override fun initBarView(view: View) {

      }
    }
  }

  /**
   * Setup is done in onViewCreated instead, and the base implementation is not called here.
   */
  override fun delayInit(savedInstanceState: Bundle?) {

  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Two spans, vertical, not reversed.
    val manager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
    val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
    recyclerView.layoutManager = manager
    // First access of the lazy adapter, so it is created here.
    recyclerView.adapter = adapter

    getViewModel().openAction.observe(this, Observer {
      // Null emissions are ignored.
      if (it == null) return@Observer
      try {
        ActionExtraParser.launch(activity, it)
      } catch (e: Exception) {
        ToastUtils.show(activity, "数据错误")
        Logger.error("DiscoveryFragment", "【发现】启动错误，数据:$it", e)
      }
    })

    getViewModel().discoveryItems.observe(this, Observer {
      adapter.adjustItems(it)
    })

    // Runs only after both observers are attached.
    getViewModel().loadDiscoveryItems()
  }

  override fun getBodyContentId(): Int {
    return R.layout.discovery_fragment_body
  }

  override fun showEmptyView() {
    // Passes an empty list and no image, leaving the override below to supply the placeholder
    // message and drawable.
    createEmptyView(ArrayList(), 0)
  }

  override fun createEmptyView(emptyMsgs: ArrayList<String>, imgResId: Int): View {
    // Mutates the caller's list, adding the placeholder only when it is empty. The image is always
    // the no-course drawable, whatever imgResId is passed.
    if (emptyMsgs.isEmpty()) emptyMsgs.add("敬请期待……")
    return super.createEmptyView(emptyMsgs, R.drawable.img_offlinedownload_nocourse)
  }

  override fun showErrorPage(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int) {
    // Any listener passed in is replaced by one that reloads the discovery items.
    super.showErrorPage(
        View.OnClickListener {
          getViewModel().loadDiscoveryItems()
        },
        errorMsgs, errorImgRes
    )
  }

  override fun hideTitle() {
    // getView is null before the view exists or after it is destroyed. In that case nothing
    // happens.
    val view = getView()?.findViewById<TextView>(R.id.bar_title)
    if (view != null) ViewUtils.hide(view)
  }

  override fun showTitle() {
    val view = getView()?.findViewById<TextView>(R.id.bar_title)
    if (view != null) ViewUtils.show(view)
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // onHiddenChanged only fires when the hidden state changes through show or hide, so the first
    // display is not reported here.
    if (!hidden) {
      val params = buildEventParams("发现", pageName = "discover")
      Analytics.onEvent(this, "Discover_View", params)
    }
  }

  /**
   * The click callback receives the tapped item. The event label falls back to an empty string
   * when the title is null.
   */
  private val adapter: DiscoveryAdapter by lazy {
    DiscoveryAdapter {
      getViewModel().handleClick(it)

      Analytics.onEvent(this, "Discover_Page_Item_Click", it.title ?: "")
    }
  }

}
